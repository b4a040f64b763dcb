/*
 * Fills five fields of a LoginWebViewFragment from providers supplied at construction.
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * writes the field directly. The setters can also be called alone to set one field. Instances come
 * from create or the constructor, both taking the providers in the same fixed order.
 */
package com.bralatra.xhr.login.base;

import com.bralatra.xhr.core.analytics.Events;
import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.login.utils.LoginHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginWebViewFragment_MembersInjector implements MembersInjector<LoginWebViewFragment> {
  /**
   * Each provider's get() is called on every injectMembers call; whether that returns a shared or
   * a new instance depends on how the binding is scoped, not on this class.
   */
  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<LoginHelper> loginHelperProvider;

  public final Provider<Events> eventsProvider;

  public LoginWebViewFragment_MembersInjector(Provider<BuildConfigDetails> buildConfigDetailsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<Events> eventsProvider) {
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.eventsProvider = eventsProvider;
  }

  /**
   * Static factory that only forwards to the constructor; no provider is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<LoginWebViewFragment> create(
      Provider<BuildConfigDetails> buildConfigDetailsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<Events> eventsProvider) {
    return new LoginWebViewFragment_MembersInjector(buildConfigDetailsProvider, appPreferencesProvider, oAuthStateManagerProvider, loginHelperProvider, eventsProvider);
  }

  @Override
  public void injectMembers(LoginWebViewFragment instance) {
    // Fields are set in this fixed order; a provider that throws stops the sequence, leaving
    // earlier fields set and later ones untouched.
    injectBuildConfigDetails(instance, buildConfigDetailsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectMOAuthStateManager(instance, oAuthStateManagerProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectEvents(instance, eventsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.bralatra.xhr.login.base.LoginWebViewFragment.buildConfigDetails")
  public static void injectBuildConfigDetails(LoginWebViewFragment instance,
      BuildConfigDetails buildConfigDetails) {
    // The field is written directly, so it must not be private in LoginWebViewFragment; no null
    // check is made here.
    instance.buildConfigDetails = buildConfigDetails;
  }

  @InjectedFieldSignature("com.bralatra.xhr.login.base.LoginWebViewFragment.appPreferences")
  public static void injectAppPreferences(LoginWebViewFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("com.bralatra.xhr.login.base.LoginWebViewFragment.mOAuthStateManager")
  public static void injectMOAuthStateManager(LoginWebViewFragment instance,
      OAuthStateManager mOAuthStateManager) {
    instance.mOAuthStateManager = mOAuthStateManager;
  }

  @InjectedFieldSignature("com.bralatra.xhr.login.base.LoginWebViewFragment.loginHelper")
  public static void injectLoginHelper(LoginWebViewFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  @InjectedFieldSignature("com.bralatra.xhr.login.base.LoginWebViewFragment.events")
  public static void injectEvents(LoginWebViewFragment instance, Events events) {
    instance.events = events;
  }
}
