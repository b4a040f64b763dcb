/*
 * Supplies KioskDeactivationUseCase objects to Dagger. get() takes the current
 * KioskLoginRepository from its provider and builds the use case through newInstance, while
 * create() wraps a provider for the injector.
 */
package com.bralatra.xhr.core.domain.login.kioskactivation;

import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are recorded, so the plain repository binding is used and every get()
 * returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KioskDeactivationUseCase_Factory implements Factory<KioskDeactivationUseCase> {
  public final Provider<KioskLoginRepository> repositoryProvider;

  public KioskDeactivationUseCase_Factory(Provider<KioskLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KioskDeactivationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static KioskDeactivationUseCase_Factory create(
      Provider<KioskLoginRepository> repositoryProvider) {
    return new KioskDeactivationUseCase_Factory(repositoryProvider);
  }

  public static KioskDeactivationUseCase newInstance(KioskLoginRepository repository) {
    return new KioskDeactivationUseCase(repository);
  }
}
