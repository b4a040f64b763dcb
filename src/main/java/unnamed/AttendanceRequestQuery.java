/*
 * Runs one of five Room read queries against the DAO's database and turns the cursor into a plain
 * Java value, with queryKind choosing the variant. The constructor stores the DAO, a prepared
 * RoomSQLiteQuery and the kind. call() then opens a cursor with DBUtil.query, reads the rows and
 * closes the cursor in a finally block in every branch. Kinds 0, 2 and the default release the
 * query at the end of call(). Kinds 1 and 3 leave it unreleased and release it in finalize(), so
 * the query stays usable after call() returns. Each row's timestamp goes through the DAO's
 * converters, and a null Date aborts the read with an exception.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao_Impl;
import com.bralatra.xhr.core.database.attendance.entity.AttendanceRequestEntity;
import com.bralatra.xhr.core.database.attendance.querymodel.AttendanceRequestEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class AttendanceRequestQuery implements Callable {
    // Selects which query variant call() runs
    public final int queryKind;
    public final AttendanceRequestDao_Impl dao;
    /**
     * Released at the end of call() for kinds 0, 2 and the default, and only in finalize() for
     * kinds 1 and 3.
     */
    public final RoomSQLiteQuery query;

    public AttendanceRequestQuery(AttendanceRequestDao_Impl dao, RoomSQLiteQuery query, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.queryKind) {
            case 0: {
                RoomDatabase database = this.dao.__db;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Reads the first column of the first row as an int. An empty result yields 0
                    // rather than null, so the caller always receives an Integer.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    // After this release the same query object cannot be run again, so a kind 0
                    // instance is good for a single call().
                    query.release();
                }
            }
            case 1: {
                AttendanceRequestDao_Impl dao = this.dao;
                Cursor cursor = DBUtil.query(dao.__db, this.query, false, null);
                ArrayList<AttendanceRequestEntry> arrayList;
                try {
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by position 0 to 7, so the SQL select list must keep
                        // exactly this order. Unlike kind 2 and the default, no lookup by name
                        // catches a reordered column.
                        long j = cursor.getLong(0);
                        int i = cursor.getInt(1);
                        int i2 = cursor.getInt(2);
                        Long timestamp = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                        Date fromTimestamp = dao.__converters.fromTimestamp(timestamp);
                        // A NULL timestamp column, or a converter that returns null, throws here
                        // and discards the rows gathered so far, because an entry's date is
                        // mandatory.
                        if (fromTimestamp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        int i3 = cursor.getInt(4);
                        int i4 = cursor.getInt(5);
                        int i5 = cursor.getInt(6);
                        // Column 7 is nullable and is passed on as null when the column is NULL.
                        String string = cursor.isNull(7) ? null : cursor.getString(7);
                        // Constructor order differs from column order: column 7 goes third, column
                        // 2 fourth, column 3 fifth, columns 5 and 6 sixth and seventh, and column
                        // 4 last.
                        arrayList.add(new AttendanceRequestEntry(j, i, string, i2, fromTimestamp, i4, i5, i3));
                    }
                } finally {
                    // The query is not released here; finalize() releases it for this kind.
                    cursor.close();
                }
                return arrayList;
            }
            case 2: {
                AttendanceRequestDao_Impl dao = this.dao;
                RoomDatabase database = dao.__db;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<AttendanceRequestEntity> arrayList;
                try {
                    // Columns are looked up by name, so the order of the select list does not
                    // matter. A missing column throws IllegalArgumentException before any row is
                    // read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "employeeId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "createdOrMarkedBy");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "attendanceDate");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "attendanceRequestType");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "attendanceRequestStatus");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "attendanceLogSource");
                    // Sized from the row count. With no rows the result is an empty list, never
                    // null.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(columnIndexOrThrow);
                        String string = cursor.getString(columnIndexOrThrow2);
                        int i = cursor.getInt(columnIndexOrThrow3);
                        int i2 = cursor.getInt(columnIndexOrThrow4);
                        Long timestamp = cursor.isNull(columnIndexOrThrow5) ? null
                                : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                        Date fromTimestamp = dao.__converters.fromTimestamp(timestamp);
                        if (fromTimestamp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // isSynced is stored as an integer, so any non-zero value, for example 2,
                        // maps to true and only 0 maps to false.
                        boolean z = cursor.getInt(columnIndexOrThrow6) != 0;
                        int i3 = cursor.getInt(columnIndexOrThrow7);
                        int i4 = cursor.getInt(columnIndexOrThrow8);
                        int i5 = cursor.getInt(columnIndexOrThrow9);
                        // Argument order here follows the order of the column lookups above,
                        // unlike the positional mapping in kind 1.
                        arrayList.add(new AttendanceRequestEntity(j, string, i, i2, fromTimestamp, z, i3, i4, i5));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return arrayList;
            }
            case 3: {
                // Same single-int read as kind 0, but the query is kept open for finalize() to
                // release.
                Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                }
            }
            default: {
                AttendanceRequestDao_Impl dao = this.dao;
                RoomDatabase database = dao.__db;
                RoomSQLiteQuery query = this.query;
                // Starting at null means a NULL attendanceDate reaches the converter as null and
                // then fails the non-null check below.
                Long l = null;
                AttendanceRequestEntity attendanceRequestEntity = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "employeeId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "createdOrMarkedBy");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "attendanceDate");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "attendanceRequestType");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "attendanceRequestStatus");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "attendanceLogSource");
                    // Only the first row is mapped and any further rows are ignored. With no row,
                    // the method returns null instead of an entity.
                    if (cursor.moveToFirst()) {
                        long j = cursor.getLong(columnIndexOrThrow);
                        String string = cursor.getString(columnIndexOrThrow2);
                        int i = cursor.getInt(columnIndexOrThrow3);
                        int i2 = cursor.getInt(columnIndexOrThrow4);
                        if (!cursor.isNull(columnIndexOrThrow5)) {
                            l = cursor.getLong(columnIndexOrThrow5);
                        }
                        Date fromTimestamp = dao.__converters.fromTimestamp(l);
                        if (fromTimestamp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        boolean z = cursor.getInt(columnIndexOrThrow6) != 0;
                        int i3 = cursor.getInt(columnIndexOrThrow7);
                        int i4 = cursor.getInt(columnIndexOrThrow8);
                        int i5 = cursor.getInt(columnIndexOrThrow9);
                        attendanceRequestEntity = new AttendanceRequestEntity(j, string, i, i2, fromTimestamp, z, i3, i4, i5);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // Null here means the query matched no row.
                return attendanceRequestEntity;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kinds 1 and 3 release the query here, because those are the branches of call() that
        // skip the release. Every other kind has already released it in call() and only defers to
        // the superclass.
        switch (this.queryKind) {
            case 1:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
