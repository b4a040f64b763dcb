/*
 * Hands Dagger an AuthenticationDao built from the AppDatabase supplied through databaseProvider,
 * with construction left to the DaoModule singleton. create() is how a component wires the
 * provider in, while the static providesAuthenticationDao lets code that already holds a database
 * skip the provider.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.auth.daos.AuthenticationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesAuthenticationDaoFactory implements Factory<AuthenticationDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvidesAuthenticationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthenticationDao get() {
    // Each call asks databaseProvider again and goes back to the module; this factory keeps no
    // earlier result.
    return providesAuthenticationDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesAuthenticationDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvidesAuthenticationDaoFactory(databaseProvider);
  }

  public static AuthenticationDao providesAuthenticationDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesAuthenticationDao(database));
  }
}
