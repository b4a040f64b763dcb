/*
 * Supplies RevokeAccessTokenUseCase objects through Dagger's Factory. Each one is built on an
 * AuthRepository that get fetches from the stored provider every time it runs.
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
public final class RevokeAccessTokenUseCase_Factory implements Factory<RevokeAccessTokenUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public RevokeAccessTokenUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RevokeAccessTokenUseCase get() {
    // Provider failures are not caught here: if the repository cannot be obtained, get throws and
    // no use case is built. Otherwise a new use case comes back on every call.
    return newInstance(authRepositoryProvider.get());
  }

  public static RevokeAccessTokenUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new RevokeAccessTokenUseCase_Factory(authRepositoryProvider);
  }

  public static RevokeAccessTokenUseCase newInstance(AuthRepository authRepository) {
    return new RevokeAccessTokenUseCase(authRepository);
  }
}
