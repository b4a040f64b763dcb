/*
 * Builds UpdateSelfieInLocalDbUseCase objects for dependency injection by taking an
 * AttendanceClockInRepository from a stored provider and passing it to the use case constructor.
 * The constructor only captures the provider. The repository is resolved when get() runs, and
 * again on each later call.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation records a singleton scope, but get() itself makes a fresh use case on every call,
 * so any reuse of one instance has to happen in whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateSelfieInLocalDbUseCase_Factory implements Factory<UpdateSelfieInLocalDbUseCase> {
  public final Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider;

  public UpdateSelfieInLocalDbUseCase_Factory(
      Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider) {
    this.attendanceClockInRepositoryProvider = attendanceClockInRepositoryProvider;
  }

  @Override
  public UpdateSelfieInLocalDbUseCase get() {
    return newInstance(attendanceClockInRepositoryProvider.get());
  }

  public static UpdateSelfieInLocalDbUseCase_Factory create(
      Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider) {
    return new UpdateSelfieInLocalDbUseCase_Factory(attendanceClockInRepositoryProvider);
  }

  public static UpdateSelfieInLocalDbUseCase newInstance(
      AttendanceClockInRepository attendanceClockInRepository) {
    return new UpdateSelfieInLocalDbUseCase(attendanceClockInRepository);
  }
}
