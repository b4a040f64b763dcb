package unnamed;

import androidx.room.RoomDatabase;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao_Impl;
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity;

import java.util.concurrent.Callable;

/**
 * One attendance request written in a transaction. mode 0 inserts it and returns the new entryId;
 * 1 updates the row with its entryId and returns the number of rows changed.
 */
public final class EntityWriteCallable implements Callable {
    public final int mode;
    public final AttendanceRequestDao_Impl dao;
    public final AttendanceRequestEntity entity;

    public EntityWriteCallable(AttendanceRequestDao_Impl dao, AttendanceRequestEntity entity, int mode) {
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
                result = Long.valueOf(this.dao.__insertAdapterOfAttendanceRequestEntity.insertAndReturnId(this.entity));
            } else {
                result = Integer.valueOf(this.dao.__updateAdapterOfAttendanceRequestEntity.handle(this.entity));
            }
            roomDatabase.setTransactionSuccessful();
            return result;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
