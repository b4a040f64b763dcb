/*
 * Builds and fills the statement that rewrites one kiosk clock-in row, found by its entryId. Room
 * prepares the SQL from createQuery once and then calls bind for each entity. bind sets the same
 * nineteen values in the same order as the clock-in insert, plus the entryId again for the WHERE
 * clause. The dao is cast in bind to KioskEmployeeClockInDetailsDao_Impl to reach its Converters,
 * so it must be that type.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao_Impl;
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity;
import com.bralatra.xhr.core.database.converters.Converters;

/**
 * Update statement of KioskEmployeeClockInDetailsDao (kind 1): every column of the row with the
 * entity's entryId is rewritten. handle returns the number of rows changed.
 */
public final class DaoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final Object dao;

    public DaoUpdateAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    protected final String createQuery() {
        // Twenty placeholders: nineteen for the SET list and the last for WHERE. With OR ABORT, a
        // constraint violation stops this statement and undoes its change.
        return "UPDATE OR ABORT `KioskEmployeeClockInDetails` SET `entryId` = ?,`tenantId` = ?,`employeeId` = ?,`createdOrMarkedBy` = ?,`manualClockType` = ?,`originalPunchStatus` = ?,`modifiedPunchStatus` = ?,`originalClockTime` = ?,`modifiedClockTime` = ?,`premiseName` = ?,`attendanceDate` = ?,`locationDetails` = ?,`selfieLocalPath` = ?,`networkFaceData` = ?,`isSynced` = ?,`isDeleted` = ?,`isAdded` = ?,`isAdjusted` = ?,`attendanceLogSource` = ? WHERE `entryId` = ?";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        KioskEmployeeClockInDetailsEntity entity = (KioskEmployeeClockInDetailsEntity) obj;
        Converters converters = ((KioskEmployeeClockInDetailsDao_Impl) this.dao).__converters;
        // The first and last binds both carry the entity's entryId, so the key is set to the value
        // it is matched by and the row keeps its id. An entryId with no row changes nothing, and
        // handle reports 0.
        statement.bindLong(1, entity.getEntryId());
        statement.bindString(2, entity.getTenantId());
        statement.bindLong(3, entity.getEmployeeId());
        statement.bindLong(4, entity.getCreatedOrMarkedBy());
        statement.bindLong(5, entity.getManualClockType());
        statement.bindLong(6, entity.getOriginalPunchStatus());
        Integer modifiedPunchStatus = entity.getModifiedPunchStatus();
        if (modifiedPunchStatus == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, modifiedPunchStatus.intValue());
        }
        // A null time from the converter binds NULL. Because every column is rewritten, this
        // clears the stored time rather than keeping the old one.
        Long originalClockTime = converters.toTimestamp(entity.getOriginalClockTime());
        if (originalClockTime == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, originalClockTime.longValue());
        }
        Long modifiedClockTime = converters.toTimestamp(entity.getModifiedClockTime());
        if (modifiedClockTime == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, modifiedClockTime.longValue());
        }
        String premiseName = entity.getPremiseName();
        if (premiseName == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, premiseName);
        }
        Long attendanceDate = converters.toTimestamp(entity.getAttendanceDate());
        if (attendanceDate == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, attendanceDate.longValue());
        }
        // Location and face data go through the same converters as in the insert, so an updated
        // row stores them in the same string form.
        String locationDetails = converters.lastLocationDetailsToJsonString(entity.getLocationDetails());
        if (locationDetails == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, locationDetails);
        }
        String selfieLocalPath = entity.getSelfieLocalPath();
        if (selfieLocalPath == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, selfieLocalPath);
        }
        String networkFaceData = converters.attachmentToJsonString(entity.getNetworkFaceData());
        if (networkFaceData == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, networkFaceData);
        }
        // Flags become 1 or 0. Setting isSynced to true here has the same effect on that column as
        // markEntryAsSynced in DaoSharedStatement.
        statement.bindLong(15, entity.isSynced() ? 1L : 0L);
        statement.bindLong(16, entity.isDeleted() ? 1L : 0L);
        statement.bindLong(17, entity.isAdded() ? 1L : 0L);
        statement.bindLong(18, entity.isAdjusted() ? 1L : 0L);
        statement.bindLong(19, entity.getAttendanceLogSource());
        statement.bindLong(20, entity.getEntryId());
    }
}
