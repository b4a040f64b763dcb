/*
 * Sets the six injected fields of an existing KioskBulkSyncWorker: the attendance, regularisation
 * and adjustment bulk sync helpers, app preferences, the IO dispatcher and the notification
 * utility. injectMembers() reads every provider once and hands each value to a static setter.
 * KioskBulkSyncWorker_Factory calls the same setters after it constructs a worker. The setters
 * assign the fields directly, so those fields must stay non-private and keep the names recorded in
 * each setter's field signature.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import com.bralatra.xhr.core.notification.NotificationUtility;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.sync.work.workers.synchelper.AdjustmentBulkSyncHelper;
import com.bralatra.xhr.sync.work.workers.synchelper.AttendanceBulkSyncHelper;
import com.bralatra.xhr.sync.work.workers.synchelper.RegularisationBulkSyncHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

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
public final class KioskBulkSyncWorker_MembersInjector implements MembersInjector<KioskBulkSyncWorker> {
  // The injector holds providers rather than values, so each injectMembers() call resolves values
  // again from the bindings instead of reusing ones fetched when the injector was built.
  public final Provider<AttendanceBulkSyncHelper> attendanceSyncHelperProvider;

  public final Provider<RegularisationBulkSyncHelper> regularisationSyncHelperProvider;

  public final Provider<AdjustmentBulkSyncHelper> adjustmentSyncHelperProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<NotificationUtility> notificationUtilityProvider;

  public KioskBulkSyncWorker_MembersInjector(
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

  // The injector is returned under the MembersInjector interface; the static setters can still be
  // reached through the class name without an instance.
  public static MembersInjector<KioskBulkSyncWorker> create(
      Provider<AttendanceBulkSyncHelper> attendanceSyncHelperProvider,
      Provider<RegularisationBulkSyncHelper> regularisationSyncHelperProvider,
      Provider<AdjustmentBulkSyncHelper> adjustmentSyncHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationUtility> notificationUtilityProvider) {
    return new KioskBulkSyncWorker_MembersInjector(attendanceSyncHelperProvider, regularisationSyncHelperProvider, adjustmentSyncHelperProvider, appPreferencesProvider, ioDispatcherProvider, notificationUtilityProvider);
  }

  // Used when the worker instance already exists; the factory, by contrast, also constructs the
  // worker.
  @Override
  public void injectMembers(KioskBulkSyncWorker instance) {
    // Each setter is independent, so the order only decides which provider runs first. If one
    // provider throws, the earlier fields are already set and the later ones stay unset.
    injectAttendanceSyncHelper(instance, attendanceSyncHelperProvider.get());
    injectRegularisationSyncHelper(instance, regularisationSyncHelperProvider.get());
    injectAdjustmentSyncHelper(instance, adjustmentSyncHelperProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectNotificationUtility(instance, notificationUtilityProvider.get());
  }

  // The annotation records the full name of the field this setter writes. The assignment does no
  // null check, so a null dependency is stored as null.
  @InjectedFieldSignature("com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker.attendanceSyncHelper")
  public static void injectAttendanceSyncHelper(KioskBulkSyncWorker instance,
      AttendanceBulkSyncHelper attendanceSyncHelper) {
    // A plain assignment replaces any value already in the field, so injecting twice overwrites
    // the earlier dependency.
    instance.attendanceSyncHelper = attendanceSyncHelper;
  }

  @InjectedFieldSignature("com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker.regularisationSyncHelper")
  public static void injectRegularisationSyncHelper(KioskBulkSyncWorker instance,
      RegularisationBulkSyncHelper regularisationSyncHelper) {
    instance.regularisationSyncHelper = regularisationSyncHelper;
  }

  @InjectedFieldSignature("com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker.adjustmentSyncHelper")
  public static void injectAdjustmentSyncHelper(KioskBulkSyncWorker instance,
      AdjustmentBulkSyncHelper adjustmentSyncHelper) {
    instance.adjustmentSyncHelper = adjustmentSyncHelper;
  }

  @InjectedFieldSignature("com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker.appPreferences")
  public static void injectAppPreferences(KioskBulkSyncWorker instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker.ioDispatcher")
  public static void injectIoDispatcher(KioskBulkSyncWorker instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker.notificationUtility")
  public static void injectNotificationUtility(KioskBulkSyncWorker instance,
      NotificationUtility notificationUtility) {
    // This is the last field injectMembers() sets; once it returns, all six fields hold values
    // from the providers.
    instance.notificationUtility = notificationUtility;
  }
}
