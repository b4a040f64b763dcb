/*
 * Builds EmployeeDetailsViewModel instances for Dagger from five providers, one of them a String
 * qualified by the ImageBaseUrl qualifier recorded in the class annotation. get() reads every
 * provider once per call and forwards the values, in constructor order, to newInstance, so each
 * call yields a new view model. create() only stores the providers, and newInstance() builds a
 * view model directly from ready values.
 */
package com.bralatra.kiosk.hr.employeedetails.viewmodel;

import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase;
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.bralatra.xhr.core.ui.di.ImageBaseUrl")
@ScopeMetadata
@DaggerGenerated
public final class EmployeeDetailsViewModel_Factory implements Factory<EmployeeDetailsViewModel> {
  public final Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider;

  public final Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider;

  public final Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  /**
   * This String binding is told apart from other Strings only by the ImageBaseUrl qualifier. It is
   * read on every get(), so each view model receives whatever that binding yields at creation
   * time.
   */
  public final Provider<String> imageBaseUrlProvider;

  public EmployeeDetailsViewModel_Factory(
      Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider,
      Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider,
      Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<String> imageBaseUrlProvider) {
    this.getEmployeeDetailUseCaseProvider = getEmployeeDetailUseCaseProvider;
    this.kioskRolesAndPrivilegeUseCaseProvider = kioskRolesAndPrivilegeUseCaseProvider;
    this.getIsFaceAuthenticationEnabledUseCaseProvider = getIsFaceAuthenticationEnabledUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.imageBaseUrlProvider = imageBaseUrlProvider;
  }

  /**
   * Providers are read left to right. If one throws, the later ones are not called and no view
   * model is built.
   */
  @Override
  public EmployeeDetailsViewModel get() {
    return newInstance(getEmployeeDetailUseCaseProvider.get(), kioskRolesAndPrivilegeUseCaseProvider.get(), getIsFaceAuthenticationEnabledUseCaseProvider.get(), appPreferencesProvider.get(), imageBaseUrlProvider.get());
  }

  /**
   * Calls no provider, so constructing the factory has no effect on the dependency graph.
   */
  public static EmployeeDetailsViewModel_Factory create(
      Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider,
      Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider,
      Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<String> imageBaseUrlProvider) {
    return new EmployeeDetailsViewModel_Factory(getEmployeeDetailUseCaseProvider, kioskRolesAndPrivilegeUseCaseProvider, getIsFaceAuthenticationEnabledUseCaseProvider, appPreferencesProvider, imageBaseUrlProvider);
  }

  /**
   * Passes the arguments through unchanged. Nothing here checks imageBaseUrl for null or
   * emptiness.
   */
  public static EmployeeDetailsViewModel newInstance(
      GetEmployeeDetailUseCase getEmployeeDetailUseCase,
      KioskRolesAndPrivilegeUseCase kioskRolesAndPrivilegeUseCase,
      GetIsFaceAuthenticationEnabledUseCase getIsFaceAuthenticationEnabledUseCase,
      AppPreferences appPreferences, String imageBaseUrl) {
    return new EmployeeDetailsViewModel(getEmployeeDetailUseCase, kioskRolesAndPrivilegeUseCase, getIsFaceAuthenticationEnabledUseCase, appPreferences, imageBaseUrl);
  }
}
