/*
 * Supplies KioskRetrofitRequestBuilder to Dagger from three dependencies: app preferences, the
 * OAuth state manager and build configuration details. The factory keeps one provider for each.
 * get pulls a value from every provider and passes them to newInstance, which forwards them to the
 * constructor in the same order. create and the public constructor are equivalent ways to build
 * the factory.
 */
package com.bralatra.kiosk.utils;

import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is carried as metadata only; the factory keeps no cached instance, so get
 * returns a new builder each time it is called.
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
public final class KioskRetrofitRequestBuilder_Factory implements Factory<KioskRetrofitRequestBuilder> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public KioskRetrofitRequestBuilder_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
  }

  @Override
  public KioskRetrofitRequestBuilder get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order.
    return newInstance(appPreferencesProvider.get(), oAuthStateManagerProvider.get(), buildConfigDetailsProvider.get());
  }

  public static KioskRetrofitRequestBuilder_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    return new KioskRetrofitRequestBuilder_Factory(appPreferencesProvider, oAuthStateManagerProvider, buildConfigDetailsProvider);
  }

  public static KioskRetrofitRequestBuilder newInstance(AppPreferences appPreferences,
      OAuthStateManager oAuthStateManager, BuildConfigDetails buildConfigDetails) {
    return new KioskRetrofitRequestBuilder(appPreferences, oAuthStateManager, buildConfigDetails);
  }
}
