/*
 * Produces GetLoginSessionUseCase objects for Dagger from one AuthRepository provider. Get fetches
 * a repository on each call, and newInstance does the construction.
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
public final class GetLoginSessionUseCase_Factory implements Factory<GetLoginSessionUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public GetLoginSessionUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetLoginSessionUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  // Equivalent to the constructor. The component can hold the result as a
  // Provider<GetLoginSessionUseCase>, since Dagger's Factory extends Provider, and call get
  // whenever a use case is needed.
  public static GetLoginSessionUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetLoginSessionUseCase_Factory(authRepositoryProvider);
  }

  public static GetLoginSessionUseCase newInstance(AuthRepository authRepository) {
    return new GetLoginSessionUseCase(authRepository);
  }
}
