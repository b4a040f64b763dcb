/*
 * Hands out a ProfileDao built by the DaoModule singleton from the AppDatabase that
 * databaseProvider supplies. The binding carries javax.inject.Singleton scope metadata, while this
 * factory itself stores no instance.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.hr.dao.ProfileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesProfileDetailDaoFactory implements Factory<ProfileDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvidesProfileDetailDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileDao get() {
    return providesProfileDetailDao(databaseProvider.get());
  }

  public static DaoModule_ProvidesProfileDetailDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProvidesProfileDetailDaoFactory(databaseProvider);
  }

  public static ProfileDao providesProfileDetailDao(AppDatabase database) {
    // If the module returns null, NullPointerException is thrown here, so a ProfileDao returned by
    // this method is never null.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providesProfileDetailDao(database));
  }
}
