/*
 * Builds MarkAttendanceAdjustmentUseCase from a provider of AttendanceClockInRepository, the
 * repository type also used by the clock-in and mark-present factories. Each get() resolves the
 * repository and hands it to the constructor through newInstance.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is metadata only, and get() itself constructs a new use case on each call.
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
public final class MarkAttendanceAdjustmentUseCase_Factory implements Factory<MarkAttendanceAdjustmentUseCase> {
  public final Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider;

  public MarkAttendanceAdjustmentUseCase_Factory(
      Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider) {
    this.attendanceClockInRepositoryProvider = attendanceClockInRepositoryProvider;
  }

  @Override
  public MarkAttendanceAdjustmentUseCase get() {
    // Whether the three use cases share one repository object depends on that repository's own
    // binding.
    return newInstance(attendanceClockInRepositoryProvider.get());
  }

  public static MarkAttendanceAdjustmentUseCase_Factory create(
      Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider) {
    return new MarkAttendanceAdjustmentUseCase_Factory(attendanceClockInRepositoryProvider);
  }

  // Takes an already resolved repository, for building the use case outside the graph.
  public static MarkAttendanceAdjustmentUseCase newInstance(
      AttendanceClockInRepository attendanceClockInRepository) {
    return new MarkAttendanceAdjustmentUseCase(attendanceClockInRepository);
  }
}
