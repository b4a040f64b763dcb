/*
 * Builds MarkPresentUseCase from a provider of AttendanceClockInRepository, resolving the
 * repository on each get() and passing it to the constructor through newInstance.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the clock-in and adjustment factories, no Singleton scope is recorded here, so no scope
 * metadata asks for the use case to be kept.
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
public final class MarkPresentUseCase_Factory implements Factory<MarkPresentUseCase> {
  public final Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider;

  public MarkPresentUseCase_Factory(
      Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider) {
    this.attendanceClockInRepositoryProvider = attendanceClockInRepositoryProvider;
  }

  @Override
  public MarkPresentUseCase get() {
    return newInstance(attendanceClockInRepositoryProvider.get());
  }

  public static MarkPresentUseCase_Factory create(
      Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider) {
    return new MarkPresentUseCase_Factory(attendanceClockInRepositoryProvider);
  }

  public static MarkPresentUseCase newInstance(
      AttendanceClockInRepository attendanceClockInRepository) {
    // Each call returns a separate use case, and only the repository argument may be shared,
    // depending on how it is bound.
    return new MarkPresentUseCase(attendanceClockInRepository);
  }
}
