/*
 * Builds GetSelfieAvailabilityDetailsUseCase from a provider of AttendanceRepository, resolving
 * the repository on each get() and passing it to the constructor through newInstance.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and get() constructs a new use case on every call.
 */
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
public final class GetSelfieAvailabilityDetailsUseCase_Factory implements Factory<GetSelfieAvailabilityDetailsUseCase> {
  public final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public GetSelfieAvailabilityDetailsUseCase_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    // Kept as a provider so the repository is fetched only when a use case is built, not when the
    // factory is created.
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public GetSelfieAvailabilityDetailsUseCase get() {
    return newInstance(attendanceRepositoryProvider.get());
  }

  public static GetSelfieAvailabilityDetailsUseCase_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new GetSelfieAvailabilityDetailsUseCase_Factory(attendanceRepositoryProvider);
  }

  // Lets callers with an existing repository build the use case without a provider.
  public static GetSelfieAvailabilityDetailsUseCase newInstance(
      AttendanceRepository attendanceRepository) {
    return new GetSelfieAvailabilityDetailsUseCase(attendanceRepository);
  }
}
