/*
 * Creates GetUserProfileAndInsertAuthStateUseCase instances for Dagger. Each one wraps an
 * AuthRepository taken from the provider that the factory holds as its only state.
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
public final class GetUserProfileAndInsertAuthStateUseCase_Factory implements Factory<GetUserProfileAndInsertAuthStateUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  // Stores the provider without calling it or checking it for null, so building the factory does
  // no repository work. A missing provider shows up only on the first get.
  public GetUserProfileAndInsertAuthStateUseCase_Factory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetUserProfileAndInsertAuthStateUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetUserProfileAndInsertAuthStateUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetUserProfileAndInsertAuthStateUseCase_Factory(authRepositoryProvider);
  }

  // Direct path that skips the provider; get calls it too.
  public static GetUserProfileAndInsertAuthStateUseCase newInstance(
      AuthRepository authRepository) {
    return new GetUserProfileAndInsertAuthStateUseCase(authRepository);
  }
}
