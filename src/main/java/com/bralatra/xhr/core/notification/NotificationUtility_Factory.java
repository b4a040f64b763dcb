/*
 * Builds NotificationUtility by calling its constructor directly with a Context from the provider,
 * rather than through a module method. With empty scope metadata, every get() returns a new
 * NotificationUtility.
 */
package com.bralatra.xhr.core.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationUtility_Factory implements Factory<NotificationUtility> {
  // The ApplicationContext qualifier on this binding means the provider yields the application
  // Context, not one tied to a single screen.
  public final Provider<Context> contextProvider;

  public NotificationUtility_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationUtility get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationUtility_Factory create(Provider<Context> contextProvider) {
    return new NotificationUtility_Factory(contextProvider);
  }

  public static NotificationUtility newInstance(Context context) {
    return new NotificationUtility(context);
  }
}
