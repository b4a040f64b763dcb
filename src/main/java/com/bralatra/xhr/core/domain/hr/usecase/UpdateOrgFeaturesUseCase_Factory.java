/*
 * Creates UpdateOrgFeaturesUseCase instances for injection, each wrapping the AuthRepository that
 * the stored provider supplies when get() is called.
 */
package com.bralatra.xhr.core.domain.hr.usecase;

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope annotation makes this an unscoped binding, so each get() returns a distinct use
 * case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateOrgFeaturesUseCase_Factory implements Factory<UpdateOrgFeaturesUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public UpdateOrgFeaturesUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UpdateOrgFeaturesUseCase get() {
    // The provider is consulted on every call, so the new use case receives whatever
    // AuthRepository the provider yields at that moment.
    return newInstance(authRepositoryProvider.get());
  }

  public static UpdateOrgFeaturesUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new UpdateOrgFeaturesUseCase_Factory(authRepositoryProvider);
  }

  public static UpdateOrgFeaturesUseCase newInstance(AuthRepository authRepository) {
    return new UpdateOrgFeaturesUseCase(authRepository);
  }
}
