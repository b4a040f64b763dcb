/*
 * Builds GetSASUrl objects for Dagger, each from a SharedRepository fetched from the stored
 * provider at get() time. No object is cached between calls.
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
public final class GetSASUrl_Factory implements Factory<GetSASUrl> {
  // Assigned once in the constructor; this is the factory's only state.
  public final Provider<SharedRepository> sharedRepositoryProvider;

  public GetSASUrl_Factory(Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public GetSASUrl get() {
    return newInstance(sharedRepositoryProvider.get());
  }

  public static GetSASUrl_Factory create(Provider<SharedRepository> sharedRepositoryProvider) {
    return new GetSASUrl_Factory(sharedRepositoryProvider);
  }

  // Direct construction path that takes a ready SharedRepository. get() delegates here, so
  // provider-based and direct construction stay identical.
  public static GetSASUrl newInstance(SharedRepository sharedRepository) {
    return new GetSASUrl(sharedRepository);
  }
}
