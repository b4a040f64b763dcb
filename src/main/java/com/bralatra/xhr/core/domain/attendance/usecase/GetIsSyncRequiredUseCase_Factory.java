/*
 * Builds GetIsSyncRequiredUseCase from a provider of AttendanceDetailsRepository, resolving the
 * repository afresh on each get() and handing it to the constructor through newInstance.
 */
package com.bralatra.xhr.core.domain.attendance.usecase;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded in the metadata, and get() always constructs a new use case.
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
public final class GetIsSyncRequiredUseCase_Factory implements Factory<GetIsSyncRequiredUseCase> {
  public final Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider;

  public GetIsSyncRequiredUseCase_Factory(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider) {
    this.attendanceDetailsRepositoryProvider = attendanceDetailsRepositoryProvider;
  }

  @Override
  public GetIsSyncRequiredUseCase get() {
    // Whether the repository is shared across use cases depends on that provider's own binding,
    // not on this factory.
    return newInstance(attendanceDetailsRepositoryProvider.get());
  }

  public static GetIsSyncRequiredUseCase_Factory create(
      Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider) {
    return new GetIsSyncRequiredUseCase_Factory(attendanceDetailsRepositoryProvider);
  }

  // Lets callers build the use case directly with an existing repository, skipping the provider.
  public static GetIsSyncRequiredUseCase newInstance(
      AttendanceDetailsRepository attendanceDetailsRepository) {
    return new GetIsSyncRequiredUseCase(attendanceDetailsRepository);
  }
}
