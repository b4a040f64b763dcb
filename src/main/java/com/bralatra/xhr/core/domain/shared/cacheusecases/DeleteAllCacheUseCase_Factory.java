/*
 * Supplies DeleteAllCacheUseCase instances to Dagger, each wired to a CacheRepository. The
 * repository provider is stored at construction and read only when get() runs, which passes the
 * repository to newInstance. newInstance is the plain constructor call, for code that already
 * holds a repository.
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
public final class DeleteAllCacheUseCase_Factory implements Factory<DeleteAllCacheUseCase> {
  public final Provider<CacheRepository> cacheRepositoryProvider;

  public DeleteAllCacheUseCase_Factory(Provider<CacheRepository> cacheRepositoryProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public DeleteAllCacheUseCase get() {
    // A new use case is made on every call and nothing is cached here.
    return newInstance(cacheRepositoryProvider.get());
  }

  public static DeleteAllCacheUseCase_Factory create(
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new DeleteAllCacheUseCase_Factory(cacheRepositoryProvider);
  }

  public static DeleteAllCacheUseCase newInstance(CacheRepository cacheRepository) {
    return new DeleteAllCacheUseCase(cacheRepository);
  }
}
