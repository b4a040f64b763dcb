/*
 * Groups a checkDatabase entry point taking a Room auto-migration spec and a database.
 */
package unnamed

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

public object AutoMigrationUtils {
    public fun checkDatabase(autoMigrationSpec: AutoMigrationSpec, supportSQLiteDatabase: SupportSQLiteDatabase) {
    }
}
