/*
 * Supplies EmployeeDetails objects to Dagger from a SharedRepository provider. get() resolves the
 * provider on each call and builds a new EmployeeDetails through newInstance.
 */
package com.bralatra.xhr.core.domain.shared;

import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records that this binding has no scope, which matches get() creating a
 * new EmployeeDetails every time.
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
public final class EmployeeDetails_Factory implements Factory<EmployeeDetails> {
  public final Provider<SharedRepository> sharedRepositoryProvider;

  public EmployeeDetails_Factory(Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public EmployeeDetails get() {
    // If the provider throws, the exception passes straight out of get(), since nothing here
    // catches it.
    return newInstance(sharedRepositoryProvider.get());
  }

  public static EmployeeDetails_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new EmployeeDetails_Factory(sharedRepositoryProvider);
  }

  public static EmployeeDetails newInstance(SharedRepository sharedRepository) {
    return new EmployeeDetails(sharedRepository);
  }
}
