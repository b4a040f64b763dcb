/*
 * Produces the CacheRepository binding by passing an AppDatabase, AppPreferences and
 * ResourceSyncDao to RepositoryModule.provideCacheRepo. The providers are stored at construction
 * and resolved only when get() runs. The static provideCacheRepo can also be called directly with
 * ready values.
 */
package com.bralatra.xhr.core.datasource.di;

import com.bralatra.xhr.core.database.AppDatabase;
import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao;
import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only in the scope metadata. This class still calls the module on every get(),
 * so a single shared CacheRepository depends on whatever wraps this factory.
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
public final class RepositoryModule_ProvideCacheRepoFactory implements Factory<CacheRepository> {
  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<ResourceSyncDao> resourceSyncDaoProvider;

  public RepositoryModule_ProvideCacheRepoFactory(Provider<AppDatabase> appDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ResourceSyncDao> resourceSyncDaoProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.resourceSyncDaoProvider = resourceSyncDaoProvider;
  }

  @Override
  public CacheRepository get() {
    // The argument order must match provideCacheRepo: the database, then the preferences, then the
    // resource sync DAO.
    return provideCacheRepo(appDatabaseProvider.get(), appPreferencesProvider.get(), resourceSyncDaoProvider.get());
  }

  public static RepositoryModule_ProvideCacheRepoFactory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ResourceSyncDao> resourceSyncDaoProvider) {
    return new RepositoryModule_ProvideCacheRepoFactory(appDatabaseProvider, appPreferencesProvider, resourceSyncDaoProvider);
  }

  public static CacheRepository provideCacheRepo(AppDatabase appDatabase,
      AppPreferences appPreferences, ResourceSyncDao resourceSyncDao) {
    // A null from the module becomes a NullPointerException here rather than being handed on as a
    // CacheRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCacheRepo(appDatabase, appPreferences, resourceSyncDao));
  }
}
