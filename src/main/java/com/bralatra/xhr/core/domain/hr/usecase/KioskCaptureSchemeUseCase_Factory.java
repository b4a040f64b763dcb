/*
 * Creates KioskCaptureSchemeUseCase instances for injection, each taking the
 * EmployeeDirectoryRepository that the stored provider yields when get() runs.
 */
package com.bralatra.xhr.core.domain.hr.usecase;

import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope value is recorded, so the binding is unscoped and every request through get() creates
 * its own use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskCaptureSchemeUseCase_Factory implements Factory<KioskCaptureSchemeUseCase> {
  public final Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider;

  public KioskCaptureSchemeUseCase_Factory(
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider) {
    this.employeeDirectoryRepositoryProvider = employeeDirectoryRepositoryProvider;
  }

  @Override
  public KioskCaptureSchemeUseCase get() {
    // The repository is fetched from the provider here, at request time, not when the factory is
    // built, so the factory can exist before the repository can be created.
    return newInstance(employeeDirectoryRepositoryProvider.get());
  }

  public static KioskCaptureSchemeUseCase_Factory create(
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider) {
    return new KioskCaptureSchemeUseCase_Factory(employeeDirectoryRepositoryProvider);
  }

  public static KioskCaptureSchemeUseCase newInstance(
      EmployeeDirectoryRepository employeeDirectoryRepository) {
    return new KioskCaptureSchemeUseCase(employeeDirectoryRepository);
  }
}
