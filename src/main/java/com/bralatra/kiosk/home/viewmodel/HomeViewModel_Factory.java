/*
 * Supplies HomeViewModel instances to Dagger from five held providers, one for each constructor
 * argument. get() asks every provider for a value and passes the results to newInstance in
 * constructor order, so each call builds a new view model. create() only wraps the providers in a
 * factory, while newInstance() builds a view model from values that are already resolved.
 */
package com.bralatra.kiosk.home.viewmodel;

import com.bralatra.xhr.core.domain.attendance.usecase.GetIsSyncRequiredUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.UpdateOrgFeaturesUseCase;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;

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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // The providers stay fixed for the factory's lifetime; every get() asks each one again, so
  // whether two view models share a dependency is decided by the provider's scope, not here.
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<GetIsSyncRequiredUseCase> getIsSyncRequiredUseCaseProvider;

  public final Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider;

  public final Provider<UpdateOrgFeaturesUseCase> updateOrgFeaturesUseCaseProvider;

  public final Provider<KioskWorkInitializer> kioskWorkInitializerProvider;

  public HomeViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<GetIsSyncRequiredUseCase> getIsSyncRequiredUseCaseProvider,
      Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider,
      Provider<UpdateOrgFeaturesUseCase> updateOrgFeaturesUseCaseProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.getIsSyncRequiredUseCaseProvider = getIsSyncRequiredUseCaseProvider;
    this.kioskRolesAndPrivilegeUseCaseProvider = kioskRolesAndPrivilegeUseCaseProvider;
    this.updateOrgFeaturesUseCaseProvider = updateOrgFeaturesUseCaseProvider;
    this.kioskWorkInitializerProvider = kioskWorkInitializerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments must stay in the same order as the HomeViewModel constructor parameters; a failure
    // in any provider's get() reaches the caller and no view model is built.
    return newInstance(appPreferencesProvider.get(), getIsSyncRequiredUseCaseProvider.get(), kioskRolesAndPrivilegeUseCaseProvider.get(), updateOrgFeaturesUseCaseProvider.get(), kioskWorkInitializerProvider.get());
  }

  // Static creator that only forwards the five providers to the constructor.
  public static HomeViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GetIsSyncRequiredUseCase> getIsSyncRequiredUseCaseProvider,
      Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider,
      Provider<UpdateOrgFeaturesUseCase> updateOrgFeaturesUseCaseProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider) {
    return new HomeViewModel_Factory(appPreferencesProvider, getIsSyncRequiredUseCaseProvider, kioskRolesAndPrivilegeUseCaseProvider, updateOrgFeaturesUseCaseProvider, kioskWorkInitializerProvider);
  }

  // Builds a view model directly from resolved instances with no provider lookup.
  public static HomeViewModel newInstance(AppPreferences appPreferences,
      GetIsSyncRequiredUseCase getIsSyncRequiredUseCase,
      KioskRolesAndPrivilegeUseCase kioskRolesAndPrivilegeUseCase,
      UpdateOrgFeaturesUseCase updateOrgFeaturesUseCase,
      KioskWorkInitializer kioskWorkInitializer) {
    return new HomeViewModel(appPreferences, getIsSyncRequiredUseCase, kioskRolesAndPrivilegeUseCase, updateOrgFeaturesUseCase, kioskWorkInitializer);
  }
}
