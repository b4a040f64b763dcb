/*
 * Supplies a LoginSessionDao to Dagger: the AppDatabase from databaseProvider goes to the
 * DaoModule singleton, whose result is checked for null before it is returned. The scope metadata
 * records javax.inject.Singleton for this binding.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesLoginSessionDaoFactory implements Factory<LoginSessionDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvidesLoginSessionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoginSessionDao get() {
    // Takes the database from the provider on each call; this class keeps no state besides the
    // provider itself.
    return providesLoginSessionDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesLoginSessionDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvidesLoginSessionDaoFactory(databaseProvider);
  }

  public static LoginSessionDao providesLoginSessionDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesLoginSessionDao(database));
  }
}
