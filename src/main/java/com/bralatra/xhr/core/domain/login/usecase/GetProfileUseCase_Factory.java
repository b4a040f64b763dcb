/*
 * Builds GetProfileUseCase instances for Dagger. It stores an AuthRepository provider and, on each
 * get, passes the repository the provider returns into newInstance, which calls the use case
 * constructor.
 */
package com.bralatra.xhr.core.domain.login.usecase;

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public GetProfileUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // No instance is kept, so two calls give two use cases, which share a repository only if the
  // provider returns the same one.
  @Override
  public GetProfileUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new GetProfileUseCase_Factory(authRepositoryProvider);
  }

  public static GetProfileUseCase newInstance(AuthRepository authRepository) {
    return new GetProfileUseCase(authRepository);
  }
}
