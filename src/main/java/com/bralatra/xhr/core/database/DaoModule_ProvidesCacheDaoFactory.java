/*
 * Produces a ResourceSyncDao for injection by passing the AppDatabase from databaseProvider to the
 * DaoModule singleton's providesCacheDao method. The binding carries no scope metadata, so every
 * get() goes back to the module.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.auth.daos.ResourceSyncDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesCacheDaoFactory implements Factory<ResourceSyncDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvidesCacheDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ResourceSyncDao get() {
    return providesCacheDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesCacheDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvidesCacheDaoFactory(databaseProvider);
  }

  public static ResourceSyncDao providesCacheDao(AppDatabase database) {
    // A null return from the module raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesCacheDao(database));
  }
}
