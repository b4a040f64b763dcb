/*
 * Runs one prepared Room query against the employee-roles DAO's database and turns the cursor into
 * the result its mode asks for. Mode 0 gives a Boolean, mode 2 gives an Integer, and any other
 * mode gives a whole EmployeeRolesEntity. Only the first row is read in each mode. The cursor is
 * closed and the query released in a finally block on success and failure alike, so the query
 * given to the constructor must not be run again after call() returns.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao_Impl;
import com.bralatra.xhr.core.database.auth.entities.EmployeeRolesEntity;
import com.bralatra.xhr.core.database.converters.Converters;
import com.bralatra.xhr.core.model.auth.response.ManagedGroup;
import com.bralatra.xhr.core.model.auth.response.Role;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The reads of EmployeeRolesDao, chosen by mode; each runs once and releases its statement.
 */
public final class EmployeeRolesQueryCallable implements Callable {
    public final int mode;
    public final EmployeeRolesDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public EmployeeRolesQueryCallable(EmployeeRolesDao_Impl dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The result is not copied into a separate cursor (false), and no cancellation signal is
        // passed (null).
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            Object result;
            switch (this.mode) {
                // Column 0 is read as a flag: any nonzero value such as 1 gives TRUE and 0 gives
                // FALSE. A NULL column gives null just as a missing row does, so callers cannot
                // tell those two cases apart.
                case 0: {
                    // checkIsReportingManager: null when the tenant has no roles row.
                    result = (query.moveToFirst() && !query.isNull(0)) ? Boolean.valueOf(query.getInt(0) != 0) : null;
                    break;
                }
                // A stored 0 comes back as Integer 0, not null; only a missing row or a NULL
                // column gives null.
                case 2: {
                    // getEmployeeId: null when the tenant has no roles row.
                    result = (query.moveToFirst() && !query.isNull(0)) ? Integer.valueOf(query.getInt(0)) : null;
                    break;
                }
                // Every mode other than 0 and 2, mode 1 included, reads the full row.
                default: {
                    // getEmployeeRoles: the tenant's roles row, or null.
                    Converters converters = this.dao.__converters;
                    // Columns are found by name, so their order in the SELECT does not matter. A
                    // column the query does not return throws IllegalArgumentException even when
                    // there are no rows, because these lookups run before moveToFirst.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "employeeId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "isAccountManager");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isAttendanceApprover");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isBusinessUnitHead");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isDepartmentHead");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isExpenseClaimApprover");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isGlobalAdmin");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isL2Manager");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "isLeaveApprover");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isLoanApprover");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isPMSReviewer");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "isProjectManager");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "isReportingManager");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "isShiftBoardManager");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isTimesheetApprover");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "isDottedLineManager");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "isClientManager");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "managedGroupIds");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "managedGroups");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "roles");
                    // Only the first row becomes the entity; any further rows are ignored.
                    if (query.moveToFirst()) {
                        String tenantId = query.getString(columnIndexOrThrow);
                        int employeeId = query.getInt(columnIndexOrThrow2);
                        // The flags are stored as integers, and any nonzero value counts as true.
                        boolean isAccountManager = query.getInt(columnIndexOrThrow3) != 0;
                        boolean isAttendanceApprover = query.getInt(columnIndexOrThrow4) != 0;
                        boolean isBusinessUnitHead = query.getInt(columnIndexOrThrow5) != 0;
                        boolean isDepartmentHead = query.getInt(columnIndexOrThrow6) != 0;
                        boolean isExpenseClaimApprover = query.getInt(columnIndexOrThrow7) != 0;
                        boolean isGlobalAdmin = query.getInt(columnIndexOrThrow8) != 0;
                        boolean isL2Manager = query.getInt(columnIndexOrThrow9) != 0;
                        boolean isLeaveApprover = query.getInt(columnIndexOrThrow10) != 0;
                        boolean isLoanApprover = query.getInt(columnIndexOrThrow11) != 0;
                        boolean isPMSReviewer = query.getInt(columnIndexOrThrow12) != 0;
                        boolean isProjectManager = query.getInt(columnIndexOrThrow13) != 0;
                        boolean isReportingManager = query.getInt(columnIndexOrThrow14) != 0;
                        boolean isShiftBoardManager = query.getInt(columnIndexOrThrow15) != 0;
                        boolean isTimesheetApprover = query.getInt(columnIndexOrThrow16) != 0;
                        // These two flags are nullable, so NULL stays null instead of turning into
                        // false: NULL gives null, 0 gives FALSE and 1 gives TRUE.
                        Boolean isDottedLineManager = query.isNull(columnIndexOrThrow17) ? null : Boolean.valueOf(query.getInt(columnIndexOrThrow17) != 0);
                        Boolean isClientManager = query.isNull(columnIndexOrThrow18) ? null : Boolean.valueOf(query.getInt(columnIndexOrThrow18) != 0);
                        // The three lists are stored as JSON text and turned back into lists by
                        // the converters. A null result from any of them throws
                        // IllegalStateException, so one bad row fails the whole read instead of
                        // giving an entity.
                        List<Integer> managedGroupIds = converters.jsonStringToManageGroupIds(query.getString(columnIndexOrThrow19));
                        if (managedGroupIds == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                        }
                        List<ManagedGroup> managedGroups = converters.jsonStringToManageGroup(query.getString(columnIndexOrThrow20));
                        if (managedGroups == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.bralatra.xhr.core.model.auth.response.ManagedGroup>', but it was NULL.");
                        }
                        List<Role> roles = converters.jsonStringToroles(query.getString(columnIndexOrThrow21));
                        if (roles == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.bralatra.xhr.core.model.auth.response.Role>', but it was NULL.");
                        }
                        // The arguments are positional, so their order has to match the entity
                        // constructor's parameters one for one.
                        result = new EmployeeRolesEntity(tenantId, employeeId, isAccountManager, isAttendanceApprover, isBusinessUnitHead, isDepartmentHead, isExpenseClaimApprover, isGlobalAdmin, isL2Manager, isLeaveApprover, isLoanApprover, isPMSReviewer, isProjectManager, isReportingManager, isShiftBoardManager, isTimesheetApprover, isDottedLineManager, isClientManager, managedGroupIds, managedGroups, roles);
                    } else {
                        result = null;
                    }
                    break;
                }
            }
            return result;
        } finally {
            // Both steps run even when reading or a converter throws, so the IllegalStateException
            // above still leaves no cursor open.
            query.close();
            this.statement.release();
        }
    }
}
