/*
 * Builds a KioskEmployeeRolesAndPrivilegeDao for Dagger by taking an AppDatabase from the injected
 * provider and handing it to the DaoModule singleton's provider method. The instance get() path
 * and the static provide method end in the same module call, so both reject a null DAO the same
 * way. No scope is recorded in the metadata, and the factory holds no DAO between calls.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeRolesAndPrivilegeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideKioskEmployeeRolesAndPrivilegeDaoFactory implements Factory<KioskEmployeeRolesAndPrivilegeDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvideKioskEmployeeRolesAndPrivilegeDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public KioskEmployeeRolesAndPrivilegeDao get() {
    // Resolves the database on every call; nothing is cached in this class.
    return provideKioskEmployeeRolesAndPrivilegeDao(databaseProvider.get());
  }

  public static DaoModule_ProvideKioskEmployeeRolesAndPrivilegeDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvideKioskEmployeeRolesAndPrivilegeDaoFactory(databaseProvider);
  }

  public static KioskEmployeeRolesAndPrivilegeDao provideKioskEmployeeRolesAndPrivilegeDao(
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideKioskEmployeeRolesAndPrivilegeDao(database));
  }
}
