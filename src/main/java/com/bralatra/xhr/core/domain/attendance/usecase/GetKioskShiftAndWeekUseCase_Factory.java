/*
 * Builds GetKioskShiftAndWeekUseCase from a provider of AttendanceDetailsRepository. get()
 * resolves the repository and passes it to the constructor through newInstance.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Singleton in metadata only. Every get() here still constructs a new use case, so keeping
 * one instance is left to whatever wraps this factory.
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
public final class GetKioskShiftAndWeekUseCase_Factory implements Factory<GetKioskShiftAndWeekUseCase> {
  public final Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider;

  public GetKioskShiftAndWeekUseCase_Factory(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider) {
    // Stored without a null check, so a null provider surfaces as a NullPointerException on the
    // first get().
    this.attendanceDetailsRepositoryProvider = attendanceDetailsRepositoryProvider;
  }

  @Override
  public GetKioskShiftAndWeekUseCase get() {
    return newInstance(attendanceDetailsRepositoryProvider.get());
  }

  public static GetKioskShiftAndWeekUseCase_Factory create(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider) {
    // Builds a fresh factory on each call. The provider is bound once here and reused by every
    // later get() on that factory.
    return new GetKioskShiftAndWeekUseCase_Factory(attendanceDetailsRepositoryProvider);
  }

  public static GetKioskShiftAndWeekUseCase newInstance(
      AttendanceDetailsRepository attendanceDetailsRepository) {
    return new GetKioskShiftAndWeekUseCase(attendanceDetailsRepository);
  }
}
