/*
 * Supplies RegularisationBulkSyncHelper instances from the same two use cases the adjustment
 * helper uses, one for loading unsynced kiosk entries and one for bulk syncing them. Its Singleton
 * scope metadata lets the component cache a single helper instead of calling get() on every
 * request.
 */
package com.bralatra.xhr.sync.work.workers.synchelper;

import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskUnsyncedEntriesUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.KioskAttendanceBulkSyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegularisationBulkSyncHelper_Factory implements Factory<RegularisationBulkSyncHelper> {
  /**
   * Providers are stored rather than resolved here, so construction of the use cases waits until
   * get().
   */
  public final Provider<GetKioskUnsyncedEntriesUseCase> unsyncedEntriesUseCaseProvider;

  public final Provider<KioskAttendanceBulkSyncUseCase> bulkSyncUseCaseProvider;

  public RegularisationBulkSyncHelper_Factory(
      Provider<GetKioskUnsyncedEntriesUseCase> unsyncedEntriesUseCaseProvider,
      Provider<KioskAttendanceBulkSyncUseCase> bulkSyncUseCaseProvider) {
    this.unsyncedEntriesUseCaseProvider = unsyncedEntriesUseCaseProvider;
    this.bulkSyncUseCaseProvider = bulkSyncUseCaseProvider;
  }

  @Override
  public RegularisationBulkSyncHelper get() {
    // Resolves both providers on each call and builds a fresh helper through newInstance.
    return newInstance(unsyncedEntriesUseCaseProvider.get(), bulkSyncUseCaseProvider.get());
  }

  public static RegularisationBulkSyncHelper_Factory create(
      Provider<GetKioskUnsyncedEntriesUseCase> unsyncedEntriesUseCaseProvider,
      Provider<KioskAttendanceBulkSyncUseCase> bulkSyncUseCaseProvider) {
    return new RegularisationBulkSyncHelper_Factory(unsyncedEntriesUseCaseProvider, bulkSyncUseCaseProvider);
  }

  public static RegularisationBulkSyncHelper newInstance(
      GetKioskUnsyncedEntriesUseCase unsyncedEntriesUseCase,
      KioskAttendanceBulkSyncUseCase bulkSyncUseCase) {
    // Direct constructor path with no provider involvement.
    return new RegularisationBulkSyncHelper(unsyncedEntriesUseCase, bulkSyncUseCase);
  }
}
