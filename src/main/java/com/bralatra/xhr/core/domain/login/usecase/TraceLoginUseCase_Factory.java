/*
 * Supplies TraceLoginUseCase objects to Dagger by pulling an AuthRepository from the stored
 * provider on each get() and handing it to newInstance, which runs the constructor. Nothing is
 * cached, so two get() calls give two use case objects.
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
public final class TraceLoginUseCase_Factory implements Factory<TraceLoginUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public TraceLoginUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TraceLoginUseCase get() {
    // The provider is consulted on every call, so whether the repository is shared between use
    // cases depends on that provider's own scoping.
    return newInstance(authRepositoryProvider.get());
  }

  public static TraceLoginUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new TraceLoginUseCase_Factory(authRepositoryProvider);
  }

  public static TraceLoginUseCase newInstance(AuthRepository authRepository) {
    return new TraceLoginUseCase(authRepository);
  }
}
