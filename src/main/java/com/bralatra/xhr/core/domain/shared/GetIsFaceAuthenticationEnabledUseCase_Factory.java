/*
 * Provides GetIsFaceAuthenticationEnabledUseCase objects to Dagger. The factory keeps only a
 * SharedRepository provider; get() asks it for a repository and passes that to newInstance, which
 * calls the use case constructor.
 */
package com.bralatra.xhr.core.domain.shared;

import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata. The factory holds no instance, so calling
 * get() directly twice yields two distinct use case objects.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetIsFaceAuthenticationEnabledUseCase_Factory implements Factory<GetIsFaceAuthenticationEnabledUseCase> {
  public final Provider<SharedRepository> sharedRepositoryProvider;

  public GetIsFaceAuthenticationEnabledUseCase_Factory(
      Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public GetIsFaceAuthenticationEnabledUseCase get() {
    return newInstance(sharedRepositoryProvider.get());
  }

  public static GetIsFaceAuthenticationEnabledUseCase_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new GetIsFaceAuthenticationEnabledUseCase_Factory(sharedRepositoryProvider);
  }

  public static GetIsFaceAuthenticationEnabledUseCase newInstance(
      SharedRepository sharedRepository) {
    return new GetIsFaceAuthenticationEnabledUseCase(sharedRepository);
  }
}
