/*
 * Builds KioskLoginViewModel objects from three providers: preferences, OAuth state and auth use
 * cases. get() asks each stored provider for one value and passes the values to newInstance, which
 * calls the constructor. create is a static way to reach the factory's constructor.
 */
package com.bralatra.kiosk.login.adminlogin.viewmodel;

import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The only fields are the three final providers, so the factory can be reused, and each get()
 * builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskLoginViewModel_Factory implements Factory<KioskLoginViewModel> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<AuthUseCases> authUseCasesProvider;

  // Stores the providers without calling them, so nothing is resolved until get().
  public KioskLoginViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<AuthUseCases> authUseCasesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.authUseCasesProvider = authUseCasesProvider;
  }

  // Asks each provider for one value in the order of newInstance's parameters. If a provider
  // throws, no view model is built.
  @Override
  public KioskLoginViewModel get() {
    return newInstance(appPreferencesProvider.get(), oAuthStateManagerProvider.get(), authUseCasesProvider.get());
  }

  public static KioskLoginViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<AuthUseCases> authUseCasesProvider) {
    return new KioskLoginViewModel_Factory(appPreferencesProvider, oAuthStateManagerProvider, authUseCasesProvider);
  }

  // Callers that already hold the dependencies can call this directly, and each call returns a new
  // instance.
  public static KioskLoginViewModel newInstance(AppPreferences appPreferences,
      OAuthStateManager oAuthStateManager, AuthUseCases authUseCases) {
    return new KioskLoginViewModel(appPreferences, oAuthStateManager, authUseCases);
  }
}
