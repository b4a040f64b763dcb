/*
 * Builds KioskBulkSyncWorker objects through the no-argument constructor and then fills six
 * fields: the attendance, regularisation and adjustment bulk sync helpers, app preferences, an IO
 * coroutine dispatcher and a notification utility. The fields are set through the static methods
 * of KioskBulkSyncWorker_MembersInjector, so both classes write them the same way. The empty scope
 * metadata marks the binding as unscoped, and newInstance() on its own returns an object whose six
 * fields are still unset.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import com.bralatra.xhr.core.notification.NotificationUtility;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.sync.work.workers.synchelper.AdjustmentBulkSyncHelper;
import com.bralatra.xhr.sync.work.workers.synchelper.AttendanceBulkSyncHelper;
import com.bralatra.xhr.sync.work.workers.synchelper.RegularisationBulkSyncHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class KioskBulkSyncWorker_Factory implements Factory<KioskBulkSyncWorker> {
  public final Provider<AttendanceBulkSyncHelper> attendanceSyncHelperProvider;

  public final Provider<RegularisationBulkSyncHelper> regularisationSyncHelperProvider;

  public final Provider<AdjustmentBulkSyncHelper> adjustmentSyncHelperProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<NotificationUtility> notificationUtilityProvider;

  public KioskBulkSyncWorker_Factory(
      Provider<AttendanceBulkSyncHelper> attendanceSyncHelperProvider,
      Provider<RegularisationBulkSyncHelper> regularisationSyncHelperProvider,
      Provider<AdjustmentBulkSyncHelper> adjustmentSyncHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationUtility> notificationUtilityProvider) {
    this.attendanceSyncHelperProvider = attendanceSyncHelperProvider;
    this.regularisationSyncHelperProvider = regularisationSyncHelperProvider;
    this.adjustmentSyncHelperProvider = adjustmentSyncHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.notificationUtilityProvider = notificationUtilityProvider;
  }

  @Override
  public KioskBulkSyncWorker get() {
    // The object is created before any dependency is resolved, so the worker's constructor cannot
    // rely on these fields; they keep their default values until the injection lines below run.
    KioskBulkSyncWorker instance = newInstance();
    // Each provider is read exactly once per get(), in the listed order. If a provider throws, the
    // partly filled instance is dropped and the exception propagates to the caller.
    KioskBulkSyncWorker_MembersInjector.injectAttendanceSyncHelper(instance, attendanceSyncHelperProvider.get());
    KioskBulkSyncWorker_MembersInjector.injectRegularisationSyncHelper(instance, regularisationSyncHelperProvider.get());
    KioskBulkSyncWorker_MembersInjector.injectAdjustmentSyncHelper(instance, adjustmentSyncHelperProvider.get());
    KioskBulkSyncWorker_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    // The dispatcher is injected like the other fields, with no qualifier, so the component's
    // unqualified CoroutineDispatcher binding is used.
    KioskBulkSyncWorker_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    KioskBulkSyncWorker_MembersInjector.injectNotificationUtility(instance, notificationUtilityProvider.get());
    return instance;
  }

  public static KioskBulkSyncWorker_Factory create(
      Provider<AttendanceBulkSyncHelper> attendanceSyncHelperProvider,
      Provider<RegularisationBulkSyncHelper> regularisationSyncHelperProvider,
      Provider<AdjustmentBulkSyncHelper> adjustmentSyncHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationUtility> notificationUtilityProvider) {
    return new KioskBulkSyncWorker_Factory(attendanceSyncHelperProvider, regularisationSyncHelperProvider, adjustmentSyncHelperProvider, appPreferencesProvider, ioDispatcherProvider, notificationUtilityProvider);
  }

  // Returns a bare instance. Callers that use it directly must set the six fields themselves, for
  // example through the members injector, before the worker relies on them.
  public static KioskBulkSyncWorker newInstance() {
    return new KioskBulkSyncWorker();
  }
}
