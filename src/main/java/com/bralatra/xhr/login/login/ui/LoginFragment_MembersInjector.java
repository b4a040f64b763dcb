/*
 * Fills five fields of a LoginFragment with objects taken from Dagger Provider instances. The
 * constructor and create only store one provider per dependency. injectMembers calls get on each
 * provider and passes the result to a matching static setter, which writes the fragment's field
 * directly. Until injectMembers runs, each of these fields keeps whatever value the fragment gave
 * it, so code that reads them must run after injection.
 */
package com.bralatra.xhr.login.login.ui;

import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.core.ui.utils.AppCoroutineDispatchers;
import com.bralatra.xhr.login.utils.LoginHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Each of the five providers is read once per injectMembers call, so whether a fragment gets a
   * shared or a fresh object depends on how the provider was bound, not on this class.
   */
  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<LoginHelper> loginHelperProvider;

  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  public LoginFragment_MembersInjector(
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  /**
   * Same as calling the constructor with the providers in the same order; no provider is called
   * here.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new LoginFragment_MembersInjector(oAuthStateManagerProvider, loginHelperProvider, buildConfigDetailsProvider, appPreferencesProvider, appCoroutineDispatchersProvider);
  }

  /**
   * Fields are assigned in a fixed order, and each provider's get runs just before its setter. If
   * one get throws, the fields before it are already set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectMOAuthStateManager(instance, oAuthStateManagerProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectBuildConfigDetails(instance, buildConfigDetailsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppCoroutineDispatchers(instance, appCoroutineDispatchersProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The field must be visible
   * from this package, because the setter assigns it directly rather than through a method.
   */
  @InjectedFieldSignature("com.bralatra.xhr.login.login.ui.LoginFragment.mOAuthStateManager")
  public static void injectMOAuthStateManager(LoginFragment instance,
      OAuthStateManager mOAuthStateManager) {
    instance.mOAuthStateManager = mOAuthStateManager;
  }

  /**
   * Can be called on its own to set only this field, without touching the other four.
   */
  @InjectedFieldSignature("com.bralatra.xhr.login.login.ui.LoginFragment.loginHelper")
  public static void injectLoginHelper(LoginFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  @InjectedFieldSignature("com.bralatra.xhr.login.login.ui.LoginFragment.buildConfigDetails")
  public static void injectBuildConfigDetails(LoginFragment instance,
      BuildConfigDetails buildConfigDetails) {
    instance.buildConfigDetails = buildConfigDetails;
  }

  @InjectedFieldSignature("com.bralatra.xhr.login.login.ui.LoginFragment.appPreferences")
  public static void injectAppPreferences(LoginFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Stores the dispatcher holder as given; a null argument is assigned without any check.
   */
  @InjectedFieldSignature("com.bralatra.xhr.login.login.ui.LoginFragment.appCoroutineDispatchers")
  public static void injectAppCoroutineDispatchers(LoginFragment instance,
      AppCoroutineDispatchers appCoroutineDispatchers) {
    instance.appCoroutineDispatchers = appCoroutineDispatchers;
  }
}
