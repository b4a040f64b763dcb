/*
 * Builds KioskAttendanceBulkSyncUseCase from a provider of AttendanceBulkSyncRepository. create()
 * stores the provider, and every get() resolves it and passes the repository to the constructor
 * through newInstance.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as metadata. This factory builds a new use case per get(), so holding one
 * instance is left to whatever wraps it.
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
public final class KioskAttendanceBulkSyncUseCase_Factory implements Factory<KioskAttendanceBulkSyncUseCase> {
  public final Provider<AttendanceBulkSyncRepository> attendanceBulkSyncRepositoryProvider;

  public KioskAttendanceBulkSyncUseCase_Factory(
      Provider<AttendanceBulkSyncRepository> attendanceBulkSyncRepositoryProvider) {
    // No null check is made here, so a null provider throws a NullPointerException at the first
    // get(), not at construction.
    this.attendanceBulkSyncRepositoryProvider = attendanceBulkSyncRepositoryProvider;
  }

  @Override
  public KioskAttendanceBulkSyncUseCase get() {
    return newInstance(attendanceBulkSyncRepositoryProvider.get());
  }

  public static KioskAttendanceBulkSyncUseCase_Factory create(
      Provider<AttendanceBulkSyncRepository> attendanceBulkSyncRepositoryProvider) {
    return new KioskAttendanceBulkSyncUseCase_Factory(attendanceBulkSyncRepositoryProvider);
  }

  public static KioskAttendanceBulkSyncUseCase newInstance(
      AttendanceBulkSyncRepository attendanceBulkSyncRepository) {
    return new KioskAttendanceBulkSyncUseCase(attendanceBulkSyncRepository);
  }
}
