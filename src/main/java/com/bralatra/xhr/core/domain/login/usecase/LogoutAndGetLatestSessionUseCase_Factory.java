/*
 * Supplies LogoutAndGetLatestSessionUseCase objects to Dagger. The factory keeps an AuthRepository
 * provider, get asks it for a repository on each call, and newInstance passes that repository to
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
public final class LogoutAndGetLatestSessionUseCase_Factory implements Factory<LogoutAndGetLatestSessionUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public LogoutAndGetLatestSessionUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // Each call returns a new use case. Whether several of them share one repository depends on the
  // provider's scope, not on this class.
  @Override
  public LogoutAndGetLatestSessionUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static LogoutAndGetLatestSessionUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new LogoutAndGetLatestSessionUseCase_Factory(authRepositoryProvider);
  }

  public static LogoutAndGetLatestSessionUseCase newInstance(AuthRepository authRepository) {
    return new LogoutAndGetLatestSessionUseCase(authRepository);
  }
}
