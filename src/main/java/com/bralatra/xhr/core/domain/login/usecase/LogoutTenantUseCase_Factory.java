/*
 * Produces LogoutTenantUseCase instances for Dagger from a stored AuthRepository provider. The
 * provider is called once per get, and the result is handed to newInstance.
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
public final class LogoutTenantUseCase_Factory implements Factory<LogoutTenantUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public LogoutTenantUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LogoutTenantUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  // Same as calling the constructor. The component keeps the returned object as its
  // Provider<LogoutTenantUseCase> and calls get whenever a use case is needed.
  public static LogoutTenantUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new LogoutTenantUseCase_Factory(authRepositoryProvider);
  }

  public static LogoutTenantUseCase newInstance(AuthRepository authRepository) {
    return new LogoutTenantUseCase(authRepository);
  }
}
