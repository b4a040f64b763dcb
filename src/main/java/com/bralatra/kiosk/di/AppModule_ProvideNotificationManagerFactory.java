/*
 * Supplies the system NotificationManager to Dagger: get() takes the application Context from
 * appProvider and passes it through the static provideNotificationManager to AppModule.INSTANCE.
 */
package com.bralatra.kiosk.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope, and the context comes from the ApplicationContext-qualified binding; caching is
 * left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  public final Provider<Context> appProvider;

  public AppModule_ProvideNotificationManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NotificationManager get() {
    // The provider is asked for the Context on each call; this class keeps no instance of its own.
    return provideNotificationManager(appProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideNotificationManagerFactory(appProvider);
  }

  public static NotificationManager provideNotificationManager(Context app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationManager(app));
  }
}
