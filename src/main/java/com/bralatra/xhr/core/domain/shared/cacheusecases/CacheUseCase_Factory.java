/*
 * Builds CacheUseCase instances for Dagger out of five providers, one for each use case it
 * combines: the cache availability check, cache add, feature delete, delete-all and metadata
 * lookup. The constructor and create() only store the providers and call none of them. get() asks
 * each provider once, in the order of the constructor arguments, and hands the results to
 * newInstance. Code that already holds the five use cases can call newInstance directly, which is
 * just the CacheUseCase constructor call.
 */
package com.bralatra.xhr.core.domain.shared.cacheusecases;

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
    "rawtypes"
})
public final class CacheUseCase_Factory implements Factory<CacheUseCase> {
  // The providers are kept unresolved so the factory can be wired before any use case exists; they
  // are read only inside get().
  public final Provider<FeatureCacheAvailableUseCase> featureCacheAvailableUseCaseProvider;

  public final Provider<FeatureCacheAddUseCase> featureCacheAddUseCaseProvider;

  public final Provider<FeatureDeleteCacheUseCase> featureDeleteCacheUseCaseProvider;

  public final Provider<DeleteAllCacheUseCase> deleteAllCacheUseCaseProvider;

  public final Provider<GetCacheMetaDataUseCase> getCacheMetaDataUseCaseProvider;

  public CacheUseCase_Factory(
      Provider<FeatureCacheAvailableUseCase> featureCacheAvailableUseCaseProvider,
      Provider<FeatureCacheAddUseCase> featureCacheAddUseCaseProvider,
      Provider<FeatureDeleteCacheUseCase> featureDeleteCacheUseCaseProvider,
      Provider<DeleteAllCacheUseCase> deleteAllCacheUseCaseProvider,
      Provider<GetCacheMetaDataUseCase> getCacheMetaDataUseCaseProvider) {
    this.featureCacheAvailableUseCaseProvider = featureCacheAvailableUseCaseProvider;
    this.featureCacheAddUseCaseProvider = featureCacheAddUseCaseProvider;
    this.featureDeleteCacheUseCaseProvider = featureDeleteCacheUseCaseProvider;
    this.deleteAllCacheUseCaseProvider = deleteAllCacheUseCaseProvider;
    this.getCacheMetaDataUseCaseProvider = getCacheMetaDataUseCaseProvider;
  }

  @Override
  public CacheUseCase get() {
    // Each call builds a new CacheUseCase and this factory keeps no instance between calls, so
    // whether the five dependencies are shared across results depends only on what each provider
    // returns.
    return newInstance(featureCacheAvailableUseCaseProvider.get(), featureCacheAddUseCaseProvider.get(), featureDeleteCacheUseCaseProvider.get(), deleteAllCacheUseCaseProvider.get(), getCacheMetaDataUseCaseProvider.get());
  }

  public static CacheUseCase_Factory create(
      Provider<FeatureCacheAvailableUseCase> featureCacheAvailableUseCaseProvider,
      Provider<FeatureCacheAddUseCase> featureCacheAddUseCaseProvider,
      Provider<FeatureDeleteCacheUseCase> featureDeleteCacheUseCaseProvider,
      Provider<DeleteAllCacheUseCase> deleteAllCacheUseCaseProvider,
      Provider<GetCacheMetaDataUseCase> getCacheMetaDataUseCaseProvider) {
    return new CacheUseCase_Factory(featureCacheAvailableUseCaseProvider, featureCacheAddUseCaseProvider, featureDeleteCacheUseCaseProvider, deleteAllCacheUseCaseProvider, getCacheMetaDataUseCaseProvider);
  }

  public static CacheUseCase newInstance(
      FeatureCacheAvailableUseCase featureCacheAvailableUseCase,
      FeatureCacheAddUseCase featureCacheAddUseCase,
      FeatureDeleteCacheUseCase featureDeleteCacheUseCase,
      DeleteAllCacheUseCase deleteAllCacheUseCase,
      GetCacheMetaDataUseCase getCacheMetaDataUseCase) {
    return new CacheUseCase(featureCacheAvailableUseCase, featureCacheAddUseCase, featureDeleteCacheUseCase, deleteAllCacheUseCase, getCacheMetaDataUseCase);
  }
}
