/*
 * Supplies UploadDocument objects to Dagger: each get() takes a SharedRepository from the stored
 * provider and builds a new UploadDocument via newInstance, keeping nothing between calls.
 */
package com.bralatra.xhr.core.domain.shared;

import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means the binding carries no scope, which fits get() returning a new
 * UploadDocument on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadDocument_Factory implements Factory<UploadDocument> {
  public final Provider<SharedRepository> sharedRepositoryProvider;

  public UploadDocument_Factory(Provider<SharedRepository> sharedRepositoryProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public UploadDocument get() {
    return newInstance(sharedRepositoryProvider.get());
  }

  // Static counterpart of the constructor. The returned factory holds the provider unresolved
  // until get().
  public static UploadDocument_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new UploadDocument_Factory(sharedRepositoryProvider);
  }

  public static UploadDocument newInstance(SharedRepository sharedRepository) {
    return new UploadDocument(sharedRepository);
  }
}
