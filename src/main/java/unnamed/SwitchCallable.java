package unnamed;

import android.database.Cursor;
import android.os.Binder;

import androidx.core.os.OperationCanceledException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.measurement.internal.zzak;
import com.google.android.gms.measurement.internal.zzia;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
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
import com.typesafe.config.ConfigFactory;
import com.typesafe.config.ConfigParseOptions;

import io.grpc.Context;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.zip.ZipInputStream;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.internal.runners.statements.FailOnTimeout;

/**
 * Runs one of many unrelated tasks chosen by kind. Target and argument are cast per branch, so a
 * wrong pairing fails with ClassCastException when call runs, not at construction.
 */
public final class SwitchCallable implements Callable {
    public final int kind;
    public Object argument;
    public final Object target;

    /**
     * Kind 21 with argument left null unless assigned later; a null passes the Object[] and Void[]
     * casts unchanged.
     */
    public SwitchCallable(BackgroundTask task) {
        this.kind = 21;
        this.target = task;
    }

    @Override
    public final Object call() {
        // Every Throwable, checked ones included, is rethrown unwrapped through sneakyThrow, so
        // callers see the original type.
        try {
            switch (this.kind) {
                case 0:
                    AuthenticationDao_Impl authenticationDao_Impl = (AuthenticationDao_Impl) this.target;
                    RoomDatabase roomDatabase = authenticationDao_Impl.database;
                    // Insert branches share one pattern. setTransactionSuccessful runs only after
                    // the write returns, so endTransaction in finally commits it. If the write
                    // throws, the same endTransaction rolls back.
                    roomDatabase.beginTransaction();
                    try {
                        authenticationDao_Impl.entityInsertionAdapter.insert((AuthenticationEntity) this.argument);
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                case 1:
                    // Argument must be the ClassLoader and target the ConfigParseOptions.
                    return ConfigFactory.load((ClassLoader) this.argument, ConfigFactory.defaultApplication((ConfigParseOptions) this.target));
                case 2:
                    Context context = (Context) this.target;
                    // attach returns the previously current context. Passing it back to detach in
                    // finally restores it even when the wrapped callable throws.
                    Context attach = context.attach();
                    try {
                        return ((Callable) this.argument).call();
                    } finally {
                        context.detach(attach);
                    }
                case 3:
                    // A null argument fails here on unboxing. On true the returned task is chained
                    // on the target's executor. On false, files matching the filter are deleted
                    // and an already completed task is returned.
                    boolean booleanValue = ((Boolean) this.argument).booleanValue();
                    CallHolder callHolder = (CallHolder) this.target;
                    if (booleanValue) {
                        Logger.getLogger().d("Sending cached crash reports...");
                        ((com.google.firebase.crashlytics.internal.common.c) callHolder.target).b.grantDataCollectionPermission(booleanValue);
                        Executor executor = ((com.google.firebase.crashlytics.internal.common.c) callHolder.target).e.getExecutor();
                        return ((Task) callHolder.argument).onSuccessTask(executor, new CallHolder(12, this, false, executor));
                    }
                    Logger.getLogger().v("Deleting cached crash reports...");
                    com.google.firebase.crashlytics.internal.common.c controller = (com.google.firebase.crashlytics.internal.common.c) callHolder.target;
                    ReportFileFilter filter = com.google.firebase.crashlytics.internal.common.c.t;
                    for (File file : controller.g.getCommonFiles(filter)) {
                        file.delete();
                    }
                    com.google.firebase.crashlytics.internal.common.c controller2 = (com.google.firebase.crashlytics.internal.common.c) callHolder.target;
                    controller2.m.removeAllReports();
                    controller2.r.trySetResult(null);
                    return Tasks.forResult(null);
                case 4:
                    com.google.firebase.crashlytics.internal.common.c controller3 = (com.google.firebase.crashlytics.internal.common.c) this.target;
                    String str = (String) this.argument;
                    Boolean bool = Boolean.FALSE;
                    com.google.firebase.crashlytics.internal.common.c.a(controller3, str, bool);
                    return null;
                case 5:
                    return CrashlyticsCore.a((CrashlyticsCore) this.target, (SettingsProvider) this.argument);
                case 6:
                    EmployeeDao_Impl employeeDao_Impl = (EmployeeDao_Impl) this.target;
                    RoomDatabase roomDatabase2 = employeeDao_Impl.database;
                    roomDatabase2.beginTransaction();
                    try {
                        employeeDao_Impl.insertionAdapter.insert((EmployeeEntity) this.argument);
                        roomDatabase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                case 7:
                    EmployeeRolesDao_Impl employeeRolesDao_Impl = (EmployeeRolesDao_Impl) this.target;
                    RoomDatabase roomDatabase3 = employeeRolesDao_Impl.database;
                    roomDatabase3.beginTransaction();
                    try {
                        employeeRolesDao_Impl.entityInsertionAdapter.insert((EmployeeRolesEntity) this.argument);
                        roomDatabase3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                case 8:
                    Throwable th = null;
                    FailOnTimeout failOnTimeout = (FailOnTimeout) this.target;
                    CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                    // The latch is released before evaluation, so a waiter learns the statement
                    // has started without waiting for it to finish.
                    try {
                        countDownLatch.countDown();
                        failOnTimeout.a.evaluate();
                        return null;
                    } catch (Exception e) {
                        throw e;
                    } catch (Throwable th2) {
                        th = th2;
                    }
                    return th;
                case 9:
                    KioskCaptureSchemeDao_Impl kioskCaptureSchemeDao_Impl = (KioskCaptureSchemeDao_Impl) this.target;
                    RoomDatabase roomDatabase4 = kioskCaptureSchemeDao_Impl.database;
                    roomDatabase4.beginTransaction();
                    try {
                        // Returns the id of the inserted row as a Long.
                        Long insertAndReturnId = kioskCaptureSchemeDao_Impl.updateAdapter.insertAndReturnId((KioskCaptureSchemeEntity) this.argument);
                        roomDatabase4.setTransactionSuccessful();
                        return insertAndReturnId;
                    } finally {
                        roomDatabase4.endTransaction();
                    }
                case 10:
                    KioskCaptureSchemeDao_Impl kioskCaptureSchemeDao_Impl2 = (KioskCaptureSchemeDao_Impl) this.target;
                    RoomDatabase roomDatabase5 = kioskCaptureSchemeDao_Impl2.database;
                    RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.argument;
                    // Only the first row is read, and no row gives null. The cursor is closed and
                    // the query released in finally, even when a column is missing.
                    Cursor query = DBUtil.query(roomDatabase5, roomSQLiteQuery, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tenantId");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "configuration");
                        KioskCaptureSchemeEntity kioskCaptureSchemeEntity = null;
                        if (query.moveToFirst()) {
                            int i = query.getInt(columnIndexOrThrow);
                            String string = query.getString(columnIndexOrThrow2);
                            String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                            // A NULL configuration column yields an entity with null configuration
                            // without calling the converter.
                            if (string3 != null) {
                                kioskCaptureSchemeEntity = new KioskCaptureSchemeEntity(i, string, string2, kioskCaptureSchemeDao_Impl2.converters.jsonStringToCaptureConfiguration(string3));
                            } else {
                                kioskCaptureSchemeEntity = new KioskCaptureSchemeEntity(i, string, string2, null);
                            }
                        }
                        return kioskCaptureSchemeEntity;
                    } finally {
                        query.close();
                        roomSQLiteQuery.release();
                    }
                case 11:
                    KioskEmployeeDetailsDao_Impl kioskEmployeeDetailsDao_Impl = (KioskEmployeeDetailsDao_Impl) this.target;
                    RoomDatabase roomDatabase6 = kioskEmployeeDetailsDao_Impl.database;
                    roomDatabase6.beginTransaction();
                    try {
                        kioskEmployeeDetailsDao_Impl.insertionAdapter.insert((KioskEmployeeDetailsEntity) this.argument);
                        roomDatabase6.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase6.endTransaction();
                    }
                case 12:
                    RoomDatabase roomDatabase7 = ((KioskEmployeeDetailsDao_Impl) this.target).database;
                    RoomSQLiteQuery roomSQLiteQuery2 = (RoomSQLiteQuery) this.argument;
                    Cursor query2 = DBUtil.query(roomDatabase7, roomSQLiteQuery2, false, null);
                    try {
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "employeeId");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "tenantId");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "captureSchemeId");
                        KioskEmployeeDetailsEntity kioskEmployeeDetailsEntity = null;
                        // Only the first row is used; further matching rows are ignored.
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
                    RoomDatabase roomDatabase8 = kioskEmployeeRolesAndPrivilegeDao_Impl.database;
                    roomDatabase8.beginTransaction();
                    try {
                        kioskEmployeeRolesAndPrivilegeDao_Impl.updateAdapter.insert((List) this.argument);
                        roomDatabase8.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase8.endTransaction();
                    }
                case 14:
                    KioskEmployeeRolesAndPrivilegeDao_Impl kioskEmployeeRolesAndPrivilegeDao_Impl2 = (KioskEmployeeRolesAndPrivilegeDao_Impl) this.target;
                    RoomDatabase roomDatabase9 = kioskEmployeeRolesAndPrivilegeDao_Impl2.database;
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
                            // isGlobalAdmin is stored as an integer; any non-zero value reads as
                            // true.
                            if (query3.getInt(columnIndexOrThrow10) == 0) {
                                z = false;
                            }
                            String string5 = query3.getString(columnIndexOrThrow11);
                            List<UserRole> jsonToUserRole = kioskEmployeeRolesAndPrivilegeDao_Impl2.converters.jsonToUserRole(string5);
                            // A userRoles value the converter maps to null aborts the read with
                            // IllegalStateException; the finally still closes the cursor.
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
                    RoomDatabase roomDatabase10 = loginSessionDao_Impl.database;
                    roomDatabase10.beginTransaction();
                    try {
                        loginSessionDao_Impl.entityUpsertAdapter.insert((LoginSessionEntity) this.argument);
                        roomDatabase10.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase10.endTransaction();
                    }
                case 16:
                    // Lottie branches parse synchronously on the calling thread, with target as
                    // the cache key string and argument as the source.
                    return LottieCompositionFactory.fromJsonInputStreamSync((InputStream) this.argument, (String) this.target);
                case 17:
                    return LottieCompositionFactory.fromJsonSync((JSONObject) this.argument, (String) this.target);
                case 18:
                    return LottieCompositionFactory.fromJsonStringSync((String) this.argument, (String) this.target);
                case 19:
                    return LottieCompositionFactory.fromJsonReaderSync((JsonReader) this.argument, (String) this.target);
                case 20:
                    return LottieCompositionFactory.fromZipStreamSync((ZipInputStream) this.argument, (String) this.target);
                case 21:
                    BackgroundTask task = (BackgroundTask) this.target;
                    // Set before any work, so the flag holds even if loading fails.
                    task.invoked.set(true);
                    Object obj = null;
                    try {
                        // 10 is THREAD_PRIORITY_BACKGROUND, keeping loading below UI priority.
                        android.os.Process.setThreadPriority(10);
                        Object[] args = (Object[]) this.argument;
                        LoaderTask loaderTask = (LoaderTask) task;
                        Void[] params = (Void[]) args;
                        try {
                            obj = loaderTask.loader.onLoadInBackground();
                        } catch (OperationCanceledException e2) {
                            // A cancellation is swallowed only when the task was already
                            // cancelled, which leaves the result null. Otherwise it propagates as
                            // a failure.
                            if (!loaderTask.cancelled.get()) {
                                throw e2;
                            }
                        }
                        Binder.flushPendingCommands();
                    } catch (Throwable failure) {
                        task.cancelled.set(true);
                        throw failure;
                    } finally {
                        // postResult always runs, with null when loading failed or was cancelled.
                        task.postResult(obj);
                    }
                    return obj;
                case 22:
                    // The query is not released here; for kind 22 finalize releases it.
                    Cursor query4 = DBUtil.query(((PreferenceDao_Impl) this.target).a, (RoomSQLiteQuery) this.argument, false, null);
                    try {
                        // Returns null when there is no row or the first column is NULL; otherwise
                        // the first row's first column as a Long.
                        return (query4.moveToFirst() && !query4.isNull(0)) ? Long.valueOf(query4.getLong(0)) : null;
                    } finally {
                        query4.close();
                    }
                case 23:
                    ProfileDao_Impl profileDao_Impl = (ProfileDao_Impl) this.target;
                    RoomDatabase roomDatabase11 = profileDao_Impl.database;
                    roomDatabase11.beginTransaction();
                    try {
                        profileDao_Impl.updateAdapter.insert((ProfileEntity) this.argument);
                        roomDatabase11.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase11.endTransaction();
                    }
                case 24:
                    ResourceSyncDao_Impl resourceSyncDao_Impl = (ResourceSyncDao_Impl) this.target;
                    RoomDatabase roomDatabase12 = resourceSyncDao_Impl.database;
                    roomDatabase12.beginTransaction();
                    try {
                        resourceSyncDao_Impl.entityUpsertAdapter.insert((ResourceSyncEntity) this.argument);
                        roomDatabase12.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase12.endTransaction();
                    }
                case 25:
                    ResourceSyncDao_Impl resourceSyncDao_Impl2 = (ResourceSyncDao_Impl) this.target;
                    SharedSQLiteStatement sharedSQLiteStatement = resourceSyncDao_Impl2.deleteAllCacheStatement;
                    RoomDatabase roomDatabase13 = resourceSyncDao_Impl2.database;
                    // The statement is acquired and bound outside the transaction, and the outer
                    // finally releases it even when the transaction throws.
                    SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                    acquire.bindString(1, (String) this.argument);
                    try {
                        roomDatabase13.beginTransaction();
                        try {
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
                    RoomDatabase roomDatabase14 = sASDao_Impl.database;
                    roomDatabase14.beginTransaction();
                    try {
                        sASDao_Impl.insertionAdapter.insert((SASEntity) this.argument);
                        roomDatabase14.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase14.endTransaction();
                    }
                case 27:
                    SASDao_Impl sASDao_Impl2 = (SASDao_Impl) this.target;
                    SharedSQLiteStatement sharedSQLiteStatement2 = sASDao_Impl2.deleteOrUpdateAdapter;
                    RoomDatabase roomDatabase15 = sASDao_Impl2.database;
                    SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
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
                    RoomDatabase roomDatabase16 = ((SASDao_Impl) this.target).database;
                    RoomSQLiteQuery roomSQLiteQuery4 = (RoomSQLiteQuery) this.argument;
                    Cursor query5 = DBUtil.query(roomDatabase16, roomSQLiteQuery4, false, null);
                    try {
                        // tenantId is read as-is, while sasUrl and expiresOn map SQL NULL to null.
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query5, "tenantId");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query5, "sasUrl");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query5, "expiresOn");
                        SASEntity sASEntity = null;
                        if (query5.moveToFirst()) {
                            sASEntity = new SASEntity(query5.getString(columnIndexOrThrow12), query5.isNull(columnIndexOrThrow13) ? null : query5.getString(columnIndexOrThrow13), query5.isNull(columnIndexOrThrow14) ? null : query5.getString(columnIndexOrThrow14));
                        }
                        return sASEntity;
                    } finally {
                        query5.close();
                        roomSQLiteQuery4.release();
                    }
                default:
                    // Every kind not matched above, including negatives and values past 28,
                    // reaches this branch and needs a zzia target and a zzp argument.
                    zzia service = (zzia) this.target;
                    service.a.O();
                    return new zzak(service.a.b(((zzp) this.argument).zza));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 22 holds a query released on finalization; all other kinds use the default.
        switch (this.kind) {
            case 22:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Stores obj as argument and obj2 as target; the boolean is ignored.
     */
    public SwitchCallable(int i, Object obj, boolean z, Object obj2) {
        this.kind = i;
        this.argument = obj;
        this.target = obj2;
    }

    /**
     * Kind 8 with a fresh single-count latch, so the first countDown in call releases waiters and
     * later ones leave it at zero.
     */
    public SwitchCallable(FailOnTimeout failOnTimeout) {
        this.kind = 8;
        this.target = failOnTimeout;
        this.argument = new CountDownLatch(1);
    }

    /**
     * The order is reversed against the four-argument form: obj becomes target and obj2 becomes
     * argument.
     */
    public SwitchCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.argument = obj2;
        this.target = obj;
    }

    // Rethrows checked exceptions without declaring them on call().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
