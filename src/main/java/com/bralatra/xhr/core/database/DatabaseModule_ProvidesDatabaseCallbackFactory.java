/*
 * Supplies the RoomDatabase.Callback that Room invokes on database lifecycle events, built by the
 * DatabaseModule singleton from the AppPreferences given by preferencesProvider. The binding is
 * recorded with javax.inject.Singleton scope, and the result is null-checked before Dagger
 * receives it.
 */
package com.bralatra.xhr.core.database;

import androidx.room.RoomDatabase;

import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesDatabaseCallbackFactory implements Factory<RoomDatabase.Callback> {
  public final Provider<AppPreferences> preferencesProvider;

  public DatabaseModule_ProvidesDatabaseCallbackFactory(
      Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RoomDatabase.Callback get() {
    // Preferences are resolved on each call; this class keeps nothing besides the provider.
    return providesDatabaseCallback(preferencesProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseCallbackFactory create(
      Provider<AppPreferences> preferencesProvider) {
    return new DatabaseModule_ProvidesDatabaseCallbackFactory(preferencesProvider);
  }

  public static RoomDatabase.Callback providesDatabaseCallback(AppPreferences preferences) {
    // A null callback from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesDatabaseCallback(preferences));
  }
}
