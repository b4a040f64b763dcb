/*
 * Gives Room one insertion adapter for two tables, chosen by kind. createQuery supplies the SQL,
 * and bind fills each ? from one entity, turning list fields into text with the owning DAO's
 * Converters. Kind 1 writes AuthenticationDetails rows, and every other kind writes EmployeeRoles
 * rows. EntityInsertionAdapter calls createQuery to prepare the statement and then bind for each
 * entity it inserts, so the column order in the SQL and the index order in bind must agree.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao_Impl;
import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao_Impl;
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity;
import com.bralatra.xhr.core.database.auth.entities.EmployeeRolesEntity;
import com.bralatra.xhr.core.database.converters.Converters;

/**
 * Insert statements whose lists go through the DAO's Converters: kind 1 is AuthenticationDao's
 * row (IGNORE keeps a row already stored for the employee), 2 is EmployeeRolesDao's row (REPLACE).
 * Face ids and paths are stored as JSON text, embeddings as Base64 text.
 */
public final class SwitchInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixes the table and the DAO type for the adapter's life. 1 means authentication, and any
     * other value means employee roles.
     */
    public final int kind;
    /**
     * Must be AuthenticationDao_Impl or EmployeeRolesDao_Impl, matching kind. bind casts it to
     * reach __converters, so a mismatch throws ClassCastException on the first insert.
     */
    public final Object dao;

    public SwitchInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 1:
                // Ten columns; case 1 of bind fills indices 1 to 10 in this same order.
                return "INSERT OR IGNORE INTO `AuthenticationDetails` (`id`,`tenantId`,`faceIds`,`localFacePath`,`straightFaceEmbedding`,`leftFaceEmbedding`,`rightFaceEmbedding`,`modelName`,`loginCode`,`isFaceSyncRequired`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                // Twenty-one columns: two keys, fourteen plain flags, two nullable flags and three
                // JSON list columns, bound in this order below.
                return "INSERT OR REPLACE INTO `EmployeeRoles` (`tenantId`,`employeeId`,`isAccountManager`,`isAttendanceApprover`,`isBusinessUnitHead`,`isDepartmentHead`,`isExpenseClaimApprover`,`isGlobalAdmin`,`isL2Manager`,`isLeaveApprover`,`isLoanApprover`,`isPMSReviewer`,`isProjectManager`,`isReportingManager`,`isShiftBoardManager`,`isTimesheetApprover`,`isDottedLineManager`,`isClientManager`,`managedGroupIds`,`managedGroups`,`roles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 1: {
                AuthenticationEntity entity = (AuthenticationEntity) obj;
                Converters converters = ((AuthenticationDao_Impl) this.dao).__converters;
                // id, tenantId and modelName are bound without a null check. The other text
                // columns become NULL when their value or conversion is null.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getTenantId());
                // faceIds and localFacePath both go through the same list-to-JSON converter.
                String faceIds = converters.featurestoJsonString(entity.getFaceIds());
                if (faceIds == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, faceIds);
                }
                String localFacePath = converters.featurestoJsonString(entity.getLocalFacePath());
                if (localFacePath == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, localFacePath);
                }
                // Each embedding goes through convertToString separately. A null result stores
                // NULL rather than an empty string.
                String straightFaceEmbedding = converters.convertToString(entity.getStraightFaceEmbedding());
                if (straightFaceEmbedding == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, straightFaceEmbedding);
                }
                String leftFaceEmbedding = converters.convertToString(entity.getLeftFaceEmbedding());
                if (leftFaceEmbedding == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, leftFaceEmbedding);
                }
                String rightFaceEmbedding = converters.convertToString(entity.getRightFaceEmbedding());
                if (rightFaceEmbedding == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, rightFaceEmbedding);
                }
                statement.bindString(8, entity.getModelName());
                String loginCode = entity.getLoginCode();
                if (loginCode == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, loginCode);
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0; a record that
                // needs face sync stores 1.
                statement.bindLong(10, entity.isFaceSyncRequired() ? 1L : 0L);
                return;
            }
            default: {
                EmployeeRolesEntity entity = (EmployeeRolesEntity) obj;
                Converters converters = ((EmployeeRolesDao_Impl) this.dao).__converters;
                statement.bindString(1, entity.getTenantId());
                statement.bindLong(2, entity.getEmployeeId());
                // Flags 3 to 16 are primitive booleans and are always stored as 1 or 0, never
                // NULL.
                statement.bindLong(3, entity.isAccountManager() ? 1L : 0L);
                statement.bindLong(4, entity.isAttendanceApprover() ? 1L : 0L);
                statement.bindLong(5, entity.isBusinessUnitHead() ? 1L : 0L);
                statement.bindLong(6, entity.isDepartmentHead() ? 1L : 0L);
                statement.bindLong(7, entity.isExpenseClaimApprover() ? 1L : 0L);
                statement.bindLong(8, entity.isGlobalAdmin() ? 1L : 0L);
                statement.bindLong(9, entity.isL2Manager() ? 1L : 0L);
                statement.bindLong(10, entity.isLeaveApprover() ? 1L : 0L);
                statement.bindLong(11, entity.isLoanApprover() ? 1L : 0L);
                statement.bindLong(12, entity.isPMSReviewer() ? 1L : 0L);
                statement.bindLong(13, entity.isProjectManager() ? 1L : 0L);
                statement.bindLong(14, entity.isReportingManager() ? 1L : 0L);
                statement.bindLong(15, entity.isShiftBoardManager() ? 1L : 0L);
                statement.bindLong(16, entity.isTimesheetApprover() ? 1L : 0L);
                // isDottedLineManager and isClientManager are Boolean objects, so three states
                // survive the insert: NULL, 0 and 1.
                Boolean isDottedLineManager = entity.isDottedLineManager();
                if (isDottedLineManager == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, isDottedLineManager.booleanValue() ? 1L : 0L);
                }
                Boolean isClientManager = entity.isClientManager();
                if (isClientManager == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, isClientManager.booleanValue() ? 1L : 0L);
                }
                // Each of the three list columns uses its own converter and stores NULL when that
                // converter returns null.
                String managedGroupIds = converters.manageGroupIdstoJsonString(entity.getManagedGroupIds());
                if (managedGroupIds == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, managedGroupIds);
                }
                String managedGroups = converters.manageGrouptoJsonString(entity.getManagedGroups());
                if (managedGroups == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, managedGroups);
                }
                String roles = converters.rolestoJsonString(entity.getRoles());
                if (roles == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, roles);
                }
                return;
            }
        }
    }
}
