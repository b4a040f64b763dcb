/*
 * Supplies EmployeeLoginCodeClockIn objects to Dagger from one KioskLoginRepository provider.
 * get() resolves the repository and hands it to newInstance, which builds a new clock-in object on
 * each call.
 */
package com.bralatra.xhr.core.domain.login.logincode;

import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope or qualifier recorded, the plain repository binding is used and this factory
 * reuses no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeeLoginCodeClockIn_Factory implements Factory<EmployeeLoginCodeClockIn> {
  public final Provider<KioskLoginRepository> repositoryProvider;

  public EmployeeLoginCodeClockIn_Factory(Provider<KioskLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmployeeLoginCodeClockIn get() {
    return newInstance(repositoryProvider.get());
  }

  public static EmployeeLoginCodeClockIn_Factory create(
      Provider<KioskLoginRepository> repositoryProvider) {
    return new EmployeeLoginCodeClockIn_Factory(repositoryProvider);
  }

  public static EmployeeLoginCodeClockIn newInstance(KioskLoginRepository repository) {
    return new EmployeeLoginCodeClockIn(repository);
  }
}
