/*
 * Fills the two injected fields of EmployeeCodeLoginFragment from providers held since
 * construction; injectMembers pulls one value from each provider and hands it to a static setter
 * for that field.
 */
package com.bralatra.kiosk.login.codelogin.ui;

import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmployeeCodeLoginFragment_MembersInjector implements MembersInjector<EmployeeCodeLoginFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them afresh for the
   * instance to assign.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<VoiceCommandUtils> voiceCommandUtilsProvider;

  public EmployeeCodeLoginFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<VoiceCommandUtils> voiceCommandUtilsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.voiceCommandUtilsProvider = voiceCommandUtilsProvider;
  }

  /**
   * Static entry that only wraps the constructor, taking the same two providers in the same order.
   */
  public static MembersInjector<EmployeeCodeLoginFragment> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<VoiceCommandUtils> voiceCommandUtilsProvider) {
    return new EmployeeCodeLoginFragment_MembersInjector(appPreferencesProvider, voiceCommandUtilsProvider);
  }

  @Override
  public void injectMembers(EmployeeCodeLoginFragment instance) {
    // App preferences are set before voice command utils, and each provider is queried once per
    // call.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectVoiceCommandUtils(instance, voiceCommandUtilsProvider.get());
  }

  /**
   * Writes straight into the fragment's field, so that field must stay reachable from this
   * package; the annotation names the field this method fills.
   */
  @InjectedFieldSignature("com.bralatra.kiosk.login.codelogin.ui.EmployeeCodeLoginFragment.appPreferences")
  public static void injectAppPreferences(EmployeeCodeLoginFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("com.bralatra.kiosk.login.codelogin.ui.EmployeeCodeLoginFragment.voiceCommandUtils")
  public static void injectVoiceCommandUtils(EmployeeCodeLoginFragment instance,
      VoiceCommandUtils voiceCommandUtils) {
    instance.voiceCommandUtils = voiceCommandUtils;
  }
}
