/*
 * Creates the AppDatabase for Dagger from three inputs: an application Context, a Room callback
 * and a SQLCipher SupportFactory. get() resolves the three providers and passes them to the
 * DatabaseModule singleton, which builds the database;
 * DatabaseModule_ProvidesDatabaseCallbackFactory and DatabaseModule_ProvideSupportFactoryFactory
 * produce values of the last two types. The qualifier metadata names ApplicationContext, so the
 * Context is the one bound under that qualifier.
 */
package com.bralatra.xhr.core.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.sqlcipher.database.SupportFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  public final Provider<Context> contextProvider;

  public final Provider<RoomDatabase.Callback> callbackProvider;

  public final Provider<SupportFactory> supportFactoryProvider;

  public DatabaseModule_ProvidesAppDatabaseFactory(Provider<Context> contextProvider,
      Provider<RoomDatabase.Callback> callbackProvider,
      Provider<SupportFactory> supportFactoryProvider) {
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
    this.supportFactoryProvider = supportFactoryProvider;
  }

  @Override
  public AppDatabase get() {
    // Java evaluates arguments left to right, so context is fetched first and supportFactory last;
    // an exception from an earlier provider stops the later ones from running.
    return providesAppDatabase(contextProvider.get(), callbackProvider.get(), supportFactoryProvider.get());
  }

  public static DatabaseModule_ProvidesAppDatabaseFactory create(Provider<Context> contextProvider,
      Provider<RoomDatabase.Callback> callbackProvider,
      Provider<SupportFactory> supportFactoryProvider) {
    return new DatabaseModule_ProvidesAppDatabaseFactory(contextProvider, callbackProvider, supportFactoryProvider);
  }

  public static AppDatabase providesAppDatabase(Context context, RoomDatabase.Callback callback,
      SupportFactory supportFactory) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesAppDatabase(context, callback, supportFactory));
  }
}
