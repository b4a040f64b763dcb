/*
 * Supplies GetTenantByTenantIdUseCases objects through Dagger's Factory. An AuthRepository
 * provider is stored at construction; each get takes a repository from it and gives it to
 * newInstance, which calls the constructor.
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
public final class GetTenantByTenantIdUseCases_Factory implements Factory<GetTenantByTenantIdUseCases> {
  // Final and set once, so the same provider backs every get call. The factory itself keeps no
  // built use case between calls.
  public final Provider<AuthRepository> authRepositoryProvider;

  public GetTenantByTenantIdUseCases_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetTenantByTenantIdUseCases get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetTenantByTenantIdUseCases_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetTenantByTenantIdUseCases_Factory(authRepositoryProvider);
  }

  public static GetTenantByTenantIdUseCases newInstance(AuthRepository authRepository) {
    return new GetTenantByTenantIdUseCases(authRepository);
  }
}
