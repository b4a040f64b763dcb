/*
 * Builds GetIsFirstClockingOfTheDayUseCase from two repositories, AttendanceDetailsRepository and
 * AttendanceRepository, each reached through its own provider. create() stores both providers, and
 * every get() resolves them and passes the results to the constructor through newInstance.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded as view-model scoped, but the factory itself caches nothing, so reuse within one view
 * model is left to whatever wraps it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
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
public final class GetIsFirstClockingOfTheDayUseCase_Factory implements Factory<GetIsFirstClockingOfTheDayUseCase> {
  public final Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider;

  public final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public GetIsFirstClockingOfTheDayUseCase_Factory(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceDetailsRepositoryProvider = attendanceDetailsRepositoryProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public GetIsFirstClockingOfTheDayUseCase get() {
    // Java evaluates arguments left to right, so the details repository is resolved before the
    // attendance repository. If the first provider throws, the second is never asked.
    return newInstance(attendanceDetailsRepositoryProvider.get(), attendanceRepositoryProvider.get());
  }

  public static GetIsFirstClockingOfTheDayUseCase_Factory create(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new GetIsFirstClockingOfTheDayUseCase_Factory(attendanceDetailsRepositoryProvider, attendanceRepositoryProvider);
  }

  // Parameter order matches the constructor, with the details repository first and the attendance
  // repository second.
  public static GetIsFirstClockingOfTheDayUseCase newInstance(
      AttendanceDetailsRepository attendanceDetailsRepository,
      AttendanceRepository attendanceRepository) {
    return new GetIsFirstClockingOfTheDayUseCase(attendanceDetailsRepository, attendanceRepository);
  }
}
