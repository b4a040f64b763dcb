/*
 * Links AppDatabase to KioskEmployeeDetailsDao for injection, leaving the actual lookup to the
 * DaoModule singleton and checking its result for null. The binding is unscoped, so each get()
 * repeats both the provider call and the module call.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.hr.dao.KioskEmployeeDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideKioskEmployeeDetailsDaoFactory implements Factory<KioskEmployeeDetailsDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvideKioskEmployeeDetailsDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public KioskEmployeeDetailsDao get() {
    return provideKioskEmployeeDetailsDao(databaseProvider.get());
  }

  public static DaoModule_ProvideKioskEmployeeDetailsDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    // Only wraps the provider; neither the database nor the DAO is touched until get() runs.
    return new DaoModule_ProvideKioskEmployeeDetailsDaoFactory(databaseProvider);
  }

  public static KioskEmployeeDetailsDao provideKioskEmployeeDetailsDao(AppDatabase database) {
    // Being static, this lets code that already holds an AppDatabase get the DAO without a
    // factory. The null check throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideKioskEmployeeDetailsDao(database));
  }
}
