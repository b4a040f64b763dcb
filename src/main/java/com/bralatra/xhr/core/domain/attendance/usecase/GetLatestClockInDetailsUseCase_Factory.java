/*
 * Builds GetLatestClockInDetailsUseCase from an AttendanceDetailsRepository and a
 * CoroutineDispatcher, each reached through a provider stored by create(). Every get() resolves
 * both and calls the constructor through newInstance, in the same shape as the kiosk attendance
 * log factory.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IODispatcher qualifier in the metadata ties dispatcherProvider to the dispatcher bound under
 * that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.datasource.di.IODispatcher")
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
public final class GetLatestClockInDetailsUseCase_Factory implements Factory<GetLatestClockInDetailsUseCase> {
  public final Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider;

  // A plain CoroutineDispatcher provider, because the qualifier is carried by the metadata and not
  // by this type.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLatestClockInDetailsUseCase_Factory(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.attendanceDetailsRepositoryProvider = attendanceDetailsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLatestClockInDetailsUseCase get() {
    // Arguments are resolved left to right, so a failure in the repository provider stops the
    // dispatcher from being requested.
    return newInstance(attendanceDetailsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLatestClockInDetailsUseCase_Factory create(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLatestClockInDetailsUseCase_Factory(attendanceDetailsRepositoryProvider, dispatcherProvider);
  }

  // Takes both values already resolved, for callers building the use case outside the graph.
  public static GetLatestClockInDetailsUseCase newInstance(
      AttendanceDetailsRepository attendanceDetailsRepository, CoroutineDispatcher dispatcher) {
    return new GetLatestClockInDetailsUseCase(attendanceDetailsRepository, dispatcher);
  }
}
