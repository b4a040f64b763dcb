/*
 * Injects the bulk-sync worker. Its three sync helpers, preferences and I/O dispatcher come from
 * the application component's providers. A NotificationUtility is built anew on every injection
 * from the application context.
 */
package com.bralatra.kiosk.application;

import com.bralatra.xhr.core.notification.NotificationUtility;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker_MembersInjector;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ServiceComponentImpl extends BaseApplication_HiltComponents.ServiceC {
  public final ApplicationComponent singletonComponent;

  public ServiceComponentImpl(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public void injectKioskBulkSyncWorker(KioskBulkSyncWorker kioskBulkSyncWorker) {
    // Each get() runs at injection time, so the worker holds whatever instances the providers
    // return when this method is called.
    KioskBulkSyncWorker_MembersInjector.injectAttendanceSyncHelper(kioskBulkSyncWorker, singletonComponent.attendanceBulkSyncHelperProvider.get());
    KioskBulkSyncWorker_MembersInjector.injectRegularisationSyncHelper(kioskBulkSyncWorker, singletonComponent.regularisationBulkSyncHelperProvider.get());
    KioskBulkSyncWorker_MembersInjector.injectAdjustmentSyncHelper(kioskBulkSyncWorker, singletonComponent.adjustmentBulkSyncHelperProvider.get());
    KioskBulkSyncWorker_MembersInjector.injectAppPreferences(kioskBulkSyncWorker, singletonComponent.appPreferencesProvider.get());
    KioskBulkSyncWorker_MembersInjector.injectIoDispatcher(kioskBulkSyncWorker, singletonComponent.workerIoDispatcherProvider.get());
    // A new NotificationUtility is created on every call instead of being taken from a provider,
    // so two injected workers never share one. It is built on the Context held by the application
    // component's ApplicationContextModule.
    KioskBulkSyncWorker_MembersInjector.injectNotificationUtility(kioskBulkSyncWorker, new NotificationUtility(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)));
  }
}
