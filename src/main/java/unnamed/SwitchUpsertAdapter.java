/*
 * Gives Room one insert-or-replace adapter for two tables, chosen by kind. createQuery returns the
 * SQL, and bind fills its six parameters from one entity. Kind 3 writes LoginSession rows, and
 * every other kind writes ResourceSyncDetails rows. Because bind runs once per entity after
 * createQuery has prepared the statement, the column order in each SQL string must match the bind
 * indices.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity;
import com.bralatra.xhr.core.database.auth.entities.ResourceSyncEntity;

/**
 * Insert-or-replace statements: kind 3 is LoginSessionDao's session row, 5 is ResourceSyncDao's
 * sync record. A row with the same primary key is replaced.
 */
public final class SwitchUpsertAdapter extends EntityInsertionAdapter {
    /**
     * Any value other than 3 selects the sync-record table, so 5 is never checked.
     */
    public final int kind;

    public SwitchUpsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 3:
                return "INSERT OR REPLACE INTO `LoginSession` (`tenantId`,`authState`,`email`,`subDomain`,`name`,`sub`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `ResourceSyncDetails` (`tenantId`,`moduleCacheKey`,`cacheKey`,`cacheDuration`,`lastSyncTime`,`metaData`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 3: {
                LoginSessionEntity entity = (LoginSessionEntity) obj;
                // email is the only LoginSession column that can be bound as NULL. The other five
                // go straight to bindString.
                statement.bindString(1, entity.getTenantId());
                statement.bindString(2, entity.getAuthState());
                String email = entity.getEmail();
                if (email == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, email);
                }
                statement.bindString(4, entity.getSubDomain());
                statement.bindString(5, entity.getName());
                statement.bindString(6, entity.getSub());
                return;
            }
            default: {
                ResourceSyncEntity entity = (ResourceSyncEntity) obj;
                statement.bindString(1, entity.getTenantId());
                statement.bindString(2, entity.getModuleCacheKey());
                statement.bindString(3, entity.getCacheKey());
                // Both durations are stored as integers, matching the getLong reads in
                // ResourceSyncQueryCallable.
                statement.bindLong(4, entity.getCacheDuration());
                statement.bindLong(5, entity.getLastSyncTime());
                String metaData = entity.getMetaData();
                if (metaData == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, metaData);
                }
                return;
            }
        }
    }
}
