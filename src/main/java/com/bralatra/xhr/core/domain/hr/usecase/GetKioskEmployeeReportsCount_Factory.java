/*
 * Builds GetKioskEmployeeReportsCount instances for injection, giving each one the
 * EmployeeDirectoryRepository that the stored provider returns during get().
 */
package com.bralatra.xhr.core.domain.hr.usecase;

import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is empty, so this binding is unscoped and nothing here reuses an earlier
 * result.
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
public final class GetKioskEmployeeReportsCount_Factory implements Factory<GetKioskEmployeeReportsCount> {
  // Holding the provider rather than a repository delays creating the repository until the first
  // get() and lets each get() resolve it again.
  public final Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider;

  public GetKioskEmployeeReportsCount_Factory(
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider) {
    this.employeeDirectoryRepositoryProvider = employeeDirectoryRepositoryProvider;
  }

  @Override
  public GetKioskEmployeeReportsCount get() {
    return newInstance(employeeDirectoryRepositoryProvider.get());
  }

  // create only forwards to the constructor, storing the given provider unchanged.
  public static GetKioskEmployeeReportsCount_Factory create(
      Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider) {
    return new GetKioskEmployeeReportsCount_Factory(employeeDirectoryRepositoryProvider);
  }

  public static GetKioskEmployeeReportsCount newInstance(
      EmployeeDirectoryRepository employeeDirectoryRepository) {
    return new GetKioskEmployeeReportsCount(employeeDirectoryRepository);
  }
}
