/*
 * Builds RevokeRefreshTokenUseCase objects for Dagger. One AuthRepository provider is the
 * factory's only state; get takes a repository from it, and newInstance passes that repository to
 * the use case constructor.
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
public final class RevokeRefreshTokenUseCase_Factory implements Factory<RevokeRefreshTokenUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public RevokeRefreshTokenUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RevokeRefreshTokenUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static RevokeRefreshTokenUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new RevokeRefreshTokenUseCase_Factory(authRepositoryProvider);
  }

  // Takes a ready AuthRepository and ignores the provider, so the use case can be built without a
  // factory. Get routes through this method too.
  public static RevokeRefreshTokenUseCase newInstance(AuthRepository authRepository) {
    return new RevokeRefreshTokenUseCase(authRepository);
  }
}
