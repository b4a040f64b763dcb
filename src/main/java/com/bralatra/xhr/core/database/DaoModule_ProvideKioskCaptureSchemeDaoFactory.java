/*
 * Resolves KioskCaptureSchemeDao for injection: get() pulls the AppDatabase from its provider and
 * passes it to the DaoModule singleton's provide method. No scope is recorded, so this factory
 * caches nothing and each injection repeats the lookup.
 */
package com.bralatra.xhr.core.database;

import com.bralatra.xhr.core.database.hr.dao.KioskCaptureSchemeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideKioskCaptureSchemeDaoFactory implements Factory<KioskCaptureSchemeDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProvideKioskCaptureSchemeDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public KioskCaptureSchemeDao get() {
    return provideKioskCaptureSchemeDao(databaseProvider.get());
  }

  public static DaoModule_ProvideKioskCaptureSchemeDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    // Only wraps the provider; no database is requested until get() runs.
    return new DaoModule_ProvideKioskCaptureSchemeDaoFactory(databaseProvider);
  }

  public static KioskCaptureSchemeDao provideKioskCaptureSchemeDao(AppDatabase database) {
    // Fails fast with a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideKioskCaptureSchemeDao(database));
  }
}
