/*
 * Supplies FaceRegistrationUseCase objects to Dagger from a KioskLoginRepository and a
 * CoroutineDispatcher. Each get() call reads a value from both providers and builds a new use case
 * through newInstance. create() wraps the providers, and newInstance() can be called directly with
 * ready dependencies.
 */
package com.bralatra.xhr.core.domain.login.faceregister;

import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so a new use case is expected for each injection. The IODispatcher
 * qualifier selects which dispatcher binding the dispatcher provider stands for.
 */
@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.datasource.di.IODispatcher")
@DaggerGenerated
public final class FaceRegistrationUseCase_Factory implements Factory<FaceRegistrationUseCase> {
  public final Provider<KioskLoginRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FaceRegistrationUseCase_Factory(Provider<KioskLoginRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FaceRegistrationUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FaceRegistrationUseCase_Factory create(
      Provider<KioskLoginRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FaceRegistrationUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FaceRegistrationUseCase newInstance(KioskLoginRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FaceRegistrationUseCase(repository, dispatcher);
  }
}
