/*
 * Fills the appPreferences field of FaceRegistrationGuideDialogFragment. injectMembers takes an
 * AppPreferences from the provider stored at construction and passes it to the static
 * injectAppPreferences, which assigns the field directly. The field therefore cannot be private.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui;

import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FaceRegistrationGuideDialogFragment_MembersInjector implements MembersInjector<FaceRegistrationGuideDialogFragment> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public FaceRegistrationGuideDialogFragment_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<FaceRegistrationGuideDialogFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new FaceRegistrationGuideDialogFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(FaceRegistrationGuideDialogFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice assigns the
    // field twice.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideDialogFragment.appPreferences")
  public static void injectAppPreferences(FaceRegistrationGuideDialogFragment instance,
      AppPreferences appPreferences) {
    // Stores the value exactly as passed in, overwriting any earlier value.
    instance.appPreferences = appPreferences;
  }
}
