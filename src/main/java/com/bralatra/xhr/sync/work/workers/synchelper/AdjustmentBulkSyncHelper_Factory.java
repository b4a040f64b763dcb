/*
 * Supplies AdjustmentBulkSyncHelper instances built from two use-case providers, one that reads
 * unsynced kiosk entries and one that bulk syncs them. The Singleton scope metadata lets the
 * component cache one helper rather than call get() for every injection.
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
public final class AdjustmentBulkSyncHelper_Factory implements Factory<AdjustmentBulkSyncHelper> {
  public final Provider<GetKioskUnsyncedEntriesUseCase> unsyncedEntriesUseCaseProvider;

  public final Provider<KioskAttendanceBulkSyncUseCase> bulkSyncUseCaseProvider;

  public AdjustmentBulkSyncHelper_Factory(
      Provider<GetKioskUnsyncedEntriesUseCase> unsyncedEntriesUseCaseProvider,
      Provider<KioskAttendanceBulkSyncUseCase> bulkSyncUseCaseProvider) {
    this.unsyncedEntriesUseCaseProvider = unsyncedEntriesUseCaseProvider;
    this.bulkSyncUseCaseProvider = bulkSyncUseCaseProvider;
  }

  @Override
  public AdjustmentBulkSyncHelper get() {
    // Each call resolves both providers and builds a new helper, so any reuse comes from the
    // surrounding component and not from this method.
    return newInstance(unsyncedEntriesUseCaseProvider.get(), bulkSyncUseCaseProvider.get());
  }

  public static AdjustmentBulkSyncHelper_Factory create(
      Provider<GetKioskUnsyncedEntriesUseCase> unsyncedEntriesUseCaseProvider,
      Provider<KioskAttendanceBulkSyncUseCase> bulkSyncUseCaseProvider) {
    return new AdjustmentBulkSyncHelper_Factory(unsyncedEntriesUseCaseProvider, bulkSyncUseCaseProvider);
  }

  public static AdjustmentBulkSyncHelper newInstance(
      GetKioskUnsyncedEntriesUseCase unsyncedEntriesUseCase,
      KioskAttendanceBulkSyncUseCase bulkSyncUseCase) {
    // Static path that builds the helper from resolved use cases, with no provider lookups.
    return new AdjustmentBulkSyncHelper(unsyncedEntriesUseCase, bulkSyncUseCase);
  }
}
