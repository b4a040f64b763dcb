/*
 * Supplies Events to Dagger by wrapping the AnalyticsLibs dependency. The factory holds an
 * AnalyticsLibs provider; get reads it on each call and passes the value through newInstance to
 * the Events constructor.
 */
package com.bralatra.xhr.core.analytics;

import com.bralatra.xhr.core.analytics.base.AnalyticsLibs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata. get still constructs a new Events per call, since
 * this class stores no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Events_Factory implements Factory<Events> {
  public final Provider<AnalyticsLibs> analyticsLibsProvider;

  public Events_Factory(Provider<AnalyticsLibs> analyticsLibsProvider) {
    this.analyticsLibsProvider = analyticsLibsProvider;
  }

  @Override
  public Events get() {
    return newInstance(analyticsLibsProvider.get());
  }

  public static Events_Factory create(Provider<AnalyticsLibs> analyticsLibsProvider) {
    return new Events_Factory(analyticsLibsProvider);
  }

  public static Events newInstance(AnalyticsLibs analyticsLibs) {
    return new Events(analyticsLibs);
  }
}
