/*
 * Creates UpdateAuthStateUseCase objects for Dagger: create() or the constructor stores an
 * AuthRepository provider, and each get() resolves that provider and passes the repository to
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateAuthStateUseCase_Factory implements Factory<UpdateAuthStateUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public UpdateAuthStateUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UpdateAuthStateUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static UpdateAuthStateUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new UpdateAuthStateUseCase_Factory(authRepositoryProvider);
  }

  // Static path that bypasses the provider entirely, for a caller that already holds an
  // AuthRepository. get() routes through it, so both paths build the use case the same way.
  public static UpdateAuthStateUseCase newInstance(AuthRepository authRepository) {
    return new UpdateAuthStateUseCase(authRepository);
  }
}
