/*
 * Hands out GetRolesUseCase objects to Dagger, each built around an AuthRepository taken from the
 * stored provider at the moment get runs.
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
public final class GetRolesUseCase_Factory implements Factory<GetRolesUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public GetRolesUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetRolesUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetRolesUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new GetRolesUseCase_Factory(authRepositoryProvider);
  }

  // Builds the use case from a repository the caller already has. Get routes through here, so any
  // change to how the use case is constructed belongs in this one place.
  public static GetRolesUseCase newInstance(AuthRepository authRepository) {
    return new GetRolesUseCase(authRepository);
  }
}
