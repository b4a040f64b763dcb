/*
 * Supplies the SQL and bindings that write SASEntity rows into SASUrl. Room's insertion adapter
 * takes the SQL from createQuery and fills it for each entity through bind. Bind indices 1 to 3
 * follow the column order tenantId, sasUrl, expiresOn.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.shared.entity.SASEntity;

/**
 * Insert statement of SASDao (kind 6, table SASUrl). REPLACE overwrites the stored row of the
 * same tenantId.
 */
public final class InsertionAdapter extends EntityInsertionAdapter {
    public final int kind;

    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        return "INSERT OR REPLACE INTO `SASUrl` (`tenantId`,`sasUrl`,`expiresOn`) VALUES (?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        SASEntity entity = (SASEntity) obj;
        // tenantId is bound with no null branch. sasUrl and expiresOn store NULL when absent, and
        // expiresOn is kept as text with no conversion.
        statement.bindString(1, entity.getTenantId());
        String sasUrl = entity.getSasUrl();
        if (sasUrl == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sasUrl);
        }
        String expiresOn = entity.getExpiresOn();
        if (expiresOn == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, expiresOn);
        }
    }
}
