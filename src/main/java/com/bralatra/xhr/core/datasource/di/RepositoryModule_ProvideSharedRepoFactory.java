/*
 * Maps SharedRepositoryImpl to the SharedRepository binding. get() pulls the implementation from
 * the stored provider and passes it to RepositoryModule.provideSharedRepo, whose result must be
 * non-null.
 */
package com.bralatra.xhr.core.datasource.di;

import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class does not enforce the Singleton in the scope metadata, so any caching must come from
 * whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideSharedRepoFactory implements Factory<SharedRepository> {
  public final Provider<SharedRepositoryImpl> sharedRepositoryImplProvider;

  public RepositoryModule_ProvideSharedRepoFactory(
      Provider<SharedRepositoryImpl> sharedRepositoryImplProvider) {
    this.sharedRepositoryImplProvider = sharedRepositoryImplProvider;
  }

  @Override
  public SharedRepository get() {
    return provideSharedRepo(sharedRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideSharedRepoFactory create(
      Provider<SharedRepositoryImpl> sharedRepositoryImplProvider) {
    return new RepositoryModule_ProvideSharedRepoFactory(sharedRepositoryImplProvider);
  }

  public static SharedRepository provideSharedRepo(SharedRepositoryImpl sharedRepositoryImpl) {
    // Throws NullPointerException instead of returning null. Callers that already hold a
    // SharedRepositoryImpl can use this method directly and bypass the provider.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSharedRepo(sharedRepositoryImpl));
  }
}
