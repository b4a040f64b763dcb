/*
 * Fills the appPreferences field of KioskSplashFragment. injectMembers reads an AppPreferences
 * from the provider given at construction and assigns it through the static injectAppPreferences,
 * which callers already holding a value can also call directly.
 */
package com.bralatra.kiosk.splash.ui;

import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KioskSplashFragment_MembersInjector implements MembersInjector<KioskSplashFragment> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public KioskSplashFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<KioskSplashFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new KioskSplashFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(KioskSplashFragment instance) {
    // The provider is read on every call, so each injection receives whatever instance the
    // provider's binding supplies.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.bralatra.kiosk.splash.ui.KioskSplashFragment.appPreferences")
  public static void injectAppPreferences(KioskSplashFragment instance,
      AppPreferences appPreferences) {
    // Plain field write, so appPreferences has to be visible from this package for the class to
    // compile.
    instance.appPreferences = appPreferences;
  }
}
