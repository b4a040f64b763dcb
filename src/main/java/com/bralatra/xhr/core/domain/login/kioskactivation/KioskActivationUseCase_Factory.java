/*
 * Supplies KioskActivationUseCase objects to Dagger from a single KioskLoginRepository provider.
 * get() resolves the repository and passes it to newInstance, which calls the constructor.
 */
package com.bralatra.xhr.core.domain.login.kioskactivation;

import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty: the use case is unscoped and its repository dependency
 * carries no qualifier, so each get() yields a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KioskActivationUseCase_Factory implements Factory<KioskActivationUseCase> {
  public final Provider<KioskLoginRepository> repositoryProvider;

  public KioskActivationUseCase_Factory(Provider<KioskLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KioskActivationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static KioskActivationUseCase_Factory create(
      Provider<KioskLoginRepository> repositoryProvider) {
    return new KioskActivationUseCase_Factory(repositoryProvider);
  }

  public static KioskActivationUseCase newInstance(KioskLoginRepository repository) {
    return new KioskActivationUseCase(repository);
  }
}
