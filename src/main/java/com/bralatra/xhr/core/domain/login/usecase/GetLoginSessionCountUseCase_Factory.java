/*
 * Supplies GetLoginSessionCountUseCase objects through Dagger. The constructor keeps an
 * AuthRepository provider; get asks it for a repository and passes that to newInstance, which
 * calls the use case constructor.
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
public final class GetLoginSessionCountUseCase_Factory implements Factory<GetLoginSessionCountUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public GetLoginSessionCountUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // A fresh use case comes back on every call, since the factory holds no instance. If the
  // provider throws, the exception passes straight out of get.
  @Override
  public GetLoginSessionCountUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetLoginSessionCountUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetLoginSessionCountUseCase_Factory(authRepositoryProvider);
  }

  public static GetLoginSessionCountUseCase newInstance(AuthRepository authRepository) {
    return new GetLoginSessionCountUseCase(authRepository);
  }
}
