/*
 * Builds and binds the statement Room uses to update one AttendanceRequestEntity row, matched by
 * its entryId. The SQL is the same for every kind. bind reads the date converter from the dao,
 * which has to be an AttendanceRequestDao_Impl or the cast throws.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao_Impl;
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity;
import com.bralatra.xhr.core.database.converters.Converters;

/**
 * Update statement of AttendanceRequestDao (kind 0): every column of the row with the entity's
 * entryId is rewritten. handle returns the number of rows changed, 0 when no row has that id.
 */
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final Object dao;

    public EntityUpdateAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    protected final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo only its own change.
        return "UPDATE OR ABORT `AttendanceRequestEntity` SET `entryId` = ?,`tenantId` = ?,`employeeId` = ?,`createdOrMarkedBy` = ?,`attendanceDate` = ?,`isSynced` = ?,`attendanceRequestType` = ?,`attendanceRequestStatus` = ?,`attendanceLogSource` = ? WHERE `entryId` = ?";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        AttendanceRequestEntity entity = (AttendanceRequestEntity) obj;
        Converters converters = ((AttendanceRequestDao_Impl) this.dao).__converters;
        statement.bindLong(1, entity.getEntryId());
        statement.bindString(2, entity.getTenantId());
        statement.bindLong(3, entity.getEmployeeId());
        statement.bindLong(4, entity.getCreatedOrMarkedBy());
        // The date goes through the converter; when the converter gives null, placeholder 5 is
        // bound to NULL instead.
        Long attendanceDate = converters.toTimestamp(entity.getAttendanceDate());
        if (attendanceDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, attendanceDate.longValue());
        }
        // isSynced is stored as an integer: true binds 1 and false binds 0.
        statement.bindLong(6, entity.isSynced() ? 1L : 0L);
        statement.bindLong(7, entity.getAttendanceRequestType());
        statement.bindLong(8, entity.getAttendanceRequestStatus());
        statement.bindLong(9, entity.getAttendanceLogSource());
        // entryId is bound twice, at 1 as the new value and at 10 in the WHERE clause, so the row
        // keeps its key.
        statement.bindLong(10, entity.getEntryId());
    }
}
