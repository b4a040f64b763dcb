/*
 * Fills the four injected fields of KioskWebViewFragment from Dagger providers. The constructor,
 * or create, keeps one provider per field. injectMembers takes a value from each provider and
 * passes it to a static setter that writes the field directly. Because the setters are public and
 * static, KioskWebViewLoginFragment's injector reuses them for the fields it inherits.
 */
package com.bralatra.kiosk.login.adminlogin.ui;

import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.login.utils.LoginHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KioskWebViewFragment_MembersInjector implements MembersInjector<KioskWebViewFragment> {
  /**
   * Providers are stored instead of values, so dependencies are fetched each time injectMembers
   * runs.
   */
  private final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OAuthStateManager> oAuthStateManagerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  public KioskWebViewFragment_MembersInjector(
      Provider<BuildConfigDetails> buildConfigDetailsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<LoginHelper> loginHelperProvider) {
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and only
   * calls it.
   */
  public static MembersInjector<KioskWebViewFragment> create(
      Provider<BuildConfigDetails> buildConfigDetailsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<LoginHelper> loginHelperProvider) {
    return new KioskWebViewFragment_MembersInjector(buildConfigDetailsProvider, appPreferencesProvider, oAuthStateManagerProvider, loginHelperProvider);
  }

  @Override
  public void injectMembers(KioskWebViewFragment instance) {
    // Assignment follows this fixed order; if a provider throws, the fields after it keep their
    // previous values.
    injectBuildConfigDetails(instance, buildConfigDetailsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectMOAuthStateManager(instance, oAuthStateManagerProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
  }

  /**
   * The annotation names the fully qualified target field; direct assignment needs that field to
   * be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment.buildConfigDetails")
  public static void injectBuildConfigDetails(KioskWebViewFragment instance,
      BuildConfigDetails buildConfigDetails) {
    instance.buildConfigDetails = buildConfigDetails;
  }

  @InjectedFieldSignature("com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment.appPreferences")
  public static void injectAppPreferences(KioskWebViewFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Also called by KioskWebViewLoginFragment's injector, so changing this setter changes the
   * subclass's injection too.
   */
  @InjectedFieldSignature("com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment.mOAuthStateManager")
  public static void injectMOAuthStateManager(KioskWebViewFragment instance,
      OAuthStateManager mOAuthStateManager) {
    instance.mOAuthStateManager = mOAuthStateManager;
  }

  @InjectedFieldSignature("com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment.loginHelper")
  public static void injectLoginHelper(KioskWebViewFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }
}
