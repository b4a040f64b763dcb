/*
 * Creates GetKioskEmployeeDirectoryUseCase objects by reading an EmployeeDirectoryRepository from
 * the provider given to the constructor and passing it to newInstance.
 */
package com.bralatra.xhr.core.domain.hr.usecase;

import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With an empty scope annotation the binding is unscoped, so two requests yield two distinct use
 * case objects, though both may hold the same repository if its provider returns the same one.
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
public final class GetKioskEmployeeDirectoryUseCase_Factory implements Factory<GetKioskEmployeeDirectoryUseCase> {
  public final Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider;

  public GetKioskEmployeeDirectoryUseCase_Factory(
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider) {
    this.employeeDirectoryRepositoryProvider = employeeDirectoryRepositoryProvider;
  }

  @Override
  public GetKioskEmployeeDirectoryUseCase get() {
    // The provider is asked again on every call rather than the repository being cached, so a
    // failure inside the repository provider shows up on each request.
    return newInstance(employeeDirectoryRepositoryProvider.get());
  }

  public static GetKioskEmployeeDirectoryUseCase_Factory create(
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider) {
    return new GetKioskEmployeeDirectoryUseCase_Factory(employeeDirectoryRepositoryProvider);
  }

  public static GetKioskEmployeeDirectoryUseCase newInstance(
      EmployeeDirectoryRepository employeeDirectoryRepository) {
    return new GetKioskEmployeeDirectoryUseCase(employeeDirectoryRepository);
  }
}
