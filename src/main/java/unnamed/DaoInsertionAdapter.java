/*
 * Builds and fills the insert-or-replace statements of three HR DAOs, with the kind chosen at
 * construction selecting both the SQL in createQuery and the branch in bind. Room prepares the
 * statement once from createQuery and then calls bind for each entity before running it. Each bind
 * must therefore fill every placeholder of the query that the same kind produced. The dao is kept
 * as Object and cast in bind to the implementation matching the kind, only to read its Converters,
 * which turn the configuration, roles and attribute objects into strings. Every statement replaces
 * a row that clashes on a unique or primary key, so writing the same record twice leaves one row
 * with the newer values.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.converters.Converters;
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeRolesAndPrivilegeDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.ProfileDao_Impl;
import com.bralatra.xhr.core.database.hr.entities.KioskCaptureSchemeEntity;
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeRolesAndPrivilegeEntity;
import com.bralatra.xhr.core.database.hr.entities.ProfileEntity;

/**
 * Insert-or-replace statements whose objects go through the DAO's Converters: kind 3 is
 * KioskCaptureSchemeDao's scheme, 5 KioskEmployeeRolesAndPrivilegeDao's roles row, 7 ProfileDao's
 * header. A null profile id binds NULL, so SQLite assigns the next rowid.
 */
public final class DaoInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Selects the table: 3 and 5 are matched exactly, and every other value takes the
     * ProfileHeader branch in both methods.
     */
    public final int kind;
    /**
     * The owning DAO implementation, used only for its Converters. It must be the type that bind
     * casts to for this kind, or the first bind throws ClassCastException.
     */
    public final Object dao;

    /**
     * Nothing here checks that kind and dao match; whoever constructs the adapter fixes that
     * pairing.
     */
    public DaoInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    protected final String createQuery() {
        // The three queries have four, four and thirty placeholders, and each column list gives
        // the order in which bind fills them.
        switch (this.kind) {
            case 3:
                // A scheme with an existing id is replaced as a whole, so its stored configuration
                // is overwritten, not merged.
                return "INSERT OR REPLACE INTO `KioskCaptureScheme` (`id`,`tenantId`,`name`,`configuration`) VALUES (?,?,?,?)";
            case 5:
                // A second insert that clashes on this table's key replaces the isGlobalAdmin flag
                // and the roles together.
                return "INSERT OR REPLACE INTO `KioskEmployeeRolesAndPrivilege` (`tenantId`,`employeeId`,`isGlobalAdmin`,`userRoles`) VALUES (?,?,?,?)";
            default:
                // Thirty columns, in this order. Adding a column to ProfileHeader means adding it
                // to this list, one more placeholder and a bind at the matching index. Otherwise
                // the statement fails or stores values under the wrong columns.
                return "INSERT OR REPLACE INTO `ProfileHeader` (`id`,`tenantId`,`employeeNumber`,`profileImageUrl`,`displayName`,`email`,`gender`,`mobilePhone`,`invitationStatus`,`accountStatus`,`mobileAppLoginStatus`,`userName`,`employeeUserName`,`locationName`,`jobTitle`,`primaryJobTitle`,`parentDepartmentName`,`departmentName`,`businessUnitName`,`reportingTo`,`reportingManagerName`,`exitStatus`,`employmentStatus`,`isMyReportee`,`isMyDottedLineReportee`,`isInMyGroup`,`isMyInDirectReportee`,`canViewTalentTab`,`employeeAttributes`,`isMyManager`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        // Indexes are 1-based and match the placeholder order of the query for the same kind.
        switch (this.kind) {
            case 3: {
                KioskCaptureSchemeEntity entity = (KioskCaptureSchemeEntity) obj;
                Converters converters = ((KioskCaptureSchemeDao_Impl) this.dao).__converters;
                // The scheme id and tenantId are bound without a null check, unlike name and
                // configuration.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getTenantId());
                String name = entity.getName();
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                // The configuration object becomes a string through the DAO's converter; a null
                // result binds NULL in column 4.
                String configuration = converters.captureConfigurationToJsonString(entity.getConfiguration());
                if (configuration == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, configuration);
                }
                return;
            }
            case 5: {
                KioskEmployeeRolesAndPrivilegeEntity entity = (KioskEmployeeRolesAndPrivilegeEntity) obj;
                Converters converters = ((KioskEmployeeRolesAndPrivilegeDao_Impl) this.dao).__converters;
                statement.bindString(1, entity.getTenantId());
                statement.bindLong(2, entity.getEmployeeId());
                // isGlobalAdmin is stored as 1 or 0; it has no null case.
                statement.bindLong(3, entity.isGlobalAdmin() ? 1L : 0L);
                // The roles value is converted to a string; when the converter yields null, column
                // 4 is NULL.
                String userRoles = converters.userRoleResponseToJson(entity.getUserRoles());
                if (userRoles == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, userRoles);
                }
                return;
            }
            default: {
                // Every profile field is nullable here. Each null binds NULL, and each present
                // value binds as a number or a string, in the thirty-column order of the query.
                ProfileEntity entity = (ProfileEntity) obj;
                Converters converters = ((ProfileDao_Impl) this.dao).__converters;
                // The id is an Integer. When set, for example to 7, it is written as 7 and
                // replaces any row already holding that id.
                Integer id = entity.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.intValue());
                }
                String tenantId = entity.getTenantId();
                if (tenantId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tenantId);
                }
                String employeeNumber = entity.getEmployeeNumber();
                if (employeeNumber == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, employeeNumber);
                }
                String profileImageUrl = entity.getProfileImageUrl();
                if (profileImageUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, profileImageUrl);
                }
                String displayName = entity.getDisplayName();
                if (displayName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, displayName);
                }
                String email = entity.getEmail();
                if (email == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, email);
                }
                // Integer fields such as gender and the status columns after it bind their int
                // value widened to a long, or NULL when absent.
                Integer gender = entity.getGender();
                if (gender == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, gender.intValue());
                }
                String mobilePhone = entity.getMobilePhone();
                if (mobilePhone == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, mobilePhone);
                }
                Integer invitationStatus = entity.getInvitationStatus();
                if (invitationStatus == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, invitationStatus.intValue());
                }
                Integer accountStatus = entity.getAccountStatus();
                if (accountStatus == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, accountStatus.intValue());
                }
                Integer mobileAppLoginStatus = entity.getMobileAppLoginStatus();
                if (mobileAppLoginStatus == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, mobileAppLoginStatus.intValue());
                }
                String userName = entity.getUserName();
                if (userName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, userName);
                }
                String employeeUserName = entity.getEmployeeUserName();
                if (employeeUserName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, employeeUserName);
                }
                String locationName = entity.getLocationName();
                if (locationName == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, locationName);
                }
                String jobTitle = entity.getJobTitle();
                if (jobTitle == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, jobTitle);
                }
                String primaryJobTitle = entity.getPrimaryJobTitle();
                if (primaryJobTitle == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, primaryJobTitle);
                }
                String parentDepartmentName = entity.getParentDepartmentName();
                if (parentDepartmentName == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, parentDepartmentName);
                }
                String departmentName = entity.getDepartmentName();
                if (departmentName == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, departmentName);
                }
                String businessUnitName = entity.getBusinessUnitName();
                if (businessUnitName == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, businessUnitName);
                }
                // reportingTo is bound as a number and reportingManagerName as a string. They are
                // separate columns filled from separate getters.
                Integer reportingTo = entity.getReportingTo();
                if (reportingTo == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, reportingTo.intValue());
                }
                String reportingManagerName = entity.getReportingManagerName();
                if (reportingManagerName == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, reportingManagerName);
                }
                Integer exitStatus = entity.getExitStatus();
                if (exitStatus == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, exitStatus.intValue());
                }
                Integer employmentStatus = entity.getEmploymentStatus();
                if (employmentStatus == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, employmentStatus.intValue());
                }
                // The Boolean flags keep three states in the column: true binds 1, false binds 0
                // and null binds NULL, so an absent flag is not stored as false.
                Boolean isMyReportee = entity.isMyReportee();
                if (isMyReportee == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, isMyReportee.booleanValue() ? 1L : 0L);
                }
                Boolean isMyDottedLineReportee = entity.isMyDottedLineReportee();
                if (isMyDottedLineReportee == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, isMyDottedLineReportee.booleanValue() ? 1L : 0L);
                }
                Boolean isInMyGroup = entity.isInMyGroup();
                if (isInMyGroup == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, isInMyGroup.booleanValue() ? 1L : 0L);
                }
                Boolean isMyInDirectReportee = entity.isMyInDirectReportee();
                if (isMyInDirectReportee == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, isMyInDirectReportee.booleanValue() ? 1L : 0L);
                }
                // canViewTalentTab is read through a get-style getter, unlike the is-style flags
                // around it, but it binds the same way.
                Boolean canViewTalentTab = entity.getCanViewTalentTab();
                if (canViewTalentTab == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, canViewTalentTab.booleanValue() ? 1L : 0L);
                }
                // The employee attributes object is turned into a string by the converter; a null
                // result binds NULL in column 29.
                String employeeAttributes = converters.featuresEmployeeAttributestring(entity.getEmployeeAttributes());
                if (employeeAttributes == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, employeeAttributes);
                }
                // isMyManager is the last placeholder, index 30; any change to the column list
                // must keep this final position aligned too.
                Boolean isMyManager = entity.isMyManager();
                if (isMyManager == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, isMyManager.booleanValue() ? 1L : 0L);
                }
                return;
            }
        }
    }
}
