package unnamed;

import androidx.room.RoomDatabase;

import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao_Impl;
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity;

import java.util.concurrent.Callable;

/**
 * One kiosk clock-in entry written in a transaction. mode 0 inserts it and returns the new entryId;
 * 1 updates the row with its entryId and returns the number of rows changed.
 */
public final class EntryCallable implements Callable {
    public final int mode;
    public final KioskEmployeeClockInDetailsDao_Impl dao;
    public final KioskEmployeeClockInDetailsEntity entity;

    public EntryCallable(KioskEmployeeClockInDetailsDao_Impl dao, KioskEmployeeClockInDetailsEntity entity, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            Object result;
            if (this.mode == 0) {
                result = Long.valueOf(this.dao.__insertAdapterOfKioskEmployeeClockInDetailsEntity.insertAndReturnId(this.entity));
            } else {
                result = Integer.valueOf(this.dao.__updateAdapterOfKioskEmployeeClockInDetailsEntity.handle(this.entity));
            }
            roomDatabase.setTransactionSuccessful();
            return result;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
