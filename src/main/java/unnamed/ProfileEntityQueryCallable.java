/*
 * Reads at most one profile row from a Room query and turns it into a ProfileEntity, or null when
 * the query returns no rows. The constructor stores the DAO, the prepared statement and a mode.
 * call() opens a cursor on the DAO's database, resolves every column index by name, maps the first
 * row field by field and closes the cursor. Both branches of call() map rows the same way and
 * differ only in who releases the statement: mode 0 releases it at the end of call(), while mode 1
 * keeps it for repeated calls and releases it in finalize(). A mode 0 instance therefore gives up
 * its statement at the end of its first call().
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.hr.dao.ProfileDao_Impl;
import com.bralatra.xhr.core.database.hr.entities.ProfileEntity;
import com.bralatra.xhr.core.model.hr.response.EmployeeAttributes;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() returns Object, which holds either a ProfileEntity
 * or null; callers must cast the result to use it.
 */
public final class ProfileEntityQueryCallable implements Callable {
    /**
     * Selects the release policy. 0 releases the statement at the end of each call(); any other
     * value leaves it held by this object, and only 1 makes finalize() release it.
     */
    public final int mode;
    /**
     * The prepared SQL with its bound arguments. Its result must include every column name looked
     * up in call(), or the lookup throws before any row is read.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database handle (__db) that the query runs on and the converters (__converters)
     * used for the employeeAttributes column.
     */
    public final ProfileDao_Impl profileDao;

    /**
     * Nothing is validated here, so a null DAO or query fails only when call() runs.
     */
    public ProfileEntityQueryCallable(ProfileDao_Impl profileDao, RoomSQLiteQuery roomSQLiteQuery, int mode) {
        this.mode = mode;
        this.profileDao = profileDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Returns the first row as a ProfileEntity, or null for an empty result. Any exception from
     * the query, the column lookup or the converter propagates to the caller, and the finally
     * blocks still close the cursor.
     */
    @Override
    public final Object call() {
        // Set in both arms of the moveToFirst test, so each return has a definite value.
        ProfileEntity profileEntity;
        // Only 0 takes the branch that releases the statement; 1 and every other value fall to
        // default.
        switch (this.mode) {
            case 0: {
                // One-shot query: the statement is released right after reading.
                ProfileDao_Impl dao = this.profileDao;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                // Runs the query on the DAO's database. The false and null arguments are Room's
                // copy flag and cancellation signal, so the live cursor is read directly and no
                // cancellation is wired in.
                Cursor cursor = DBUtil.query(dao.__db, roomSQLiteQuery, false, null);
                try {
                    // Indices are looked up by column name, not position, so the SELECT may list
                    // its columns in any order. A missing name throws IllegalArgumentException,
                    // and the finally block still closes the cursor and releases the statement.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int tenantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int employeeNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeNumber");
                    int profileImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileImageUrl");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int mobilePhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobilePhone");
                    int invitationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invitationStatus");
                    int accountStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountStatus");
                    int mobileAppLoginStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileAppLoginStatus");
                    int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    int employeeUserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeUserName");
                    int locationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationName");
                    int jobTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
                    int primaryJobTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryJobTitle");
                    int parentDepartmentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentDepartmentName");
                    int departmentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departmentName");
                    int businessUnitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "businessUnitName");
                    int reportingToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportingTo");
                    int reportingManagerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportingManagerName");
                    int exitStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exitStatus");
                    int employmentStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employmentStatus");
                    int isMyReporteeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMyReportee");
                    int isMyDottedLineReporteeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMyDottedLineReportee");
                    int isInMyGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInMyGroup");
                    int isMyInDirectReporteeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMyInDirectReportee");
                    int canViewTalentTabIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canViewTalentTab");
                    int employeeAttributesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeAttributes");
                    int isMyManagerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMyManager");
                    // Only the first row is read. An empty result gives null, and any rows after
                    // the first are ignored.
                    if (cursor.moveToFirst()) {
                        // Each nullable column is tested with isNull before it is read, because
                        // getInt and getString cannot report a SQL NULL. Without the test a
                        // missing id would not come through as null.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String tenantId = cursor.isNull(tenantIdIndex) ? null : cursor.getString(tenantIdIndex);
                        String employeeNumber = cursor.isNull(employeeNumberIndex) ? null : cursor.getString(employeeNumberIndex);
                        String profileImageUrl = cursor.isNull(profileImageUrlIndex) ? null : cursor.getString(profileImageUrlIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                        Integer gender = cursor.isNull(genderIndex) ? null : Integer.valueOf(cursor.getInt(genderIndex));
                        String mobilePhone = cursor.isNull(mobilePhoneIndex) ? null : cursor.getString(mobilePhoneIndex);
                        Integer invitationStatus = cursor.isNull(invitationStatusIndex) ? null : Integer.valueOf(cursor.getInt(invitationStatusIndex));
                        Integer accountStatus = cursor.isNull(accountStatusIndex) ? null : Integer.valueOf(cursor.getInt(accountStatusIndex));
                        Integer mobileAppLoginStatus = cursor.isNull(mobileAppLoginStatusIndex) ? null : Integer.valueOf(cursor.getInt(mobileAppLoginStatusIndex));
                        String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                        String employeeUserName = cursor.isNull(employeeUserNameIndex) ? null : cursor.getString(employeeUserNameIndex);
                        String locationName = cursor.isNull(locationNameIndex) ? null : cursor.getString(locationNameIndex);
                        String jobTitle = cursor.isNull(jobTitleIndex) ? null : cursor.getString(jobTitleIndex);
                        String primaryJobTitle = cursor.isNull(primaryJobTitleIndex) ? null : cursor.getString(primaryJobTitleIndex);
                        String parentDepartmentName = cursor.isNull(parentDepartmentNameIndex) ? null : cursor.getString(parentDepartmentNameIndex);
                        String departmentName = cursor.isNull(departmentNameIndex) ? null : cursor.getString(departmentNameIndex);
                        String businessUnitName = cursor.isNull(businessUnitNameIndex) ? null : cursor.getString(businessUnitNameIndex);
                        Integer reportingTo = cursor.isNull(reportingToIndex) ? null : Integer.valueOf(cursor.getInt(reportingToIndex));
                        String reportingManagerName = cursor.isNull(reportingManagerNameIndex) ? null : cursor.getString(reportingManagerNameIndex);
                        Integer exitStatus = cursor.isNull(exitStatusIndex) ? null : Integer.valueOf(cursor.getInt(exitStatusIndex));
                        Integer employmentStatus = cursor.isNull(employmentStatusIndex) ? null : Integer.valueOf(cursor.getInt(employmentStatusIndex));
                        Integer isMyReporteeValue = cursor.isNull(isMyReporteeIndex) ? null : Integer.valueOf(cursor.getInt(isMyReporteeIndex));
                        // SQLite has no boolean type, so the flags are stored as integers. 0 maps
                        // to false, any other value such as 1 or 2 maps to true, and NULL stays
                        // null, which gives three states per flag.
                        Boolean isMyReportee = isMyReporteeValue == null ? null : Boolean.valueOf(isMyReporteeValue.intValue() != 0);
                        Integer isMyDottedLineReporteeValue = cursor.isNull(isMyDottedLineReporteeIndex) ? null : Integer.valueOf(cursor.getInt(isMyDottedLineReporteeIndex));
                        Boolean isMyDottedLineReportee = isMyDottedLineReporteeValue == null ? null : Boolean.valueOf(isMyDottedLineReporteeValue.intValue() != 0);
                        Integer isInMyGroupValue = cursor.isNull(isInMyGroupIndex) ? null : Integer.valueOf(cursor.getInt(isInMyGroupIndex));
                        Boolean isInMyGroup = isInMyGroupValue == null ? null : Boolean.valueOf(isInMyGroupValue.intValue() != 0);
                        Integer isMyInDirectReporteeValue = cursor.isNull(isMyInDirectReporteeIndex) ? null : Integer.valueOf(cursor.getInt(isMyInDirectReporteeIndex));
                        Boolean isMyInDirectReportee = isMyInDirectReporteeValue == null ? null : Boolean.valueOf(isMyInDirectReporteeValue.intValue() != 0);
                        Integer canViewTalentTabValue = cursor.isNull(canViewTalentTabIndex) ? null : Integer.valueOf(cursor.getInt(canViewTalentTabIndex));
                        Boolean canViewTalentTab = canViewTalentTabValue == null ? null : Boolean.valueOf(canViewTalentTabValue.intValue() != 0);
                        // The raw text of the attributes column, or null when it is NULL, is
                        // handed to the DAO's converter. Whatever the converter returns, including
                        // for null input, is stored in the entity unchanged.
                        EmployeeAttributes employeeAttributes = dao.__converters.jsonStringToEmployeeAttributes(cursor.isNull(employeeAttributesIndex) ? null : cursor.getString(employeeAttributesIndex));
                        Integer isMyManagerValue = cursor.isNull(isMyManagerIndex) ? null : Integer.valueOf(cursor.getInt(isMyManagerIndex));
                        // The arguments are positional and many share a type. Swapping two String
                        // or Integer arguments would still compile but would store data in the
                        // wrong field, so this order must follow the ProfileEntity constructor.
                        // isMyManager is converted inline with the same zero/nonzero rule as the
                        // other flags.
                        profileEntity = new ProfileEntity(id, tenantId, employeeNumber, profileImageUrl, displayName, email, gender, mobilePhone, invitationStatus, accountStatus, mobileAppLoginStatus, userName, employeeUserName, locationName, jobTitle, primaryJobTitle, parentDepartmentName, departmentName, businessUnitName, reportingTo, reportingManagerName, exitStatus, employmentStatus, isMyReportee, isMyDottedLineReportee, isInMyGroup, isMyInDirectReportee, canViewTalentTab, employeeAttributes, isMyManagerValue == null ? null : Boolean.valueOf(isMyManagerValue.intValue() != 0));
                    } else {
                        // Reached when moveToFirst fails because the result has no rows.
                        profileEntity = null;
                    }
                    // Returning inside try still runs finally, so the cursor is closed and the
                    // statement released before the caller receives the entity.
                    return profileEntity;
                } finally {
                    cursor.close();
                    // Hands the statement back to Room's pool so it can be reused for other
                    // queries. After this, the statement held by this instance must not be run
                    // again.
                    roomSQLiteQuery.release();
                }
            }
            // Covers mode 1 and every value other than 0. It maps rows exactly as the mode 0
            // branch does, so any change to columns, conversions or the constructor call must be
            // made in both branches.
            default: {
                // Observed query: the statement is released in finalize().
                ProfileDao_Impl dao = this.profileDao;
                // The statement is not released in this branch, so the same instance can run the
                // query again each time call() is invoked.
                Cursor cursor = DBUtil.query(dao.__db, this.query, false, null);
                try {
                    // As in mode 0, a missing column throws before any row is read. Here only the
                    // cursor is closed and the statement stays held.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int tenantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int employeeNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeNumber");
                    int profileImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileImageUrl");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int mobilePhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobilePhone");
                    int invitationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invitationStatus");
                    int accountStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountStatus");
                    int mobileAppLoginStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileAppLoginStatus");
                    int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    int employeeUserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeUserName");
                    int locationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationName");
                    int jobTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
                    int primaryJobTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryJobTitle");
                    int parentDepartmentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentDepartmentName");
                    int departmentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departmentName");
                    int businessUnitNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "businessUnitName");
                    int reportingToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportingTo");
                    int reportingManagerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportingManagerName");
                    int exitStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exitStatus");
                    int employmentStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employmentStatus");
                    int isMyReporteeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMyReportee");
                    int isMyDottedLineReporteeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMyDottedLineReportee");
                    int isInMyGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInMyGroup");
                    int isMyInDirectReporteeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMyInDirectReportee");
                    int canViewTalentTabIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canViewTalentTab");
                    int employeeAttributesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeAttributes");
                    int isMyManagerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMyManager");
                    // Same one-row rule as mode 0: an empty result yields null, and any rows after
                    // the first are ignored.
                    if (cursor.moveToFirst()) {
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String tenantId = cursor.isNull(tenantIdIndex) ? null : cursor.getString(tenantIdIndex);
                        String employeeNumber = cursor.isNull(employeeNumberIndex) ? null : cursor.getString(employeeNumberIndex);
                        String profileImageUrl = cursor.isNull(profileImageUrlIndex) ? null : cursor.getString(profileImageUrlIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                        Integer gender = cursor.isNull(genderIndex) ? null : Integer.valueOf(cursor.getInt(genderIndex));
                        String mobilePhone = cursor.isNull(mobilePhoneIndex) ? null : cursor.getString(mobilePhoneIndex);
                        Integer invitationStatus = cursor.isNull(invitationStatusIndex) ? null : Integer.valueOf(cursor.getInt(invitationStatusIndex));
                        Integer accountStatus = cursor.isNull(accountStatusIndex) ? null : Integer.valueOf(cursor.getInt(accountStatusIndex));
                        Integer mobileAppLoginStatus = cursor.isNull(mobileAppLoginStatusIndex) ? null : Integer.valueOf(cursor.getInt(mobileAppLoginStatusIndex));
                        String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                        String employeeUserName = cursor.isNull(employeeUserNameIndex) ? null : cursor.getString(employeeUserNameIndex);
                        String locationName = cursor.isNull(locationNameIndex) ? null : cursor.getString(locationNameIndex);
                        String jobTitle = cursor.isNull(jobTitleIndex) ? null : cursor.getString(jobTitleIndex);
                        String primaryJobTitle = cursor.isNull(primaryJobTitleIndex) ? null : cursor.getString(primaryJobTitleIndex);
                        String parentDepartmentName = cursor.isNull(parentDepartmentNameIndex) ? null : cursor.getString(parentDepartmentNameIndex);
                        String departmentName = cursor.isNull(departmentNameIndex) ? null : cursor.getString(departmentNameIndex);
                        String businessUnitName = cursor.isNull(businessUnitNameIndex) ? null : cursor.getString(businessUnitNameIndex);
                        Integer reportingTo = cursor.isNull(reportingToIndex) ? null : Integer.valueOf(cursor.getInt(reportingToIndex));
                        String reportingManagerName = cursor.isNull(reportingManagerNameIndex) ? null : cursor.getString(reportingManagerNameIndex);
                        Integer exitStatus = cursor.isNull(exitStatusIndex) ? null : Integer.valueOf(cursor.getInt(exitStatusIndex));
                        Integer employmentStatus = cursor.isNull(employmentStatusIndex) ? null : Integer.valueOf(cursor.getInt(employmentStatusIndex));
                        Integer isMyReporteeValue = cursor.isNull(isMyReporteeIndex) ? null : Integer.valueOf(cursor.getInt(isMyReporteeIndex));
                        Boolean isMyReportee = isMyReporteeValue == null ? null : Boolean.valueOf(isMyReporteeValue.intValue() != 0);
                        Integer isMyDottedLineReporteeValue = cursor.isNull(isMyDottedLineReporteeIndex) ? null : Integer.valueOf(cursor.getInt(isMyDottedLineReporteeIndex));
                        Boolean isMyDottedLineReportee = isMyDottedLineReporteeValue == null ? null : Boolean.valueOf(isMyDottedLineReporteeValue.intValue() != 0);
                        Integer isInMyGroupValue = cursor.isNull(isInMyGroupIndex) ? null : Integer.valueOf(cursor.getInt(isInMyGroupIndex));
                        Boolean isInMyGroup = isInMyGroupValue == null ? null : Boolean.valueOf(isInMyGroupValue.intValue() != 0);
                        Integer isMyInDirectReporteeValue = cursor.isNull(isMyInDirectReporteeIndex) ? null : Integer.valueOf(cursor.getInt(isMyInDirectReporteeIndex));
                        Boolean isMyInDirectReportee = isMyInDirectReporteeValue == null ? null : Boolean.valueOf(isMyInDirectReporteeValue.intValue() != 0);
                        Integer canViewTalentTabValue = cursor.isNull(canViewTalentTabIndex) ? null : Integer.valueOf(cursor.getInt(canViewTalentTabIndex));
                        Boolean canViewTalentTab = canViewTalentTabValue == null ? null : Boolean.valueOf(canViewTalentTabValue.intValue() != 0);
                        // Same converter path as in mode 0. A NULL column passes null to the
                        // converter, and its result goes into the entity unchanged.
                        EmployeeAttributes employeeAttributes = dao.__converters.jsonStringToEmployeeAttributes(cursor.isNull(employeeAttributesIndex) ? null : cursor.getString(employeeAttributesIndex));
                        Integer isMyManagerValue = cursor.isNull(isMyManagerIndex) ? null : Integer.valueOf(cursor.getInt(isMyManagerIndex));
                        // Must keep the same argument order as the constructor call in the mode 0
                        // branch. The two calls are kept in step by hand only.
                        profileEntity = new ProfileEntity(id, tenantId, employeeNumber, profileImageUrl, displayName, email, gender, mobilePhone, invitationStatus, accountStatus, mobileAppLoginStatus, userName, employeeUserName, locationName, jobTitle, primaryJobTitle, parentDepartmentName, departmentName, businessUnitName, reportingTo, reportingManagerName, exitStatus, employmentStatus, isMyReportee, isMyDottedLineReportee, isInMyGroup, isMyInDirectReportee, canViewTalentTab, employeeAttributes, isMyManagerValue == null ? null : Boolean.valueOf(isMyManagerValue.intValue() != 0));
                    } else {
                        profileEntity = null;
                    }
                    // The finally block closes the cursor before the entity reaches the caller.
                    return profileEntity;
                } finally {
                    // Only the cursor is closed. The statement is kept so repeated calls can reuse
                    // it, and for mode 1 its release waits until finalize().
                    cursor.close();
                }
            }
        }
    }

    /**
     * Runs when the garbage collector finalizes this object, with no guaranteed timing. A mode 1
     * statement therefore stays held until the instance becomes unreachable and is finalized.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            case 1:
                // Releases the statement that mode 1 kept across calls. Returning here skips
                // super.finalize(); for a direct subclass of Object that method does nothing.
                this.query.release();
                return;
            default:
                // Mode 0 already released its statement in call(), so only the inherited Object
                // finalization runs. Modes other than 0 and 1 release nothing here.
                super.finalize();
                return;
        }
    }
}
