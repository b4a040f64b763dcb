package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The reusable statements of the @Query writes, chosen by kind. Each holds the SQL of its DAO
 * method with one ? per argument, bound in the order the ? appear. Authentication: 2 updateFaceData,
 * 3 updateFaceDataFromApi, 4 updateFace, 5 updateLoginCode, 6 updateFacialDataUpdatedToServer.
 * 7 EmployeeRoles deleteSessionByTenantId. 12 KioskEmployeeDetails updateEmployeeDetails. Login
 * session: 13 updateAuthState, 14 updateLoginSession, 15 deleteSessionByTenantId, 16
 * deleteSessionByEmail. 17 ProfileHeader deleteByTenantId. Resource sync: 18 deleteCache, 19
 * deleteAllCache. 20 SASUrl deleteSASUrl.
 */
public final class DeletionAdapter extends SharedSQLiteStatement {
    public final int kind;

    public DeletionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 2:
                return "UPDATE AuthenticationDetails SET straightFaceEmbedding = ? ,leftFaceEmbedding = ?,rightFaceEmbedding = ?,localFacePath = ?,modelName = ?, isFaceSyncRequired = ? WHERE id = ?";
            case 3:
                return "UPDATE AuthenticationDetails SET straightFaceEmbedding = ? ,leftFaceEmbedding = ?,rightFaceEmbedding = ?,faceIds = ?, modelName = ? WHERE id = ?";
            case 4:
                return "UPDATE AuthenticationDetails SET faceIds = ?, isFaceSyncRequired = 0 WHERE id = ?";
            case 5:
                return "UPDATE AuthenticationDetails SET loginCode = ? WHERE id = ?";
            case 6:
                return "UPDATE AuthenticationDetails SET isFaceSyncRequired = 0 where id =? ";
            case 7:
                return "DELETE FROM EmployeeRoles WHERE tenantId = ?";
            case 12:
                return "UPDATE KioskEmployeeDetails SET captureSchemeId = ? WHERE employeeId = ?";
            case 13:
                return "UPDATE LoginSession SET authState = ? WHERE tenantId = ?";
            case 14:
                return "UPDATE LoginSession SET authState = ?, email = ?, subDomain = ?, name  = ?, sub = ? WHERE tenantId = ?";
            case 15:
                return "DELETE FROM LoginSession WHERE tenantId = ?";
            case 16:
                return "DELETE FROM LoginSession WHERE email = ? AND tenantId = ?";
            case 17:
                return "DELETE FROM ProfileHeader WHERE id = ?";
            case 18:
                return "DELETE FROM ResourceSyncDetails WHERE tenantId= ? AND cacheKey=?";
            case 19:
                return "DELETE FROM ResourceSyncDetails WHERE tenantId= ? AND cacheKey != 'ClearGlideCache' ";
            default:
                return "DELETE FROM SASUrl where tenantId = ?";
        }
    }
}
