/*
 * Builds GetKioskAttendanceLogUseCase from an AttendanceDetailsRepository and a
 * CoroutineDispatcher, each supplied by its own provider. create() keeps both providers, and each
 * get() resolves them in order and passes them to the constructor through newInstance.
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
 * The qualifier metadata names IODispatcher, so the dispatcher provider handed to create() is
 * expected to be the one bound under that qualifier, not an unqualified dispatcher.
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
public final class GetKioskAttendanceLogUseCase_Factory implements Factory<GetKioskAttendanceLogUseCase> {
  public final Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider;

  // Typed as a plain CoroutineDispatcher, because the qualifier lives in the metadata above and
  // not in this field's type.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetKioskAttendanceLogUseCase_Factory(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.attendanceDetailsRepositoryProvider = attendanceDetailsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetKioskAttendanceLogUseCase get() {
    // The repository is resolved before the dispatcher because Java evaluates arguments left to
    // right.
    return newInstance(attendanceDetailsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetKioskAttendanceLogUseCase_Factory create(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetKioskAttendanceLogUseCase_Factory(attendanceDetailsRepositoryProvider, dispatcherProvider);
  }

  public static GetKioskAttendanceLogUseCase newInstance(
      AttendanceDetailsRepository attendanceDetailsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetKioskAttendanceLogUseCase(attendanceDetailsRepository, dispatcher);
  }
}
