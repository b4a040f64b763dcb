/*
 * Assigns the appPreferences field of FaceRegistrationReminderFragment. injectMembers obtains an
 * AppPreferences from the provider kept since construction and delegates to the static
 * injectAppPreferences, which writes the field directly. That field must stay non-private.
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
public final class FaceRegistrationReminderFragment_MembersInjector implements MembersInjector<FaceRegistrationReminderFragment> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public FaceRegistrationReminderFragment_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<FaceRegistrationReminderFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new FaceRegistrationReminderFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(FaceRegistrationReminderFragment instance) {
    // A fresh provider lookup happens on each call, so repeated injection reassigns the field each
    // time.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderFragment.appPreferences")
  public static void injectAppPreferences(FaceRegistrationReminderFragment instance,
      AppPreferences appPreferences) {
    // No check is made on the value; it replaces whatever the field held before.
    instance.appPreferences = appPreferences;
  }
}
