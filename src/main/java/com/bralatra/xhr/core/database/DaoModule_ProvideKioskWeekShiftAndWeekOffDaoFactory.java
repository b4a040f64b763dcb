/*
 * Supplies a KioskShiftAndWeekOffDao to Dagger: get() pulls the current AppDatabase from its
 * provider and routes it through the static provide method, which asks the DaoModule singleton for
 * the DAO. The empty scope metadata marks the binding as unscoped.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideKioskWeekShiftAndWeekOffDaoFactory implements Factory<KioskShiftAndWeekOffDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvideKioskWeekShiftAndWeekOffDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public KioskShiftAndWeekOffDao get() {
    return provideKioskWeekShiftAndWeekOffDao(databaseProvider.get());
  }

  public static DaoModule_ProvideKioskWeekShiftAndWeekOffDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvideKioskWeekShiftAndWeekOffDaoFactory(databaseProvider);
  }

  public static KioskShiftAndWeekOffDao provideKioskWeekShiftAndWeekOffDao(AppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing DAO fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideKioskWeekShiftAndWeekOffDao(database));
  }
}
