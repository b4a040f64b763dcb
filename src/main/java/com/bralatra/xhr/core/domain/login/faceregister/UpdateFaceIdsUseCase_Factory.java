/*
 * Supplies UpdateFaceIdsUseCase objects to Dagger, pairing a KioskLoginRepository with a
 * CoroutineDispatcher. get() resolves both providers at call time, so each call sees whatever the
 * bindings return then. It forwards them to newInstance, the one place the constructor runs.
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
 * The empty scope means this factory does no caching. The IODispatcher qualifier ties the
 * dispatcher provider to that particular binding rather than to an unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.datasource.di.IODispatcher")
@DaggerGenerated
public final class UpdateFaceIdsUseCase_Factory implements Factory<UpdateFaceIdsUseCase> {
  public final Provider<KioskLoginRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateFaceIdsUseCase_Factory(Provider<KioskLoginRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateFaceIdsUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateFaceIdsUseCase_Factory create(
      Provider<KioskLoginRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateFaceIdsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static UpdateFaceIdsUseCase newInstance(KioskLoginRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateFaceIdsUseCase(repository, dispatcher);
  }
}
