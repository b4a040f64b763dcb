/*
 * Produces KioskCaptureSchemaUseCase objects for Dagger from an AttendanceRepository provider.
 * Each get() resolves the repository and passes it to newInstance, which calls the constructor.
 */
package com.bralatra.xhr.core.domain.shared;

import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only, and get() builds a new use case every time.
 * Keeping one shared instance is left to whatever holds this factory.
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
public final class KioskCaptureSchemaUseCase_Factory implements Factory<KioskCaptureSchemaUseCase> {
  // Final and set only by the constructor; it is the only dependency this factory resolves.
  public final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public KioskCaptureSchemaUseCase_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public KioskCaptureSchemaUseCase get() {
    return newInstance(attendanceRepositoryProvider.get());
  }

  public static KioskCaptureSchemaUseCase_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new KioskCaptureSchemaUseCase_Factory(attendanceRepositoryProvider);
  }

  public static KioskCaptureSchemaUseCase newInstance(AttendanceRepository attendanceRepository) {
    return new KioskCaptureSchemaUseCase(attendanceRepository);
  }
}
