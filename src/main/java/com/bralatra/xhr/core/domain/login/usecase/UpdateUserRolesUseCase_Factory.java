/*
 * Produces UpdateUserRolesUseCase objects for Dagger. Each get() takes an AuthRepository from the
 * provider held in authRepositoryProvider and feeds it to newInstance, which calls the use case
 * constructor, so every call yields a fresh use case.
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
public final class UpdateUserRolesUseCase_Factory implements Factory<UpdateUserRolesUseCase> {
  // Set once in the constructor and read only by get(); the factory holds no other state.
  public final Provider<AuthRepository> authRepositoryProvider;

  public UpdateUserRolesUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UpdateUserRolesUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static UpdateUserRolesUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new UpdateUserRolesUseCase_Factory(authRepositoryProvider);
  }

  public static UpdateUserRolesUseCase newInstance(AuthRepository authRepository) {
    return new UpdateUserRolesUseCase(authRepository);
  }
}
