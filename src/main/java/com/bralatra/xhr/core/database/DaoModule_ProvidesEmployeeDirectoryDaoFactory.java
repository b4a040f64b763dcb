/*
 * Supplies an EmployeeDao through Dagger by fetching the AppDatabase from databaseProvider and
 * asking the DaoModule singleton for the directory DAO. The binding is marked
 * javax.inject.Singleton in its scope metadata; that marking is only metadata for Dagger, since
 * get() itself calls the module every time and stores nothing.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.hr.dao.EmployeeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesEmployeeDirectoryDaoFactory implements Factory<EmployeeDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvidesEmployeeDirectoryDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EmployeeDao get() {
    return providesEmployeeDirectoryDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesEmployeeDirectoryDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvidesEmployeeDirectoryDaoFactory(databaseProvider);
  }

  public static EmployeeDao providesEmployeeDirectoryDao(AppDatabase database) {
    // Null results from the module fail fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesEmployeeDirectoryDao(database));
  }
}
