/*
 * Supplies SharedRepositoryImpl to Dagger from providers for an Android Context, the shared
 * network API, the app database and app preferences. The constructor or create stores them. Each
 * get() resolves all four in that order and passes the results by position to newInstance, which
 * calls the repository constructor. No repository is cached here, so each get() returns a new one.
 */
package com.bralatra.xhr.core.datasource.shared.repository;

import android.content.Context;

import com.bralatra.xhr.core.database.AppDatabase;
import com.bralatra.xhr.core.network.SharedAPI;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier means the Context comes from the application-context binding, not from an
 * activity or another Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedRepositoryImpl_Factory implements Factory<SharedRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedAPI> sharedApiProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public SharedRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedAPI> sharedApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedApiProvider = sharedApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SharedRepositoryImpl get() {
    return newInstance(contextProvider.get(), sharedApiProvider.get(), appDatabaseProvider.get(), appPreferencesProvider.get());
  }

  public static SharedRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedAPI> sharedApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SharedRepositoryImpl_Factory(contextProvider, sharedApiProvider, appDatabaseProvider, appPreferencesProvider);
  }

  // Usable without providers when the four values are already at hand; the argument order must
  // match the repository constructor.
  public static SharedRepositoryImpl newInstance(Context context, SharedAPI sharedApi,
      AppDatabase appDatabase, AppPreferences appPreferences) {
    return new SharedRepositoryImpl(context, sharedApi, appDatabase, appPreferences);
  }
}
