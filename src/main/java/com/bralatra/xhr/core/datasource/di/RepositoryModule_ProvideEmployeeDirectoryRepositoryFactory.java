/*
 * Exposes EmployeeDirectoryRepositoryImpl under the EmployeeDirectoryRepository interface type by
 * routing it through RepositoryModule.provideEmployeeDirectoryRepository. The single provider is
 * resolved on each get(), and the module's return value is null-checked.
 */
package com.bralatra.xhr.core.datasource.di;

import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository;
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the Singleton scope metadata, get() does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideEmployeeDirectoryRepositoryFactory implements Factory<EmployeeDirectoryRepository> {
  // Supplies the concrete implementation. What the interface-typed result is depends on what the
  // module method does with it.
  public final Provider<EmployeeDirectoryRepositoryImpl> employeeDirectoryRepositoryImplProvider;

  public RepositoryModule_ProvideEmployeeDirectoryRepositoryFactory(
      Provider<EmployeeDirectoryRepositoryImpl> employeeDirectoryRepositoryImplProvider) {
    this.employeeDirectoryRepositoryImplProvider = employeeDirectoryRepositoryImplProvider;
  }

  @Override
  public EmployeeDirectoryRepository get() {
    return provideEmployeeDirectoryRepository(employeeDirectoryRepositoryImplProvider.get());
  }

  // Static counterpart of the constructor that takes the one provider.
  public static RepositoryModule_ProvideEmployeeDirectoryRepositoryFactory create(
      Provider<EmployeeDirectoryRepositoryImpl> employeeDirectoryRepositoryImplProvider) {
    return new RepositoryModule_ProvideEmployeeDirectoryRepositoryFactory(employeeDirectoryRepositoryImplProvider);
  }

  public static EmployeeDirectoryRepository provideEmployeeDirectoryRepository(
      EmployeeDirectoryRepositoryImpl employeeDirectoryRepositoryImpl) {
    // A null return from the module triggers a NullPointerException rather than producing a null
    // binding.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEmployeeDirectoryRepository(employeeDirectoryRepositoryImpl));
  }
}
