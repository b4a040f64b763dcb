/*
 * Creates GetKioskOfflineThresholdUseCase objects for Dagger using a SharedRepository taken from
 * the stored provider whenever get() runs. create() and the constructor only capture the provider.
 */
package com.bralatra.xhr.core.domain.shared;

import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Declares singleton scope for this binding, though the factory keeps no instance. Reuse of one
 * use case object depends on the code that holds this factory, not on get().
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
public final class GetKioskOfflineThresholdUseCase_Factory implements Factory<GetKioskOfflineThresholdUseCase> {
  public final Provider<SharedRepository> sharedRepositoryProvider;

  public GetKioskOfflineThresholdUseCase_Factory(
      Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public GetKioskOfflineThresholdUseCase get() {
    return newInstance(sharedRepositoryProvider.get());
  }

  public static GetKioskOfflineThresholdUseCase_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new GetKioskOfflineThresholdUseCase_Factory(sharedRepositoryProvider);
  }

  public static GetKioskOfflineThresholdUseCase newInstance(SharedRepository sharedRepository) {
    return new GetKioskOfflineThresholdUseCase(sharedRepository);
  }
}
