/*
 * Builds and fills the insert statements that three attendance DAOs hand to Room. The int kind is
 * fixed at construction and picks both the SQL text in createQuery and the binding branch in bind,
 * so the two always agree for one adapter. Room's EntityInsertionAdapter prepares the statement
 * once from createQuery, then calls bind for each entity before running it. The dao is held as
 * Object and cast in bind to the DAO implementation that matches the kind, only to read its shared
 * Converters. An adapter built with one kind and another DAO type fails with ClassCastException on
 * its first bind.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao_Impl;
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao_Impl;
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao_Impl;
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity;
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity;
import com.bralatra.xhr.core.database.attendance.entity.KioskShiftTimingAndWeekOffEntity;
import com.bralatra.xhr.core.database.converters.Converters;

/**
 * Insert statements of the attendance DAOs: kind 0 is an attendance request, 4 a kiosk clock-in
 * entry (both ABORT on a conflict; an entryId of 0 binds through nullif as NULL, so SQLite assigns
 * the next id), 6 a shift and week-off day (REPLACE). Dates are stored as epoch milliseconds.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter {
    /**
     * Selects the table: 0 and 4 are matched exactly, and any other value takes the shift and
     * week-off branch in both methods.
     */
    public final int kind;
    /**
     * The owning DAO implementation, kept only so bind can reach its Converters.
     */
    public final Object dao;

    /**
     * The database is passed up so Room can prepare the statement against it. Nothing here checks
     * that kind and dao match; the first bind shows a mismatch.
     */
    public DaoInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    protected final String createQuery() {
        // Each placeholder stands for one listed column, in order: kind 0 has nine, kind 4
        // nineteen and the default nine. bind must fill exactly that many, in the same order.
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `AttendanceRequestEntity` (`entryId`,`tenantId`,`employeeId`,`createdOrMarkedBy`,`attendanceDate`,`isSynced`,`attendanceRequestType`,`attendanceRequestStatus`,`attendanceLogSource`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `KioskEmployeeClockInDetails` (`entryId`,`tenantId`,`employeeId`,`createdOrMarkedBy`,`manualClockType`,`originalPunchStatus`,`modifiedPunchStatus`,`originalClockTime`,`modifiedClockTime`,`premiseName`,`attendanceDate`,`locationDetails`,`selfieLocalPath`,`networkFaceData`,`isSynced`,`isDeleted`,`isAdded`,`isAdjusted`,`attendanceLogSource`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // With REPLACE, a row that clashes on a unique or primary key constraint is
                // deleted before the new one is written. A repeated insert therefore overwrites
                // the old row instead of aborting.
                return "INSERT OR REPLACE INTO `KioskShiftTimingAndWeekOff` (`tenantId`,`employeeId`,`date`,`shiftStartTime`,`shiftEndTime`,`shiftSlotStartTime`,`shiftSlotEndTime`,`dayType`,`shiftType`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        // Binding indexes are 1-based and follow the placeholder order of the query for the same
        // kind.
        switch (this.kind) {
            case 0: {
                AttendanceRequestEntity entity = (AttendanceRequestEntity) obj;
                Converters converters = ((AttendanceRequestDao_Impl) this.dao).__converters;
                // With entryId 0 the nullif in the query yields NULL. With 42 the row is inserted
                // under id 42, and if a row 42 already exists the insert aborts.
                statement.bindLong(1, entity.getEntryId());
                statement.bindString(2, entity.getTenantId());
                statement.bindLong(3, entity.getEmployeeId());
                statement.bindLong(4, entity.getCreatedOrMarkedBy());
                // The date goes through the DAO's converter to a Long. When that is null, NULL is
                // bound instead of unboxing, which would throw.
                Long attendanceDate = converters.toTimestamp(entity.getAttendanceDate());
                if (attendanceDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, attendanceDate.longValue());
                }
                // Booleans are stored as 1 or 0, the value that markEntryAsSynced sets and that
                // deleteSyncedEntriesByDate matches on isSynced.
                statement.bindLong(6, entity.isSynced() ? 1L : 0L);
                statement.bindLong(7, entity.getAttendanceRequestType());
                statement.bindLong(8, entity.getAttendanceRequestStatus());
                statement.bindLong(9, entity.getAttendanceLogSource());
                return;
            }
            case 4: {
                // The clock-in row follows the same pattern: nullable fields bind NULL, times go
                // through toTimestamp, and the location and face data become strings through their
                // own converters.
                KioskEmployeeClockInDetailsEntity entity = (KioskEmployeeClockInDetailsEntity) obj;
                Converters converters = ((KioskEmployeeClockInDetailsDao_Impl) this.dao).__converters;
                statement.bindLong(1, entity.getEntryId());
                statement.bindString(2, entity.getTenantId());
                statement.bindLong(3, entity.getEmployeeId());
                statement.bindLong(4, entity.getCreatedOrMarkedBy());
                statement.bindLong(5, entity.getManualClockType());
                statement.bindLong(6, entity.getOriginalPunchStatus());
                // modifiedPunchStatus may be null, while originalPunchStatus is bound as a plain
                // number. A null stays NULL rather than 0, so an unset status is told apart from
                // status 0.
                Integer modifiedPunchStatus = entity.getModifiedPunchStatus();
                if (modifiedPunchStatus == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, modifiedPunchStatus.intValue());
                }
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
                // The location object is turned into a string by the converter; a null result
                // binds NULL in column 12.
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
                // This is the column that updateSelfieId in DaoSharedStatement later overwrites by
                // entryId. Here it is filled from the entity's face data through
                // attachmentToJsonString.
                String networkFaceData = converters.attachmentToJsonString(entity.getNetworkFaceData());
                if (networkFaceData == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, networkFaceData);
                }
                // The four flags fill 15 to 18 in the order isSynced, isDeleted, isAdded,
                // isAdjusted. Swapping two binds would store each flag under the other's column
                // with no error.
                statement.bindLong(15, entity.isSynced() ? 1L : 0L);
                statement.bindLong(16, entity.isDeleted() ? 1L : 0L);
                statement.bindLong(17, entity.isAdded() ? 1L : 0L);
                statement.bindLong(18, entity.isAdjusted() ? 1L : 0L);
                // attendanceLogSource is bound as a non-null number, as in kind 0.
                statement.bindLong(19, entity.getAttendanceLogSource());
                return;
            }
            default: {
                // The shift row has no entryId column, so binding starts with tenantId at index 1.
                KioskShiftTimingAndWeekOffEntity entity = (KioskShiftTimingAndWeekOffEntity) obj;
                Converters converters = ((KioskShiftAndWeekOffDao_Impl) this.dao).__converters;
                statement.bindString(1, entity.getTenantId());
                statement.bindLong(2, entity.getEmployeeId());
                // Each of the five time values is converted on its own. A null result binds NULL
                // for that column alone, so a row may hold a date while its shift times are NULL.
                Long date = converters.toTimestamp(entity.getDate());
                if (date == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, date.longValue());
                }
                Long shiftStartTime = converters.toTimestamp(entity.getShiftStartTime());
                if (shiftStartTime == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, shiftStartTime.longValue());
                }
                Long shiftEndTime = converters.toTimestamp(entity.getShiftEndTime());
                if (shiftEndTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, shiftEndTime.longValue());
                }
                Long shiftSlotStartTime = converters.toTimestamp(entity.getShiftSlotStartTime());
                if (shiftSlotStartTime == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, shiftSlotStartTime.longValue());
                }
                Long shiftSlotEndTime = converters.toTimestamp(entity.getShiftSlotEndTime());
                if (shiftSlotEndTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, shiftSlotEndTime.longValue());
                }
                // dayType and shiftType are nullable Integers; null binds NULL rather than 0.
                Integer dayType = entity.getDayType();
                if (dayType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, dayType.intValue());
                }
                Integer shiftType = entity.getShiftType();
                if (shiftType == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, shiftType.intValue());
                }
                return;
            }
        }
    }
}
