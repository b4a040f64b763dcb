/*
 * Supplies AppPreferences instances: get() pulls a SharedPreferences from the stored provider and
 * passes it to newInstance, which calls the constructor. Nothing is cached here, so each get()
 * builds a new AppPreferences. Its input carries the LocalAppPreferences qualifier.
 */
package com.bralatra.xhr.core.sharedpreferences;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bralatra.xhr.core.sharedpreferences.PreferenceModule.LocalAppPreferences")
@DaggerGenerated
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppPreferences get() {
    // The provider is read only at this point, so no SharedPreferences is obtained until an
    // AppPreferences is actually requested.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AppPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppPreferences_Factory(sharedPreferencesProvider);
  }

  public static AppPreferences newInstance(SharedPreferences sharedPreferences) {
    return new AppPreferences(sharedPreferences);
  }
}
