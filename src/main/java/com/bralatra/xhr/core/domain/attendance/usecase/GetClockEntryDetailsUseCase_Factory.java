/*
 * Builds GetClockEntryDetailsUseCase for the dependency graph from a provider of
 * AttendanceDetailsRepository. create() wires the provider in, and get() resolves it and calls the
 * constructor through newInstance.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only. get() itself builds a new use case on every
 * call, so single-instance behaviour is left to whatever wraps this factory.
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
public final class GetClockEntryDetailsUseCase_Factory implements Factory<GetClockEntryDetailsUseCase> {
  public final Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider;

  public GetClockEntryDetailsUseCase_Factory(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider) {
    // No null check is made here, so a null provider fails with a NullPointerException only when
    // get() runs.
    this.attendanceDetailsRepositoryProvider = attendanceDetailsRepositoryProvider;
  }

  @Override
  public GetClockEntryDetailsUseCase get() {
    return newInstance(attendanceDetailsRepositoryProvider.get());
  }

  public static GetClockEntryDetailsUseCase_Factory create(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider) {
    return new GetClockEntryDetailsUseCase_Factory(attendanceDetailsRepositoryProvider);
  }

  public static GetClockEntryDetailsUseCase newInstance(
      AttendanceDetailsRepository attendanceDetailsRepository) {
    return new GetClockEntryDetailsUseCase(attendanceDetailsRepository);
  }
}
