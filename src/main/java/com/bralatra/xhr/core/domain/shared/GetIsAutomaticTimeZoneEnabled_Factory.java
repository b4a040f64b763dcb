/*
 * Builds GetIsAutomaticTimeZoneEnabled objects for Dagger from a SharedRepository provider. get()
 * resolves the repository and passes it to newInstance, which calls the constructor.
 */
package com.bralatra.xhr.core.domain.shared;

import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding as singleton-scoped, yet get() itself still makes a new object per call. Any
 * single shared instance has to come from whatever wraps this factory, not from the factory.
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
public final class GetIsAutomaticTimeZoneEnabled_Factory implements Factory<GetIsAutomaticTimeZoneEnabled> {
  public final Provider<SharedRepository> sharedRepositoryProvider;

  public GetIsAutomaticTimeZoneEnabled_Factory(
      Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public GetIsAutomaticTimeZoneEnabled get() {
    return newInstance(sharedRepositoryProvider.get());
  }

  public static GetIsAutomaticTimeZoneEnabled_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new GetIsAutomaticTimeZoneEnabled_Factory(sharedRepositoryProvider);
  }

  public static GetIsAutomaticTimeZoneEnabled newInstance(SharedRepository sharedRepository) {
    return new GetIsAutomaticTimeZoneEnabled(sharedRepository);
  }
}
