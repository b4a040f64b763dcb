/*
 * Builds EmployeeViewModel instances from three Dagger providers. The constructor and create only
 * store the providers, so no dependency is resolved before get is called. get takes one value from
 * each provider and passes them to newInstance in the order preferences, shared use cases, auth
 * use cases. newInstance calls the view model constructor, so every get call returns a new view
 * model.
 */
package com.bralatra.xhr.login.login.viewmodel;

import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases;
import com.bralatra.xhr.core.domain.shared.SharedUseCases;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeViewModel_Factory implements Factory<EmployeeViewModel> {
  // These three providers stay fixed for the factory's lifetime, and each is read once per get
  // call.
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SharedUseCases> sharedUseCasesProvider;

  public final Provider<AuthUseCases> authUseCasesProvider;

  public EmployeeViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<SharedUseCases> sharedUseCasesProvider,
      Provider<AuthUseCases> authUseCasesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.sharedUseCasesProvider = sharedUseCasesProvider;
    this.authUseCasesProvider = authUseCasesProvider;
  }

  @Override
  public EmployeeViewModel get() {
    // If a provider throws, the ones after it are never called and no view model is built.
    return newInstance(appPreferencesProvider.get(), sharedUseCasesProvider.get(), authUseCasesProvider.get());
  }

  public static EmployeeViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<SharedUseCases> sharedUseCasesProvider,
      Provider<AuthUseCases> authUseCasesProvider) {
    return new EmployeeViewModel_Factory(appPreferencesProvider, sharedUseCasesProvider, authUseCasesProvider);
  }

  // Builds the view model from values the caller already holds, without using any provider.
  public static EmployeeViewModel newInstance(AppPreferences appPreferences,
      SharedUseCases sharedUseCases, AuthUseCases authUseCases) {
    return new EmployeeViewModel(appPreferences, sharedUseCases, authUseCases);
  }
}
