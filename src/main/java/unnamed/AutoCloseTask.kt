package unnamed

import android.os.SystemClock
import androidx.room.AutoCloser
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Mode 0 hands the close check to the closer's executor; any other mode closes the
 * database once it has been idle for the timeout and no references are held.
 */
class AutoCloseTask(
    private val autoCloser: AutoCloser,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> autoCloser.e.execute(autoCloser.k)
            else -> synchronized(autoCloser.c) {
                // The check, the callback and the close all run while holding the same monitor, so
                // nothing else locking it can interleave between the decision and the close.
                if (SystemClock.uptimeMillis() - autoCloser.g >= autoCloser.d && autoCloser.f == 0) {
                    val callback = autoCloser.b
                        ?: throw IllegalStateException(
                            "onAutoCloseCallback is null but it should have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568",
                        )
                    // The callback runs before the database is closed.
                    callback.run()
                    val database: SupportSQLiteDatabase? = autoCloser.h
                    if (database != null && database.isOpen) {
                        database.close()
                    }
                    // Cleared whether or not close ran, so no closed or absent database stays
                    // referenced here.
                    autoCloser.h = null
                }
            }
        }
    }
}
