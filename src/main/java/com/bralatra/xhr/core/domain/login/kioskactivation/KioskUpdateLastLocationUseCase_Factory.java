/*
 * Supplies KioskUpdateLastLocationUseCase objects to Dagger from one KioskLoginRepository
 * provider. The repository is requested inside get() rather than in the constructor, so creating
 * the factory does not itself ask for a repository.
 */
package com.bralatra.xhr.core.domain.login.kioskactivation;

import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KioskUpdateLastLocationUseCase_Factory implements Factory<KioskUpdateLastLocationUseCase> {
  public final Provider<KioskLoginRepository> repositoryProvider;

  /**
   * Only stores the provider. No repository is requested until get() runs.
   */
  public KioskUpdateLastLocationUseCase_Factory(Provider<KioskLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KioskUpdateLastLocationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static KioskUpdateLastLocationUseCase_Factory create(
      Provider<KioskLoginRepository> repositoryProvider) {
    return new KioskUpdateLastLocationUseCase_Factory(repositoryProvider);
  }

  public static KioskUpdateLastLocationUseCase newInstance(KioskLoginRepository repository) {
    return new KioskUpdateLastLocationUseCase(repository);
  }
}
