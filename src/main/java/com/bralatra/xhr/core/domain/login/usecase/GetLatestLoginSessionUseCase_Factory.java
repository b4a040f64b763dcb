/*
 * Makes GetLatestLoginSessionUseCase instances on demand for Dagger. The factory's only state is
 * an AuthRepository provider, read by get, which forwards the repository to the static
 * newInstance.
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
public final class GetLatestLoginSessionUseCase_Factory implements Factory<GetLatestLoginSessionUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public GetLatestLoginSessionUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetLatestLoginSessionUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetLatestLoginSessionUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetLatestLoginSessionUseCase_Factory(authRepositoryProvider);
  }

  // Takes a ready repository and skips the provider, so a caller that already holds an
  // AuthRepository can build the use case without a factory object.
  public static GetLatestLoginSessionUseCase newInstance(AuthRepository authRepository) {
    return new GetLatestLoginSessionUseCase(authRepository);
  }
}
