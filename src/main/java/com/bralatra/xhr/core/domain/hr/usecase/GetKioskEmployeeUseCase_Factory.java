/*
 * Produces GetKioskEmployeeUseCase objects by resolving an EmployeeDirectoryRepository from the
 * stored provider and handing it to the use case constructor through newInstance.
 */
package com.bralatra.xhr.core.domain.hr.usecase;

import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope noted here is not applied inside this class: each get() builds a new use
 * case, so keeping a single instance is left to the code that owns the factory.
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
public final class GetKioskEmployeeUseCase_Factory implements Factory<GetKioskEmployeeUseCase> {
  public final Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider;

  public GetKioskEmployeeUseCase_Factory(
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider) {
    this.employeeDirectoryRepositoryProvider = employeeDirectoryRepositoryProvider;
  }

  @Override
  public GetKioskEmployeeUseCase get() {
    return newInstance(employeeDirectoryRepositoryProvider.get());
  }

  public static GetKioskEmployeeUseCase_Factory create(
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider) {
    return new GetKioskEmployeeUseCase_Factory(employeeDirectoryRepositoryProvider);
  }

  // Passing the repository in directly lets callers bypass the provider; get() is this call made
  // with the provider's current value.
  public static GetKioskEmployeeUseCase newInstance(
      EmployeeDirectoryRepository employeeDirectoryRepository) {
    return new GetKioskEmployeeUseCase(employeeDirectoryRepository);
  }
}
