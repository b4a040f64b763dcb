/*
 * Creates GetEmployeeDetailUseCase instances for dependency injection, each built around the
 * EmployeeDirectoryRepository that the stored provider returns at the moment get() is called.
 */
package com.bralatra.xhr.core.domain.hr.usecase;

import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no value, so the binding is unscoped and each get() returns a
 * separate use case object.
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
public final class GetEmployeeDetailUseCase_Factory implements Factory<GetEmployeeDetailUseCase> {
  public final Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider;

  public GetEmployeeDetailUseCase_Factory(
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider) {
    this.employeeDirectoryRepositoryProvider = employeeDirectoryRepositoryProvider;
  }

  @Override
  public GetEmployeeDetailUseCase get() {
    return newInstance(employeeDirectoryRepositoryProvider.get());
  }

  public static GetEmployeeDetailUseCase_Factory create(
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider) {
    return new GetEmployeeDetailUseCase_Factory(employeeDirectoryRepositoryProvider);
  }

  // newInstance takes a repository the caller already holds and skips the provider; get() is
  // simply this call made with the provider's current result.
  public static GetEmployeeDetailUseCase newInstance(
      EmployeeDirectoryRepository employeeDirectoryRepository) {
    return new GetEmployeeDetailUseCase(employeeDirectoryRepository);
  }
}
