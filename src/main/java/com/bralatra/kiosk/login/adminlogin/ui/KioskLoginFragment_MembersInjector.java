/*
 * Fills the four injected fields of KioskLoginFragment from Dagger providers. The constructor, or
 * create, stores one provider per field. injectMembers asks each provider for a value and passes
 * it to a static setter that assigns the field directly. The setters are public and static, so a
 * caller can set a single field without building an injector.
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
public final class KioskLoginFragment_MembersInjector implements MembersInjector<KioskLoginFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches its dependencies at
   * the moment it runs.
   */
  private final Provider<OAuthStateManager> oAuthStateManagerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public KioskLoginFragment_MembersInjector(
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and only
   * calls it.
   */
  public static MembersInjector<KioskLoginFragment> create(
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    return new KioskLoginFragment_MembersInjector(oAuthStateManagerProvider, loginHelperProvider, appPreferencesProvider, buildConfigDetailsProvider);
  }

  @Override
  public void injectMembers(KioskLoginFragment instance) {
    // Fields are set in this fixed order, and each get() runs just before its assignment, so a
    // provider that throws leaves the later fields unset.
    injectMOAuthStateManager(instance, oAuthStateManagerProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectBuildConfigDetails(instance, buildConfigDetailsProvider.get());
  }

  /**
   * The annotation names the fully qualified target field; the direct assignment needs that field
   * to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment.mOAuthStateManager")
  public static void injectMOAuthStateManager(KioskLoginFragment instance,
      OAuthStateManager mOAuthStateManager) {
    instance.mOAuthStateManager = mOAuthStateManager;
  }

  @InjectedFieldSignature("com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment.loginHelper")
  public static void injectLoginHelper(KioskLoginFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  @InjectedFieldSignature("com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment.appPreferences")
  public static void injectAppPreferences(KioskLoginFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Assigns whatever the provider returned, with no check, so a null value reaches the field
   * unchanged.
   */
  @InjectedFieldSignature("com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment.buildConfigDetails")
  public static void injectBuildConfigDetails(KioskLoginFragment instance,
      BuildConfigDetails buildConfigDetails) {
    instance.buildConfigDetails = buildConfigDetails;
  }
}
