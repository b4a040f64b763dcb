/*
 * Provides a KioskEmployeeClockInDetailsDao, bound under the method name
 * providesKioskAttendanceDao, by passing the AppDatabase from databaseProvider to the DaoModule
 * singleton. The binding is unscoped, and get(), create() and the static method all lead to the
 * same module call.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesKioskAttendanceDaoFactory implements Factory<KioskEmployeeClockInDetailsDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvidesKioskAttendanceDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public KioskEmployeeClockInDetailsDao get() {
    return providesKioskAttendanceDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesKioskAttendanceDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvidesKioskAttendanceDaoFactory(databaseProvider);
  }

  public static KioskEmployeeClockInDetailsDao providesKioskAttendanceDao(AppDatabase database) {
    // checkNotNullFromProvides turns a null module result into NullPointerException before it
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesKioskAttendanceDao(database));
  }
}
