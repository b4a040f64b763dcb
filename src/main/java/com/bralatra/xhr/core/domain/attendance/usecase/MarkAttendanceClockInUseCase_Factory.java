/*
 * Builds MarkAttendanceClockInUseCase from a provider of AttendanceClockInRepository. create()
 * stores the provider, and every get() resolves it and calls the constructor through newInstance.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded as Singleton, but this factory keeps no instance. Each get() builds a new use case, so
 * single-instance behaviour is left to whatever wraps it.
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
public final class MarkAttendanceClockInUseCase_Factory implements Factory<MarkAttendanceClockInUseCase> {
  public final Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider;

  public MarkAttendanceClockInUseCase_Factory(
      Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider) {
    // Stored without a null check, so a null provider fails only when get() runs.
    this.attendanceClockInRepositoryProvider = attendanceClockInRepositoryProvider;
  }

  @Override
  public MarkAttendanceClockInUseCase get() {
    return newInstance(attendanceClockInRepositoryProvider.get());
  }

  public static MarkAttendanceClockInUseCase_Factory create(
      Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider) {
    return new MarkAttendanceClockInUseCase_Factory(attendanceClockInRepositoryProvider);
  }

  public static MarkAttendanceClockInUseCase newInstance(
      AttendanceClockInRepository attendanceClockInRepository) {
    return new MarkAttendanceClockInUseCase(attendanceClockInRepository);
  }
}
