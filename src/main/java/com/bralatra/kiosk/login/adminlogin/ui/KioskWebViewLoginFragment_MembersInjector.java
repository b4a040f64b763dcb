/*
 * Fills every injected field of KioskWebViewLoginFragment. The four fields it inherits from
 * KioskWebViewFragment are set through that class's injector's static setters, and its own
 * KioskWorkInitializer field is set through the local setter. A single injectMembers call
 * therefore covers the whole hierarchy, which is why the login fragment's inject override makes
 * only one entry-point call.
 */
package com.bralatra.kiosk.login.adminlogin.ui;

import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.login.utils.LoginHelper;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KioskWebViewLoginFragment_MembersInjector implements MembersInjector<KioskWebViewLoginFragment> {
  private final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OAuthStateManager> oAuthStateManagerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * The only provider here without a matching field in KioskWebViewFragment.
   */
  private final Provider<KioskWorkInitializer> kioskWorkInitializerProvider;

  public KioskWebViewLoginFragment_MembersInjector(
      Provider<BuildConfigDetails> buildConfigDetailsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider) {
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.kioskWorkInitializerProvider = kioskWorkInitializerProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and only
   * calls it.
   */
  public static MembersInjector<KioskWebViewLoginFragment> create(
      Provider<BuildConfigDetails> buildConfigDetailsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider) {
    return new KioskWebViewLoginFragment_MembersInjector(buildConfigDetailsProvider, appPreferencesProvider, oAuthStateManagerProvider, loginHelperProvider, kioskWorkInitializerProvider);
  }

  @Override
  public void injectMembers(KioskWebViewLoginFragment instance) {
    // The inherited fields go through the parent's setters, so their assignment matches the
    // parent's injector; they are set first, and kioskWorkInitializer is set last.
    KioskWebViewFragment_MembersInjector.injectBuildConfigDetails(instance, buildConfigDetailsProvider.get());
    KioskWebViewFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    KioskWebViewFragment_MembersInjector.injectMOAuthStateManager(instance, oAuthStateManagerProvider.get());
    KioskWebViewFragment_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    injectKioskWorkInitializer(instance, kioskWorkInitializerProvider.get());
  }

  /**
   * The annotation names the target field; the direct write needs it to be visible from this
   * package, so it cannot be private.
   */
  @InjectedFieldSignature("com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewLoginFragment.kioskWorkInitializer")
  public static void injectKioskWorkInitializer(KioskWebViewLoginFragment instance,
      KioskWorkInitializer kioskWorkInitializer) {
    instance.kioskWorkInitializer = kioskWorkInitializer;
  }
}
