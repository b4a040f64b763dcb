/*
 * Creates ForegroundNotificationHelper objects from a single NotificationUtility dependency.
 * create() stores the provider, get() resolves it and calls newInstance(), and newInstance() calls
 * the constructor directly. The Singleton scope metadata marks the binding as one instance per
 * component, but the factory itself stores nothing, so two direct get() calls produce two separate
 * helpers.
 */
package com.bralatra.xhr.sync.work.workers.foregroundnotification;

import com.bralatra.xhr.core.notification.NotificationUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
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
public final class ForegroundNotificationHelper_Factory implements Factory<ForegroundNotificationHelper> {
  public final Provider<NotificationUtility> notificationUtilityProvider;

  public ForegroundNotificationHelper_Factory(
      Provider<NotificationUtility> notificationUtilityProvider) {
    this.notificationUtilityProvider = notificationUtilityProvider;
  }

  @Override
  public ForegroundNotificationHelper get() {
    // The provider is read when get() runs, not when the factory is built, so the dependency is
    // resolved only on demand.
    return newInstance(notificationUtilityProvider.get());
  }

  public static ForegroundNotificationHelper_Factory create(
      Provider<NotificationUtility> notificationUtilityProvider) {
    return new ForegroundNotificationHelper_Factory(notificationUtilityProvider);
  }

  public static ForegroundNotificationHelper newInstance(
      NotificationUtility notificationUtility) {
    return new ForegroundNotificationHelper(notificationUtility);
  }
}
