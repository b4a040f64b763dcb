/*
 * Runs one prepared Room query against the DAO's database and turns the cursor into a Java result,
 * with queryKind choosing both the shape of that result and when the statement is released. Kinds
 * 0, 6 and any value outside 0 to 6 return a list of KioskEmployeeClockInDetailsEntity built from
 * columns looked up by name. Kinds 2, 3 and 4 return the first row as one entity or null, kind 1
 * returns the first column of the first row as an Integer, and kind 5 returns a list of
 * KioskAttendanceLogEntry read by column position. The DAO object supplies both the RoomDatabase
 * and the Converters that build Date, LastLocationDetails and Attachment values. Every branch
 * closes its cursor in a finally block; kinds 1, 3 and 5 leave roomQuery unreleased in call() and
 * free it in finalize(), while the others release it right after reading.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao_Impl;
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity;
import com.bralatra.xhr.core.database.attendance.querymodel.KioskAttendanceLogEntry;
import com.bralatra.xhr.core.database.converters.Converters;
import com.bralatra.xhr.core.model.attendance.response.Attachment;
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * The class implements the raw Callable type, so call() returns Object and callers must cast it to
 * the type their kind produces: an ArrayList for kinds 0, 5, 6 and the default branch, an Integer
 * for kind 1, and an entity or null for kinds 2, 3 and 4.
 */
public final class KioskClockInDetailsQuery implements Callable {
    /**
     * Branch selector read by both call() and finalize(). The two switches split the work of
     * releasing roomQuery between them, so a change to which kinds release in one switch needs the
     * matching change in the other.
     */
    public final int queryKind;
    /**
     * Source of the shared __db handle and __converters instance. Every branch reads them afresh
     * from this field; no other field caches them.
     */
    public final KioskEmployeeClockInDetailsDao_Impl dao;
    /**
     * Statement executed by every branch. This class never binds arguments on it; it only runs it
     * and, depending on queryKind, releases it either at the end of call() or in finalize().
     */
    public final RoomSQLiteQuery roomQuery;

    /**
     * Stores the three values as given, with no checks. A null dao only fails later, when call()
     * reads its __db field.
     */
    public KioskClockInDetailsQuery(KioskEmployeeClockInDetailsDao_Impl kioskEmployeeClockInDetailsDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int queryKind) {
        this.queryKind = queryKind;
        this.dao = kioskEmployeeClockInDetailsDao_Impl;
        this.roomQuery = roomSQLiteQuery;
    }

    /**
     * Reads at most one KioskEmployeeClockInDetailsEntity, used for kind 4. Column positions are
     * looked up by name first, and then only the first row, if any, is mapped. Extra rows are
     * ignored, and an empty result returns null. The cursor is closed and roomQuery released in
     * the finally block whether mapping succeeds or throws.
     */
    private final Object queryEntity() {
        KioskEmployeeClockInDetailsDao_Impl kioskEmployeeClockInDetailsDao_Impl = this.dao;
        RoomDatabase roomDatabase = kioskEmployeeClockInDetailsDao_Impl.__db;
        Converters converters = kioskEmployeeClockInDetailsDao_Impl.__converters;
        RoomSQLiteQuery roomQuery = this.roomQuery;
        // The false flag skips Room's optional cursor copy, and null supplies no
        // CancellationSignal.
        Cursor query = DBUtil.query(roomDatabase, roomQuery, false, null);
        KioskEmployeeClockInDetailsEntity kioskEmployeeClockInDetailsEntity;
        try {
            // Resolving all 19 indexes by name before moving the cursor makes the mapping
            // independent of the SELECT's column order. CursorUtil throws IllegalArgumentException
            // if any named column is absent, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "entryId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "employeeId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdOrMarkedBy");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "manualClockType");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "originalPunchStatus");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifiedPunchStatus");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "originalClockTime");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "modifiedClockTime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "premiseName");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "attendanceDate");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "locationDetails");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "selfieLocalPath");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "networkFaceData");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "isAdded");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "isAdjusted");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "attendanceLogSource");
            // moveToFirst returns false on an empty cursor, and that is the only path to a null
            // result. A result of three rows still yields just the first.
            if (query.moveToFirst()) {
                long entryId = query.getLong(columnIndexOrThrow);
                // tenantId and the plain int columns are read directly, with no isNull check. Only
                // the nullable columns further down use isNull to produce Java nulls.
                String tenantId = query.getString(columnIndexOrThrow2);
                int employeeId = query.getInt(columnIndexOrThrow3);
                int createdOrMarkedBy = query.getInt(columnIndexOrThrow4);
                int manualClockType = query.getInt(columnIndexOrThrow5);
                int originalPunchStatus = query.getInt(columnIndexOrThrow6);
                // A NULL cell stays null as a boxed Integer instead of collapsing to 0, so callers
                // can tell a missing value from a stored 0.
                Integer modifiedPunchStatus = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                // The column becomes a boxed Long, or null, before the converter turns it into a
                // Date. The converter's result is then checked just below.
                Date originalClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                // originalClockTime is required. If the converter returns null, the whole read
                // fails with IllegalStateException, and the finally block still closes the cursor
                // and releases the statement.
                if (originalClockTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // Unlike originalClockTime, a null modifiedClockTime from the converter is passed
                // on to the entity as is.
                Date modifiedClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)));
                // premiseName and selfieLocalPath keep SQL NULL as Java null rather than turning
                // it into an empty string.
                String premiseName = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                Date attendanceDate = converters.fromTimestamp(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                // attendanceDate follows the same required-date rule as originalClockTime.
                if (attendanceDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // locationDetails and networkFaceData are read as strings, or null, and handed to
                // the shared Converters to build LastLocationDetails and Attachment objects.
                LastLocationDetails locationDetails = converters.jsonStringToLastLocationDetails(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                String selfieLocalPath = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                Attachment networkFaceData = converters.jsonStringToAttachment(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                // Booleans are stored as integers, and any nonzero value counts as true: 0 gives
                // false, while 1 or 2 both give true.
                boolean isSynced = query.getInt(columnIndexOrThrow15) != 0;
                boolean isDeleted = query.getInt(columnIndexOrThrow16) != 0;
                boolean isAdded = query.getInt(columnIndexOrThrow17) != 0;
                boolean isAdjusted = query.getInt(columnIndexOrThrow18) != 0;
                // attendanceLogSource is kept as the raw int from the column; no conversion or
                // range check is applied here.
                int attendanceLogSource = query.getInt(columnIndexOrThrow19);
                // Arguments follow the entity constructor's parameter order. Swapping two
                // same-typed arguments here, such as two of the int columns, would still compile
                // but would put values in the wrong fields.
                kioskEmployeeClockInDetailsEntity = new KioskEmployeeClockInDetailsEntity(entryId, tenantId, employeeId, createdOrMarkedBy, manualClockType, originalPunchStatus, modifiedPunchStatus, originalClockTime, modifiedClockTime, premiseName, attendanceDate, locationDetails, selfieLocalPath, networkFaceData, isSynced, isDeleted, isAdded, isAdjusted, attendanceLogSource);
            } else {
                // No row matched, so the caller gets null rather than an exception.
                kioskEmployeeClockInDetailsEntity = null;
            }
        } finally {
            // Closing in finally frees the cursor even when a missing column or a null required
            // date throws.
            query.close();
            // Releasing returns the statement to Room's shared pool, so this instance must not
            // execute roomQuery again afterwards.
            roomQuery.release();
        }
        return kioskEmployeeClockInDetailsEntity;
    }

    /**
     * Maps every row of the result into a list of KioskEmployeeClockInDetailsEntity, used for kind
     * 6, with the same per-column rules as queryEntity. An empty result gives an empty list, never
     * null. A row that fails a required-date check aborts the whole read, and no partial list is
     * returned.
     */
    private final Object queryEntities() {
        KioskEmployeeClockInDetailsDao_Impl kioskEmployeeClockInDetailsDao_Impl = this.dao;
        RoomDatabase roomDatabase = kioskEmployeeClockInDetailsDao_Impl.__db;
        Converters converters = kioskEmployeeClockInDetailsDao_Impl.__converters;
        RoomSQLiteQuery roomQuery = this.roomQuery;
        // Cursor opened with the same flags as in queryEntity; the statement is released in the
        // finally block below.
        Cursor query = DBUtil.query(roomDatabase, roomQuery, false, null);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "entryId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "employeeId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdOrMarkedBy");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "manualClockType");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "originalPunchStatus");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifiedPunchStatus");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "originalClockTime");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "modifiedClockTime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "premiseName");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "attendanceDate");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "locationDetails");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "selfieLocalPath");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "networkFaceData");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "isAdded");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "isAdjusted");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "attendanceLogSource");
            // Presizing to getCount() means the list never has to grow: for 5 rows, the backing
            // array is allocated with room for exactly 5.
            arrayList = new ArrayList<>(query.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
            // the loop ends after the last row.
            while (query.moveToNext()) {
                long entryId = query.getLong(columnIndexOrThrow);
                String tenantId = query.getString(columnIndexOrThrow2);
                int employeeId = query.getInt(columnIndexOrThrow3);
                int createdOrMarkedBy = query.getInt(columnIndexOrThrow4);
                int manualClockType = query.getInt(columnIndexOrThrow5);
                int originalPunchStatus = query.getInt(columnIndexOrThrow6);
                Integer modifiedPunchStatus = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                Date originalClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                if (originalClockTime == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date modifiedClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)));
                String premiseName = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                Date attendanceDate = converters.fromTimestamp(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                if (attendanceDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                LastLocationDetails locationDetails = converters.jsonStringToLastLocationDetails(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                String selfieLocalPath = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                Attachment networkFaceData = converters.jsonStringToAttachment(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                boolean isSynced = query.getInt(columnIndexOrThrow15) != 0;
                boolean isDeleted = query.getInt(columnIndexOrThrow16) != 0;
                boolean isAdded = query.getInt(columnIndexOrThrow17) != 0;
                boolean isAdjusted = query.getInt(columnIndexOrThrow18) != 0;
                int attendanceLogSource = query.getInt(columnIndexOrThrow19);
                // Each row becomes its own entity, built from the same argument order used in
                // queryEntity.
                arrayList.add(new KioskEmployeeClockInDetailsEntity(entryId, tenantId, employeeId, createdOrMarkedBy, manualClockType, originalPunchStatus, modifiedPunchStatus, originalClockTime, modifiedClockTime, premiseName, attendanceDate, locationDetails, selfieLocalPath, networkFaceData, isSynced, isDeleted, isAdded, isAdjusted, attendanceLogSource));
            }
        } finally {
            // Runs on both normal and exceptional exit, so a failure midway through the rows still
            // frees the cursor and the statement.
            query.close();
            roomQuery.release();
        }
        // The list keeps the cursor's row order, so any ordering comes from the SQL in roomQuery.
        return arrayList;
    }

    /**
     * Dispatches on queryKind. Each branch opens its own cursor and closes it before returning,
     * and three of the branches delegate to or repeat the shared mapping in queryEntity and
     * queryEntities.
     */
    @Override
    public final Object call() {
        switch (this.queryKind) {
            // Kind 0 returns every row as a KioskEmployeeClockInDetailsEntity, mapped the same way
            // as in queryEntities, and releases roomQuery afterwards.
            case 0: {
                KioskEmployeeClockInDetailsDao_Impl kioskEmployeeClockInDetailsDao_Impl = this.dao;
                RoomDatabase roomDatabase = kioskEmployeeClockInDetailsDao_Impl.__db;
                Converters converters = kioskEmployeeClockInDetailsDao_Impl.__converters;
                RoomSQLiteQuery roomQuery = this.roomQuery;
                // The cursor is opened before the try, so a failure inside DBUtil.query leaves
                // nothing for the finally block to close.
                Cursor query = DBUtil.query(roomDatabase, roomQuery, false, null);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "entryId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "employeeId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdOrMarkedBy");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "manualClockType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "originalPunchStatus");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifiedPunchStatus");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "originalClockTime");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "modifiedClockTime");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "premiseName");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "attendanceDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "locationDetails");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "selfieLocalPath");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "networkFaceData");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "isAdded");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "isAdjusted");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "attendanceLogSource");
                    // An empty result gives an empty list rather than null.
                    arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long entryId = query.getLong(columnIndexOrThrow);
                        String tenantId = query.getString(columnIndexOrThrow2);
                        int employeeId = query.getInt(columnIndexOrThrow3);
                        int createdOrMarkedBy = query.getInt(columnIndexOrThrow4);
                        int manualClockType = query.getInt(columnIndexOrThrow5);
                        int originalPunchStatus = query.getInt(columnIndexOrThrow6);
                        Integer modifiedPunchStatus = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        // A null converted originalClockTime or attendanceDate on any row stops
                        // the loop with IllegalStateException, and no list is returned.
                        Date originalClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                        if (originalClockTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date modifiedClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)));
                        String premiseName = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        Date attendanceDate = converters.fromTimestamp(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                        if (attendanceDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        LastLocationDetails locationDetails = converters.jsonStringToLastLocationDetails(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        String selfieLocalPath = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        Attachment networkFaceData = converters.jsonStringToAttachment(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                        boolean isSynced = query.getInt(columnIndexOrThrow15) != 0;
                        boolean isDeleted = query.getInt(columnIndexOrThrow16) != 0;
                        boolean isAdded = query.getInt(columnIndexOrThrow17) != 0;
                        boolean isAdjusted = query.getInt(columnIndexOrThrow18) != 0;
                        int attendanceLogSource = query.getInt(columnIndexOrThrow19);
                        arrayList.add(new KioskEmployeeClockInDetailsEntity(entryId, tenantId, employeeId, createdOrMarkedBy, manualClockType, originalPunchStatus, modifiedPunchStatus, originalClockTime, modifiedClockTime, premiseName, attendanceDate, locationDetails, selfieLocalPath, networkFaceData, isSynced, isDeleted, isAdded, isAdjusted, attendanceLogSource));
                    }
                } finally {
                    // Both the cursor and the statement are freed here, so kind 0 needs nothing
                    // from finalize().
                    query.close();
                    roomQuery.release();
                }
                return arrayList;
            }
            // Kind 1 returns a single int from column 0 of the first row. An empty result gives 0,
            // and a first row holding 7 gives 7.
            case 1: {
                // No Converters are needed, because only one int is read, by position.
                Cursor query = DBUtil.query(this.dao.__db, this.roomQuery, false, null);
                try {
                    // A result with several rows still returns only the first row's value, and an
                    // empty result gives the same 0 as a row that holds 0.
                    return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
                } finally {
                    // Only the cursor is closed here. The statement stays held until finalize()
                    // releases it for kind 1.
                    query.close();
                }
            }
            // Kind 2 returns the first row as one entity or null, mapped the same way as in
            // queryEntity, and releases the statement in its finally block.
            case 2: {
                KioskEmployeeClockInDetailsDao_Impl kioskEmployeeClockInDetailsDao_Impl = this.dao;
                RoomDatabase roomDatabase = kioskEmployeeClockInDetailsDao_Impl.__db;
                Converters converters = kioskEmployeeClockInDetailsDao_Impl.__converters;
                RoomSQLiteQuery roomQuery = this.roomQuery;
                Cursor query = DBUtil.query(roomDatabase, roomQuery, false, null);
                KioskEmployeeClockInDetailsEntity kioskEmployeeClockInDetailsEntity;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "entryId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "employeeId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdOrMarkedBy");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "manualClockType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "originalPunchStatus");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifiedPunchStatus");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "originalClockTime");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "modifiedClockTime");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "premiseName");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "attendanceDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "locationDetails");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "selfieLocalPath");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "networkFaceData");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "isAdded");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "isAdjusted");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "attendanceLogSource");
                    // Only the first row is mapped; when the cursor is empty, the method returns
                    // null.
                    if (query.moveToFirst()) {
                        long entryId = query.getLong(columnIndexOrThrow);
                        String tenantId = query.getString(columnIndexOrThrow2);
                        int employeeId = query.getInt(columnIndexOrThrow3);
                        int createdOrMarkedBy = query.getInt(columnIndexOrThrow4);
                        int manualClockType = query.getInt(columnIndexOrThrow5);
                        int originalPunchStatus = query.getInt(columnIndexOrThrow6);
                        Integer modifiedPunchStatus = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        Date originalClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                        if (originalClockTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date modifiedClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)));
                        String premiseName = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        Date attendanceDate = converters.fromTimestamp(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                        if (attendanceDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        LastLocationDetails locationDetails = converters.jsonStringToLastLocationDetails(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        String selfieLocalPath = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        Attachment networkFaceData = converters.jsonStringToAttachment(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                        boolean isSynced = query.getInt(columnIndexOrThrow15) != 0;
                        boolean isDeleted = query.getInt(columnIndexOrThrow16) != 0;
                        boolean isAdded = query.getInt(columnIndexOrThrow17) != 0;
                        boolean isAdjusted = query.getInt(columnIndexOrThrow18) != 0;
                        int attendanceLogSource = query.getInt(columnIndexOrThrow19);
                        kioskEmployeeClockInDetailsEntity = new KioskEmployeeClockInDetailsEntity(entryId, tenantId, employeeId, createdOrMarkedBy, manualClockType, originalPunchStatus, modifiedPunchStatus, originalClockTime, modifiedClockTime, premiseName, attendanceDate, locationDetails, selfieLocalPath, networkFaceData, isSynced, isDeleted, isAdded, isAdjusted, attendanceLogSource);
                    } else {
                        kioskEmployeeClockInDetailsEntity = null;
                    }
                } finally {
                    query.close();
                    // Releasing here is what separates kind 2 from kind 3, whose mapping is
                    // otherwise identical.
                    roomQuery.release();
                }
                return kioskEmployeeClockInDetailsEntity;
            }
            // Kind 3 maps the first row exactly like kind 2, but it does not release roomQuery
            // here; finalize() does that for kind 3.
            case 3: {
                KioskEmployeeClockInDetailsDao_Impl kioskEmployeeClockInDetailsDao_Impl = this.dao;
                RoomDatabase roomDatabase = kioskEmployeeClockInDetailsDao_Impl.__db;
                Converters converters = kioskEmployeeClockInDetailsDao_Impl.__converters;
                // roomQuery is passed straight from the field because this branch never releases
                // it in its finally block.
                Cursor query = DBUtil.query(roomDatabase, this.roomQuery, false, null);
                KioskEmployeeClockInDetailsEntity kioskEmployeeClockInDetailsEntity;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "entryId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "employeeId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdOrMarkedBy");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "manualClockType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "originalPunchStatus");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifiedPunchStatus");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "originalClockTime");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "modifiedClockTime");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "premiseName");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "attendanceDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "locationDetails");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "selfieLocalPath");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "networkFaceData");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "isAdded");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "isAdjusted");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "attendanceLogSource");
                    // An empty result returns null, and any rows after the first are ignored, as
                    // in kind 2.
                    if (query.moveToFirst()) {
                        long entryId = query.getLong(columnIndexOrThrow);
                        String tenantId = query.getString(columnIndexOrThrow2);
                        int employeeId = query.getInt(columnIndexOrThrow3);
                        int createdOrMarkedBy = query.getInt(columnIndexOrThrow4);
                        int manualClockType = query.getInt(columnIndexOrThrow5);
                        int originalPunchStatus = query.getInt(columnIndexOrThrow6);
                        Integer modifiedPunchStatus = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        Date originalClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                        if (originalClockTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date modifiedClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)));
                        String premiseName = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        Date attendanceDate = converters.fromTimestamp(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                        if (attendanceDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        LastLocationDetails locationDetails = converters.jsonStringToLastLocationDetails(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        String selfieLocalPath = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        Attachment networkFaceData = converters.jsonStringToAttachment(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                        boolean isSynced = query.getInt(columnIndexOrThrow15) != 0;
                        boolean isDeleted = query.getInt(columnIndexOrThrow16) != 0;
                        boolean isAdded = query.getInt(columnIndexOrThrow17) != 0;
                        boolean isAdjusted = query.getInt(columnIndexOrThrow18) != 0;
                        int attendanceLogSource = query.getInt(columnIndexOrThrow19);
                        kioskEmployeeClockInDetailsEntity = new KioskEmployeeClockInDetailsEntity(entryId, tenantId, employeeId, createdOrMarkedBy, manualClockType, originalPunchStatus, modifiedPunchStatus, originalClockTime, modifiedClockTime, premiseName, attendanceDate, locationDetails, selfieLocalPath, networkFaceData, isSynced, isDeleted, isAdded, isAdjusted, attendanceLogSource);
                    } else {
                        kioskEmployeeClockInDetailsEntity = null;
                    }
                } finally {
                    // Only the cursor is closed, which leaves roomQuery held until this object is
                    // finalized.
                    query.close();
                }
                return kioskEmployeeClockInDetailsEntity;
            }
            // Kind 4 returns the same one-row result as kind 2, through queryEntity, which
            // releases the statement.
            case 4:
                return queryEntity();
            // Kind 5 reads a different projection, by fixed position rather than by name. Columns
            // 0 to 17 carry the entry fields without tenantId, and column 18 supplies the name
            // passed to KioskAttendanceLogEntry.
            case 5: {
                KioskEmployeeClockInDetailsDao_Impl kioskEmployeeClockInDetailsDao_Impl = this.dao;
                RoomDatabase roomDatabase = kioskEmployeeClockInDetailsDao_Impl.__db;
                Converters converters = kioskEmployeeClockInDetailsDao_Impl.__converters;
                // No column lookup happens, so the SELECT behind roomQuery must list its 19
                // columns in exactly the order the indexes below assume. A reordered query would
                // read mismatched values, and an error would appear only if a read or a conversion
                // fails.
                Cursor query = DBUtil.query(roomDatabase, this.roomQuery, false, null);
                ArrayList arrayList;
                try {
                    // Presized to the row count, as in the other list branches; an empty result
                    // gives an empty list.
                    arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Positions 0 to 9 hold entryId through attendanceDate, positions 10 to 14
                        // hold the four flags and attendanceLogSource, and positions 15 to 17 hold
                        // networkFaceData, selfieLocalPath and locationDetails.
                        long entryId = query.getLong(0);
                        int employeeId = query.getInt(1);
                        int createdOrMarkedBy = query.getInt(2);
                        int manualClockType = query.getInt(3);
                        int originalPunchStatus = query.getInt(4);
                        Integer modifiedPunchStatus = query.isNull(5) ? null : Integer.valueOf(query.getInt(5));
                        // The same non-null rule for originalClockTime and attendanceDate applies
                        // here, so one row whose required date converts to null fails the whole
                        // list.
                        Date originalClockTime = converters.fromTimestamp(query.isNull(6) ? null : Long.valueOf(query.getLong(6)));
                        if (originalClockTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date modifiedClockTime = converters.fromTimestamp(query.isNull(7) ? null : Long.valueOf(query.getLong(7)));
                        String premiseName = query.isNull(8) ? null : query.getString(8);
                        Date attendanceDate = converters.fromTimestamp(query.isNull(9) ? null : Long.valueOf(query.getLong(9)));
                        if (attendanceDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // Flags use the same nonzero-is-true rule as the other branches, so a
                        // stored 2 also reads as true.
                        boolean isSynced = query.getInt(10) != 0;
                        boolean isDeleted = query.getInt(11) != 0;
                        boolean isAdded = query.getInt(12) != 0;
                        boolean isAdjusted = query.getInt(13) != 0;
                        int attendanceLogSource = query.getInt(14);
                        // networkFaceData and locationDetails go through the same converters as in
                        // the entity branches; only their column positions differ.
                        Attachment networkFaceData = converters.jsonStringToAttachment(query.isNull(15) ? null : query.getString(15));
                        String selfieLocalPath = query.isNull(16) ? null : query.getString(16);
                        LastLocationDetails locationDetails = converters.jsonStringToLastLocationDetails(query.isNull(17) ? null : query.getString(17));
                        // A NULL name gives the entry a Java null.
                        String name = query.isNull(18) ? null : query.getString(18);
                        // The argument order here differs from the entity constructor calls above:
                        // name comes third, networkFaceData comes before locationDetails, and
                        // isAdjusted comes before isAdded. It has to be checked against
                        // KioskAttendanceLogEntry's own constructor rather than copied from them.
                        arrayList.add(new KioskAttendanceLogEntry(entryId, employeeId, name, createdOrMarkedBy, manualClockType, originalPunchStatus, modifiedPunchStatus, originalClockTime, modifiedClockTime, premiseName, attendanceDate, networkFaceData, selfieLocalPath, locationDetails, isSynced, isDeleted, isAdjusted, isAdded, attendanceLogSource));
                    }
                } finally {
                    // Only the cursor closes here; finalize() releases the statement for kind 5.
                    query.close();
                }
                // The list keeps the cursor's row order, as given by the SQL in roomQuery.
                return arrayList;
            }
            // Kind 6 delegates to queryEntities and gives the same list as kind 0.
            case 6:
                return queryEntities();
            // Any kind not matched above, including negative values and values above 6, falls
            // through to here. It behaves exactly like kind 0 and releases the statement after
            // building the list.
            default: {
                KioskEmployeeClockInDetailsDao_Impl kioskEmployeeClockInDetailsDao_Impl = this.dao;
                RoomDatabase roomDatabase = kioskEmployeeClockInDetailsDao_Impl.__db;
                Converters converters = kioskEmployeeClockInDetailsDao_Impl.__converters;
                RoomSQLiteQuery roomQuery = this.roomQuery;
                Cursor query = DBUtil.query(roomDatabase, roomQuery, false, null);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "entryId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "employeeId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdOrMarkedBy");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "manualClockType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "originalPunchStatus");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifiedPunchStatus");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "originalClockTime");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "modifiedClockTime");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "premiseName");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "attendanceDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "locationDetails");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "selfieLocalPath");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "networkFaceData");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "isAdded");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "isAdjusted");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "attendanceLogSource");
                    // Presized to getCount(), so 12 rows allocate room for exactly 12 entities.
                    arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long entryId = query.getLong(columnIndexOrThrow);
                        String tenantId = query.getString(columnIndexOrThrow2);
                        int employeeId = query.getInt(columnIndexOrThrow3);
                        int createdOrMarkedBy = query.getInt(columnIndexOrThrow4);
                        int manualClockType = query.getInt(columnIndexOrThrow5);
                        int originalPunchStatus = query.getInt(columnIndexOrThrow6);
                        Integer modifiedPunchStatus = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        Date originalClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8)));
                        if (originalClockTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date modifiedClockTime = converters.fromTimestamp(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)));
                        String premiseName = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        Date attendanceDate = converters.fromTimestamp(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                        if (attendanceDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        LastLocationDetails locationDetails = converters.jsonStringToLastLocationDetails(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        String selfieLocalPath = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        Attachment networkFaceData = converters.jsonStringToAttachment(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                        boolean isSynced = query.getInt(columnIndexOrThrow15) != 0;
                        boolean isDeleted = query.getInt(columnIndexOrThrow16) != 0;
                        boolean isAdded = query.getInt(columnIndexOrThrow17) != 0;
                        boolean isAdjusted = query.getInt(columnIndexOrThrow18) != 0;
                        int attendanceLogSource = query.getInt(columnIndexOrThrow19);
                        arrayList.add(new KioskEmployeeClockInDetailsEntity(entryId, tenantId, employeeId, createdOrMarkedBy, manualClockType, originalPunchStatus, modifiedPunchStatus, originalClockTime, modifiedClockTime, premiseName, attendanceDate, locationDetails, selfieLocalPath, networkFaceData, isSynced, isDeleted, isAdded, isAdjusted, attendanceLogSource));
                    }
                } finally {
                    // Frees both resources, so default kinds need nothing from finalize().
                    query.close();
                    roomQuery.release();
                }
                // Returns an empty list, not null, when no rows matched.
                return arrayList;
            }
        }
    }

    // Queries that do not release in call() release the statement here instead.
    @Override
    public void finalize() throws Throwable {
        // finalize() runs only when the garbage collector finalizes this object. For kinds 1, 3
        // and 5, the statement therefore stays held for as long as the callable remains reachable.
        switch (this.queryKind) {
            // These three cases match the call() branches that skip release. The release here runs
            // once per finalized instance, whether or not call() was ever invoked.
            case 1:
                this.roomQuery.release();
                return;
            case 3:
                this.roomQuery.release();
                return;
            case 5:
                this.roomQuery.release();
                return;
            default:
                // Every other kind releases roomQuery at the end of call(), so nothing is released
                // here. The superclass is Object, whose finalize does nothing.
                super.finalize();
                return;
        }
    }
}
