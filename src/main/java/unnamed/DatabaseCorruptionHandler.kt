/*
 * Forwards database corruption reports to a SupportSQLiteOpenHelper callback, wrapping the raw
 * database first.
 */
package unnamed

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.SupportSQLiteOpenHelper

class DatabaseCorruptionHandler(
    val callback: SupportSQLiteOpenHelper.Callback,
    val dbRef: DatabaseRef
) : DatabaseErrorHandler {

    override fun onCorruption(dbObj: SQLiteDatabase) {
        // getWrappedDb pairs dbRef with the raw database so the callback receives the wrapped
        // type.
        callback.onCorruption(androidx.sqlite.db.framework.a.m.getWrappedDb(dbRef, dbObj))
    }
}
