/*
 * Builds GetKioskUnsyncedEntriesUseCase from a provider of AttendanceBulkSyncRepository, the same
 * repository type that KioskAttendanceBulkSyncUseCase_Factory supplies to its use case. Each get()
 * resolves the repository and passes it to the constructor through newInstance.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata only, so caching a single use case is left to whatever wraps
 * this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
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
public final class GetKioskUnsyncedEntriesUseCase_Factory implements Factory<GetKioskUnsyncedEntriesUseCase> {
  public final Provider<AttendanceBulkSyncRepository> attendanceBulkSyncRepositoryProvider;

  public GetKioskUnsyncedEntriesUseCase_Factory(
      Provider<AttendanceBulkSyncRepository> attendanceBulkSyncRepositoryProvider) {
    this.attendanceBulkSyncRepositoryProvider = attendanceBulkSyncRepositoryProvider;
  }

  @Override
  public GetKioskUnsyncedEntriesUseCase get() {
    // Whether this use case and the bulk sync use case see one repository object depends on the
    // repository's own binding.
    return newInstance(attendanceBulkSyncRepositoryProvider.get());
  }

  public static GetKioskUnsyncedEntriesUseCase_Factory create(
      Provider<AttendanceBulkSyncRepository> attendanceBulkSyncRepositoryProvider) {
    return new GetKioskUnsyncedEntriesUseCase_Factory(attendanceBulkSyncRepositoryProvider);
  }

  public static GetKioskUnsyncedEntriesUseCase newInstance(
      AttendanceBulkSyncRepository attendanceBulkSyncRepository) {
    return new GetKioskUnsyncedEntriesUseCase(attendanceBulkSyncRepository);
  }
}
