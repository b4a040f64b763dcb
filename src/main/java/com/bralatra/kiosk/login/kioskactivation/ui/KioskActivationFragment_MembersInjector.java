/*
 * Performs field injection for KioskActivationFragment. It holds one AppPreferences provider and,
 * on injectMembers, fetches a value and writes it straight into the fragment's appPreferences
 * field.
 */
package com.bralatra.kiosk.login.kioskactivation.ui;

import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KioskActivationFragment_MembersInjector implements MembersInjector<KioskActivationFragment> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public KioskActivationFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<KioskActivationFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new KioskActivationFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(KioskActivationFragment instance) {
    // get is called on every injection, so each fragment receives whatever the provider returns at
    // that moment, shared or new depending on how the binding is scoped.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragment.appPreferences")
  public static void injectAppPreferences(KioskActivationFragment instance,
      AppPreferences appPreferences) {
    // Static, so the field can be set without an injector instance. The field must be visible from
    // this package for this direct write to work.
    instance.appPreferences = appPreferences;
  }
}
