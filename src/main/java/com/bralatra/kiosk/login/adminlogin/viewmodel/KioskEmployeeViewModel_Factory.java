/*
 * Builds KioskEmployeeViewModel objects for the dependency graph from five providers. The
 * constructor only stores the providers, and get() asks each one for a value and passes the values
 * to newInstance, which calls the view model's constructor. create is a static way to reach the
 * same constructor. Callers that already hold the five dependencies can call newInstance directly
 * and skip the providers.
 */
package com.bralatra.kiosk.login.adminlogin.viewmodel;

import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases;
import com.bralatra.xhr.core.domain.shared.SharedUseCases;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.login.utils.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The only state is the five final provider references, so one factory can answer many get()
 * calls, and each call builds a new view model.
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
public final class KioskEmployeeViewModel_Factory implements Factory<KioskEmployeeViewModel> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<SharedUseCases> sharedUseCasesProvider;

  public final Provider<AuthUseCases> authUseCasesProvider;

  public final Provider<Configuration> configurationProvider;

  // No provider is called here, so nothing is resolved until get() runs.
  public KioskEmployeeViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<SharedUseCases> sharedUseCasesProvider,
      Provider<AuthUseCases> authUseCasesProvider,
      Provider<Configuration> configurationProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.oAuthStateManagerProvider = oAuthStateManagerProvider;
    this.sharedUseCasesProvider = sharedUseCasesProvider;
    this.authUseCasesProvider = authUseCasesProvider;
    this.configurationProvider = configurationProvider;
  }

  // Each provider is asked for exactly one value per call, in the order of newInstance's
  // parameters. If any provider throws, the exception escapes before a view model is created.
  @Override
  public KioskEmployeeViewModel get() {
    return newInstance(appPreferencesProvider.get(), oAuthStateManagerProvider.get(), sharedUseCasesProvider.get(), authUseCasesProvider.get(), configurationProvider.get());
  }

  public static KioskEmployeeViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OAuthStateManager> oAuthStateManagerProvider,
      Provider<SharedUseCases> sharedUseCasesProvider,
      Provider<AuthUseCases> authUseCasesProvider,
      Provider<Configuration> configurationProvider) {
    return new KioskEmployeeViewModel_Factory(appPreferencesProvider, oAuthStateManagerProvider, sharedUseCasesProvider, authUseCasesProvider, configurationProvider);
  }

  // Uses the new operator, so every call returns a distinct KioskEmployeeViewModel even when the
  // arguments are the same.
  public static KioskEmployeeViewModel newInstance(AppPreferences appPreferences,
      OAuthStateManager oAuthStateManager, SharedUseCases sharedUseCases,
      AuthUseCases authUseCases, Configuration configuration) {
    return new KioskEmployeeViewModel(appPreferences, oAuthStateManager, sharedUseCases, authUseCases, configuration);
  }
}
