/*
 * Supplies AnalyticsLibs to Dagger by calling provideAnalyticsLibs on the AnalyticsModule
 * singleton instance. No dependencies are needed, and create returns the shared factory kept in
 * AnalyticsLibsFactoryHolder.
 */
package com.bralatra.xhr.core.analytics;

import com.bralatra.xhr.core.analytics.base.AnalyticsLibs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AnalyticsLibsFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideAnalyticsLibsFactory implements Factory<AnalyticsLibs> {
  @Override
  public AnalyticsLibs get() {
    return provideAnalyticsLibs();
  }

  public static AnalyticsModule_ProvideAnalyticsLibsFactory create() {
    return AnalyticsLibsFactoryHolder.INSTANCE;
  }

  public static AnalyticsLibs provideAnalyticsLibs() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never hands out null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsLibs());
  }
}
