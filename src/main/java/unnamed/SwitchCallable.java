/*
 * Runs one Room DAO operation, picked by kind, against a generated DAO target. Write branches open
 * a transaction on the DAO's database, run an insertion, upsert or prepared delete, and return
 * Unit.INSTANCE; kind 9 instead returns the new row id. Read branches execute the RoomSQLiteQuery
 * given as argument and map only the first row to an entity, or return null if there is none. They
 * close the cursor and release the query in every case. Any Throwable raised inside a branch,
 * including a failed cast, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao_Impl;
import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao_Impl;
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao_Impl;
import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao_Impl;
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity;
import com.bralatra.xhr.core.database.auth.entities.EmployeeRolesEntity;
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity;
import com.bralatra.xhr.core.database.auth.entities.ResourceSyncEntity;
import com.bralatra.xhr.core.database.hr.dao.EmployeeDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeRolesAndPrivilegeDao_Impl;
import com.bralatra.xhr.core.database.hr.dao.ProfileDao_Impl;
import com.bralatra.xhr.core.database.hr.entities.EmployeeEntity;
import com.bralatra.xhr.core.database.hr.entities.KioskCaptureSchemeEntity;
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity;
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeRolesAndPrivilegeEntity;
import com.bralatra.xhr.core.database.hr.entities.ProfileEntity;
import com.bralatra.xhr.core.database.shared.dao.SASDao_Impl;
import com.bralatra.xhr.core.database.shared.entity.SASEntity;
import com.bralatra.xhr.core.model.auth.response.UserRole;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one of the DAO writes and reads chosen by kind. Target and argument are cast per branch, so
 * a wrong pairing fails with ClassCastException when call runs, not at construction.
 */
public final class SwitchCallable implements Callable {
    /**
     * Picks the branch in call; any value with no case of its own, such as 1, 8 or a negative
     * number, runs the default SAS query.
     */
    public final int kind;
    /**
     * Per-kind input: an entity, a List for kind 13, a String bound into the delete statement for
     * kinds 25 and 27, or a RoomSQLiteQuery for kinds 10, 12, 14 and the default, which call
     * releases when it finishes.
     */
    public Object argument;
    /**
     * Generated DAO whose database, adapters and converters the chosen branch uses.
     */
    public final Object target;

    @Override
    public final Object call() {
        try {
            // Each case casts target and argument to its own types inside the try, so a
            // ClassCastException also leaves through sneakyThrow.
            switch (this.kind) {
                case 0:
                    AuthenticationDao_Impl authenticationDao_Impl = (AuthenticationDao_Impl) this.target;
                    RoomDatabase roomDatabase = authenticationDao_Impl.__db;
                    // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                    // the finally rolls the write back; on success the return value is fixed first
                    // and the commit happens in endTransaction.
                    roomDatabase.beginTransaction();
                    try {
                        authenticationDao_Impl.__insertAdapterOfAuthenticationEntity.insert((AuthenticationEntity) this.argument);
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                case 6:
                    // Same commit-or-roll-back order as kind 0, for an EmployeeEntity.
                    EmployeeDao_Impl employeeDao_Impl = (EmployeeDao_Impl) this.target;
                    RoomDatabase roomDatabase2 = employeeDao_Impl.__db;
                    roomDatabase2.beginTransaction();
                    try {
                        employeeDao_Impl.__insertionAdapterOfEmployeeEntity.insert((EmployeeEntity) this.argument);
                        roomDatabase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                case 7:
                    // Same transaction order as kind 0, for an EmployeeRolesEntity.
                    EmployeeRolesDao_Impl employeeRolesDao_Impl = (EmployeeRolesDao_Impl) this.target;
                    RoomDatabase roomDatabase3 = employeeRolesDao_Impl.__db;
                    roomDatabase3.beginTransaction();
                    try {
                        employeeRolesDao_Impl.__insertAdapterOfEmployeeRolesEntity.insert((EmployeeRolesEntity) this.argument);
                        roomDatabase3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                case 9:
                    KioskCaptureSchemeDao_Impl kioskCaptureSchemeDao_Impl = (KioskCaptureSchemeDao_Impl) this.target;
                    RoomDatabase roomDatabase4 = kioskCaptureSchemeDao_Impl.__db;
                    roomDatabase4.beginTransaction();
                    try {
                        // The one write that returns a value: the Long row id from
                        // insertAndReturnId, so callers of kind 9 get a Long, not Unit.
                        Long insertAndReturnId = kioskCaptureSchemeDao_Impl.__updateAdapterOfKioskCaptureSchemeEntity.insertAndReturnId((KioskCaptureSchemeEntity) this.argument);
                        roomDatabase4.setTransactionSuccessful();
                        return insertAndReturnId;
                    } finally {
                        roomDatabase4.endTransaction();
                    }
                case 10:
                    KioskCaptureSchemeDao_Impl kioskCaptureSchemeDao_Impl2 = (KioskCaptureSchemeDao_Impl) this.target;
                    RoomDatabase roomDatabase5 = kioskCaptureSchemeDao_Impl2.__db;
                    RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.argument;
                    // Reads run without a transaction; false tells DBUtil not to copy the cursor,
                    // and null passes no cancellation signal.
                    Cursor query = DBUtil.query(roomDatabase5, roomSQLiteQuery, false, null);
                    try {
                        // getColumnIndexOrThrow fails if a column is absent, so the query must
                        // select id, tenantId, name and configuration.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "configuration");
                        KioskCaptureSchemeEntity kioskCaptureSchemeEntity = null;
                        // Only the first row is mapped; an empty result returns null and any later
                        // rows are ignored.
                        if (query.moveToFirst()) {
                            int i = query.getInt(columnIndexOrThrow);
                            String string = query.getString(columnIndexOrThrow2);
                            // id and tenantId are read without a null check, while name and
                            // configuration become null for SQL NULL.
                            String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                            // The converter sees only non-null JSON; a NULL configuration gives an
                            // entity whose configuration is null.
                            if (string3 != null) {
                                kioskCaptureSchemeEntity = new KioskCaptureSchemeEntity(i, string, string2, kioskCaptureSchemeDao_Impl2.__converters.jsonStringToCaptureConfiguration(string3));
                            } else {
                                kioskCaptureSchemeEntity = new KioskCaptureSchemeEntity(i, string, string2, null);
                            }
                        }
                        return kioskCaptureSchemeEntity;
                    } finally {
                        // These run even when mapping throws; release hands the RoomSQLiteQuery
                        // back to Room, so the argument must not be used again after call.
                        query.close();
                        roomSQLiteQuery.release();
                    }
                case 11:
                    KioskEmployeeDetailsDao_Impl kioskEmployeeDetailsDao_Impl = (KioskEmployeeDetailsDao_Impl) this.target;
                    RoomDatabase roomDatabase6 = kioskEmployeeDetailsDao_Impl.__db;
                    roomDatabase6.beginTransaction();
                    try {
                        // Same transaction order as kind 0, for a KioskEmployeeDetailsEntity.
                        kioskEmployeeDetailsDao_Impl.__insertionAdapterOfKioskEmployeeDetailsEntity.insert((KioskEmployeeDetailsEntity) this.argument);
                        roomDatabase6.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase6.endTransaction();
                    }
                case 12:
                    // Same read steps as kind 10, for employeeId, tenantId and captureSchemeId,
                    // none of which is null-checked.
                    RoomDatabase roomDatabase7 = ((KioskEmployeeDetailsDao_Impl) this.target).__db;
                    RoomSQLiteQuery roomSQLiteQuery2 = (RoomSQLiteQuery) this.argument;
                    Cursor query2 = DBUtil.query(roomDatabase7, roomSQLiteQuery2, false, null);
                    try {
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "employeeId");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "tenantId");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "captureSchemeId");
                        KioskEmployeeDetailsEntity kioskEmployeeDetailsEntity = null;
                        if (query2.moveToFirst()) {
                            kioskEmployeeDetailsEntity = new KioskEmployeeDetailsEntity(query2.getInt(columnIndexOrThrow5), query2.getString(columnIndexOrThrow6), query2.getInt(columnIndexOrThrow7));
                        }
                        return kioskEmployeeDetailsEntity;
                    } finally {
                        query2.close();
                        roomSQLiteQuery2.release();
                    }
                case 13:
                    KioskEmployeeRolesAndPrivilegeDao_Impl kioskEmployeeRolesAndPrivilegeDao_Impl = (KioskEmployeeRolesAndPrivilegeDao_Impl) this.target;
                    RoomDatabase roomDatabase8 = kioskEmployeeRolesAndPrivilegeDao_Impl.__db;
                    roomDatabase8.beginTransaction();
                    try {
                        // Every entity in the List is written in one transaction, so a failure
                        // part way through leaves none of them stored.
                        kioskEmployeeRolesAndPrivilegeDao_Impl.__updateAdapterOfKioskEmployeeRolesAndPrivilegeEntity.insert((List) this.argument);
                        roomDatabase8.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase8.endTransaction();
                    }
                case 14:
                    KioskEmployeeRolesAndPrivilegeDao_Impl kioskEmployeeRolesAndPrivilegeDao_Impl2 = (KioskEmployeeRolesAndPrivilegeDao_Impl) this.target;
                    RoomDatabase roomDatabase9 = kioskEmployeeRolesAndPrivilegeDao_Impl2.__db;
                    RoomSQLiteQuery roomSQLiteQuery3 = (RoomSQLiteQuery) this.argument;
                    Cursor query3 = DBUtil.query(roomDatabase9, roomSQLiteQuery3, false, null);
                    try {
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query3, "tenantId");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query3, "employeeId");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query3, "isGlobalAdmin");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query3, "userRoles");
                        KioskEmployeeRolesAndPrivilegeEntity kioskEmployeeRolesAndPrivilegeEntity = null;
                        if (query3.moveToFirst()) {
                            String string4 = query3.getString(columnIndexOrThrow8);
                            int i2 = query3.getInt(columnIndexOrThrow9);
                            boolean z = true;
                            // isGlobalAdmin is stored as an integer: 0 maps to false, and any
                            // other value, such as 1 or 2, maps to true.
                            if (query3.getInt(columnIndexOrThrow10) == 0) {
                                z = false;
                            }
                            String string5 = query3.getString(columnIndexOrThrow11);
                            List<UserRole> jsonToUserRole = kioskEmployeeRolesAndPrivilegeDao_Impl2.__converters.jsonToUserRole(string5);
                            // A null from the userRoles converter throws IllegalStateException;
                            // the finally still closes the cursor and releases the query, and the
                            // outer catch rethrows it.
                            if (jsonToUserRole != null) {
                                kioskEmployeeRolesAndPrivilegeEntity = new KioskEmployeeRolesAndPrivilegeEntity(string4, i2, z, jsonToUserRole);
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.bralatra.xhr.core.model.auth.response.UserRole>', but it was NULL.");
                            }
                        }
                        return kioskEmployeeRolesAndPrivilegeEntity;
                    } finally {
                        query3.close();
                        roomSQLiteQuery3.release();
                    }
                case 15:
                    LoginSessionDao_Impl loginSessionDao_Impl = (LoginSessionDao_Impl) this.target;
                    RoomDatabase roomDatabase10 = loginSessionDao_Impl.__db;
                    roomDatabase10.beginTransaction();
                    try {
                        // Same transaction order as kind 0, for a LoginSessionEntity.
                        loginSessionDao_Impl.__upsertAdapterOfLoginSessionEntity.insert((LoginSessionEntity) this.argument);
                        roomDatabase10.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase10.endTransaction();
                    }
                case 23:
                    ProfileDao_Impl profileDao_Impl = (ProfileDao_Impl) this.target;
                    RoomDatabase roomDatabase11 = profileDao_Impl.__db;
                    roomDatabase11.beginTransaction();
                    try {
                        // Same transaction order as kind 0, for a ProfileEntity.
                        profileDao_Impl.__updateAdapterOfProfileEntity.insert((ProfileEntity) this.argument);
                        roomDatabase11.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase11.endTransaction();
                    }
                case 24:
                    ResourceSyncDao_Impl resourceSyncDao_Impl = (ResourceSyncDao_Impl) this.target;
                    RoomDatabase roomDatabase12 = resourceSyncDao_Impl.__db;
                    roomDatabase12.beginTransaction();
                    try {
                        // Same transaction order as kind 0, for a ResourceSyncEntity.
                        resourceSyncDao_Impl.__upsertAdapterOfResourceSyncEntity.insert((ResourceSyncEntity) this.argument);
                        roomDatabase12.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase12.endTransaction();
                    }
                case 25:
                    ResourceSyncDao_Impl resourceSyncDao_Impl2 = (ResourceSyncDao_Impl) this.target;
                    SharedSQLiteStatement sharedSQLiteStatement = resourceSyncDao_Impl2.__preparedStmtOfDeleteAllCache;
                    RoomDatabase roomDatabase13 = resourceSyncDao_Impl2.__db;
                    // The shared statement is acquired, and its first placeholder is bound to the
                    // argument, before the transaction begins. endTransaction runs in the inner
                    // finally before the outer finally returns the statement through release, even
                    // if the delete fails.
                    SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                    acquire.bindString(1, (String) this.argument);
                    try {
                        roomDatabase13.beginTransaction();
                        try {
                            // The affected-row count from executeUpdateDelete is dropped; callers
                            // only get Unit.
                            acquire.executeUpdateDelete();
                            roomDatabase13.setTransactionSuccessful();
                            Unit unit = Unit.INSTANCE;
                            return unit;
                        } finally {
                            roomDatabase13.endTransaction();
                        }
                    } finally {
                        sharedSQLiteStatement.release(acquire);
                    }
                case 26:
                    SASDao_Impl sASDao_Impl = (SASDao_Impl) this.target;
                    RoomDatabase roomDatabase14 = sASDao_Impl.__db;
                    roomDatabase14.beginTransaction();
                    try {
                        // Same transaction order as kind 0, for a SASEntity.
                        sASDao_Impl.__insertionAdapterOfSASEntity.insert((SASEntity) this.argument);
                        roomDatabase14.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase14.endTransaction();
                    }
                case 27:
                    SASDao_Impl sASDao_Impl2 = (SASDao_Impl) this.target;
                    SharedSQLiteStatement sharedSQLiteStatement2 = sASDao_Impl2.__preparedStmtOfDeleteSASUrl;
                    RoomDatabase roomDatabase15 = sASDao_Impl2.__db;
                    SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
                    // Same acquire, bind, transaction and release order as kind 25, using
                    // __preparedStmtOfDeleteSASUrl.
                    acquire2.bindString(1, (String) this.argument);
                    try {
                        roomDatabase15.beginTransaction();
                        try {
                            acquire2.executeUpdateDelete();
                            roomDatabase15.setTransactionSuccessful();
                            Unit unit2 = Unit.INSTANCE;
                            return unit2;
                        } finally {
                            roomDatabase15.endTransaction();
                        }
                    } finally {
                        sharedSQLiteStatement2.release(acquire2);
                    }
                case 28:
                default:
                    // Kind 28 and every kind without a case land here, so those kinds need a
                    // SASDao_Impl target and a RoomSQLiteQuery argument, or the casts fail.
                    RoomDatabase roomDatabase16 = ((SASDao_Impl) this.target).__db;
                    RoomSQLiteQuery roomSQLiteQuery4 = (RoomSQLiteQuery) this.argument;
                    Cursor query5 = DBUtil.query(roomDatabase16, roomSQLiteQuery4, false, null);
                    try {
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query5, "tenantId");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query5, "sasUrl");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query5, "expiresOn");
                        SASEntity sASEntity = null;
                        if (query5.moveToFirst()) {
                            // tenantId is read as stored, while sasUrl and expiresOn become null
                            // for SQL NULL; only the first row is used.
                            sASEntity = new SASEntity(query5.getString(columnIndexOrThrow12), query5.isNull(columnIndexOrThrow13) ? null : query5.getString(columnIndexOrThrow13), query5.isNull(columnIndexOrThrow14) ? null : query5.getString(columnIndexOrThrow14));
                        }
                        return sASEntity;
                    } finally {
                        query5.close();
                        roomSQLiteQuery4.release();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw lets the compiler treat the branch as finished,
            // and the original Throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * obj becomes target and obj2 becomes argument.
     */
    public SwitchCallable(int i, Object obj, Object obj2) {
        // kind is stored as given and not checked against the target or argument; kinds without a
        // case run the default branch.
        this.kind = i;
        this.argument = obj2;
        this.target = obj;
    }

    // Rethrows checked exceptions without declaring them on call().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable is thrown unchanged while the compiler sees only an unchecked type.
        throw (T) thrown;
    }
}
