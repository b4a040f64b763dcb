/*
 * Runs one of three Room reads on the kiosk shift table and maps the cursor rows to
 * KioskShiftTimingAndWeekOffEntity. The DAO supplies the database and the Converters that turn
 * stored timestamps into Date values. The caller supplies an already-bound RoomSQLiteQuery. Mode 0
 * returns the first row or null, and the other modes return a list of every row. All branches
 * share one column mapping: date must be present, while the other dates and both integer types may
 * be NULL.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao_Impl;
import com.bralatra.xhr.core.database.attendance.entity.KioskShiftTimingAndWeekOffEntity;
import com.bralatra.xhr.core.database.converters.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * The reads of KioskShiftAndWeekOffDao, chosen by mode; each runs once and releases its
 * statement. Dates are stored as epoch milliseconds.
 */
public final class KioskShiftQueryCallable implements Callable {
    /**
     * 0 maps the first row only; 1 and every other value map all rows, through identical code.
     */
    public final int mode;
    public final KioskShiftAndWeekOffDao_Impl dao;
    /**
     * Owned by this callable: it is released in finally, which hands it back to Room's query pool.
     */
    public final RoomSQLiteQuery statement;

    public KioskShiftQueryCallable(KioskShiftAndWeekOffDao_Impl dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal, so
        // rows are read straight from the live cursor.
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            Object result;
            switch (this.mode) {
                case 0: {
                    // getShiftDetails: the earliest-dated slot that holds the instant, or null.
                    Converters converters = this.dao.__converters;
                    // Indices are looked up by column name, so the mapping does not depend on the
                    // order of the selected columns. A missing column throws before any row is
                    // read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "employeeId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "shiftStartTime");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "shiftEndTime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "shiftSlotStartTime");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "shiftSlotEndTime");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "dayType");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "shiftType");
                    // moveToFirst reads a single row; if the query matches several, the rest are
                    // ignored.
                    if (query.moveToFirst()) {
                        // tenantId may come back null, and employeeId is read with getInt, with no
                        // isNull check.
                        String tenantId = query.getString(columnIndexOrThrow);
                        int employeeId = query.getInt(columnIndexOrThrow2);
                        // The stored long goes through the converter, and a NULL column passes
                        // null in. A null Date here aborts the read with IllegalStateException
                        // instead of building an entity with no date.
                        Date date = converters.fromTimestamp(query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)));
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date shiftStartTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4)));
                        Date shiftEndTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5)));
                        Date shiftSlotStartTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6)));
                        Date shiftSlotEndTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7)));
                        // isNull is checked first so a NULL dayType stays null rather than
                        // becoming whatever getInt yields for NULL.
                        Integer dayType = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        Integer shiftType = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        // The constructor takes its arguments in the order the columns were looked
                        // up: tenantId, employeeId, date, the four time values, dayType,
                        // shiftType.
                        result = new KioskShiftTimingAndWeekOffEntity(tenantId, employeeId, date, shiftStartTime, shiftEndTime, shiftSlotStartTime, shiftSlotEndTime, dayType, shiftType);
                    } else {
                        // No matching row gives null, not an exception.
                        result = null;
                    }
                    break;
                }
                case 1: {
                    // getShift: the days of the range, newest first.
                    Converters converters = this.dao.__converters;
                    // Same name lookups as mode 0, done once before the loop rather than once per
                    // row.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "employeeId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "shiftStartTime");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "shiftEndTime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "shiftSlotStartTime");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "shiftSlotEndTime");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "dayType");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "shiftType");
                    // getCount sizes the list up front. moveToNext starts before the first row and
                    // visits each row once, so an empty result gives an empty list.
                    ArrayList<KioskShiftTimingAndWeekOffEntity> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String tenantId = query.getString(columnIndexOrThrow);
                        int employeeId = query.getInt(columnIndexOrThrow2);
                        Date date = converters.fromTimestamp(query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)));
                        if (date == null) {
                            // A single row with a NULL date throws out of the whole call and
                            // discards the rows already read.
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date shiftStartTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4)));
                        Date shiftEndTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5)));
                        Date shiftSlotStartTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6)));
                        Date shiftSlotEndTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7)));
                        Integer dayType = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        Integer shiftType = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        list.add(new KioskShiftTimingAndWeekOffEntity(tenantId, employeeId, date, shiftStartTime, shiftEndTime, shiftSlotStartTime, shiftSlotEndTime, dayType, shiftType));
                    }
                    result = list;
                    break;
                }
                // Reached for every mode except 0 and 1.
                default: {
                    // getShiftForTheDate: the rows stored for that exact date.
                    Converters converters = this.dao.__converters;
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "employeeId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "shiftStartTime");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "shiftEndTime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "shiftSlotStartTime");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "shiftSlotEndTime");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "dayType");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "shiftType");
                    ArrayList<KioskShiftTimingAndWeekOffEntity> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String tenantId = query.getString(columnIndexOrThrow);
                        int employeeId = query.getInt(columnIndexOrThrow2);
                        Date date = converters.fromTimestamp(query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)));
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date shiftStartTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4)));
                        Date shiftEndTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5)));
                        Date shiftSlotStartTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6)));
                        Date shiftSlotEndTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7)));
                        Integer dayType = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        Integer shiftType = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        list.add(new KioskShiftTimingAndWeekOffEntity(tenantId, employeeId, date, shiftStartTime, shiftEndTime, shiftSlotStartTime, shiftSlotEndTime, dayType, shiftType));
                    }
                    // Rows keep the order the cursor returned them in; nothing is sorted here.
                    result = list;
                    break;
                }
            }
            return result;
        } finally {
            // finally runs on success and on the IllegalStateException alike, and closes the
            // cursor before releasing the statement.
            query.close();
            // After release Room may hand the query object out for another read, so neither this
            // callable nor its statement should be used again.
            this.statement.release();
        }
    }
}
