/*
 * Supplies FaceMatchingComputations objects to Dagger from a KioskLoginRepository and a
 * CoroutineDispatcher. get() asks both providers for a value, repository first and then
 * dispatcher, and passes them to newInstance, the only place the constructor runs. create() just
 * wraps the two providers.
 */
package com.bralatra.xhr.core.domain.login.facelogin;

import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here marks the dispatcher dependency, so the dispatcher provider stands
 * for the DefaultDispatcher binding rather than an unqualified one. The singleton scope is
 * metadata only, since this class holds no built instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bralatra.xhr.core.domain.di.DomainModule.DefaultDispatcher")
@DaggerGenerated
public final class FaceMatchingComputations_Factory implements Factory<FaceMatchingComputations> {
  public final Provider<KioskLoginRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FaceMatchingComputations_Factory(Provider<KioskLoginRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FaceMatchingComputations get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FaceMatchingComputations_Factory create(
      Provider<KioskLoginRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FaceMatchingComputations_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FaceMatchingComputations newInstance(KioskLoginRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FaceMatchingComputations(repository, dispatcher);
  }
}
