/*
 * Supplies GetLoginCodeUseCase objects to Dagger from one KioskLoginRepository provider. create()
 * wraps the provider, get() resolves it and calls newInstance, and newInstance() can also build a
 * use case from a repository supplied directly.
 */
package com.bralatra.xhr.core.domain.login.logincode;

import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified, so each get() constructs a new use case around the current repository
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoginCodeUseCase_Factory implements Factory<GetLoginCodeUseCase> {
  public final Provider<KioskLoginRepository> repositoryProvider;

  public GetLoginCodeUseCase_Factory(Provider<KioskLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLoginCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLoginCodeUseCase_Factory create(
      Provider<KioskLoginRepository> repositoryProvider) {
    return new GetLoginCodeUseCase_Factory(repositoryProvider);
  }

  public static GetLoginCodeUseCase newInstance(KioskLoginRepository repository) {
    return new GetLoginCodeUseCase(repository);
  }
}
