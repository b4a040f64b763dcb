/*
 * Supplies GetLocaleLanguageUseCase objects to Dagger: the constructor stores a SharedRepository
 * provider, and each get() resolves it and builds a new use case via newInstance.
 */
package com.bralatra.xhr.core.domain.shared;

import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;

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
public final class GetLocaleLanguageUseCase_Factory implements Factory<GetLocaleLanguageUseCase> {
  public final Provider<SharedRepository> sharedRepositoryProvider;

  public GetLocaleLanguageUseCase_Factory(Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public GetLocaleLanguageUseCase get() {
    // The repository is looked up here rather than in the constructor, so building this factory
    // never touches SharedRepository. A failure in the provider only surfaces when a use case is
    // requested.
    return newInstance(sharedRepositoryProvider.get());
  }

  public static GetLocaleLanguageUseCase_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new GetLocaleLanguageUseCase_Factory(sharedRepositoryProvider);
  }

  public static GetLocaleLanguageUseCase newInstance(SharedRepository sharedRepository) {
    return new GetLocaleLanguageUseCase(sharedRepository);
  }
}
