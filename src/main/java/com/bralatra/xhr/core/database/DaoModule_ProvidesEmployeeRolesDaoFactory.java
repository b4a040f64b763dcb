/*
 * Gives Dagger an EmployeeRolesDao obtained from the DaoModule singleton, fed with the AppDatabase
 * that databaseProvider yields. Its scope metadata names javax.inject.Singleton, though this
 * factory caches nothing itself.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesEmployeeRolesDaoFactory implements Factory<EmployeeRolesDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvidesEmployeeRolesDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EmployeeRolesDao get() {
    // The database is resolved before the module runs, so a failure while building AppDatabase
    // surfaces from this call.
    return providesEmployeeRolesDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesEmployeeRolesDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvidesEmployeeRolesDaoFactory(databaseProvider);
  }

  public static EmployeeRolesDao providesEmployeeRolesDao(AppDatabase database) {
    // Rejects a null DAO with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesEmployeeRolesDao(database));
  }
}
