/*
 * Supplies GetCacheMetaDataUseCase instances to Dagger, each holding a CacheRepository. The
 * factory keeps only the repository provider, set through the constructor or create(). get()
 * fetches the repository and delegates to newInstance, which calls the constructor and can be used
 * directly when a repository is already at hand.
 */
package com.bralatra.xhr.core.domain.shared.cacheusecases;

import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository;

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
public final class GetCacheMetaDataUseCase_Factory implements Factory<GetCacheMetaDataUseCase> {
  public final Provider<CacheRepository> cacheRepositoryProvider;

  public GetCacheMetaDataUseCase_Factory(Provider<CacheRepository> cacheRepositoryProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public GetCacheMetaDataUseCase get() {
    // Every call resolves the provider again and returns a new use case.
    return newInstance(cacheRepositoryProvider.get());
  }

  public static GetCacheMetaDataUseCase_Factory create(
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new GetCacheMetaDataUseCase_Factory(cacheRepositoryProvider);
  }

  public static GetCacheMetaDataUseCase newInstance(CacheRepository cacheRepository) {
    return new GetCacheMetaDataUseCase(cacheRepository);
  }
}
