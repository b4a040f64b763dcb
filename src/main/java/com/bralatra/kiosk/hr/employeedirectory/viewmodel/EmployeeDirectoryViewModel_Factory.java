/*
 * Builds EmployeeDirectoryViewModel instances from four providers. get draws the three use cases
 * and passes them to the constructor through newInstance. It then sets the image URL field through
 * EmployeeDirectoryViewModel_MembersInjector, so that field is filled only after construction and
 * cannot be read inside the constructor. Each get call asks every provider again, so each call
 * returns a new view model. create wraps the providers without drawing values; newInstance builds
 * a view model from values already at hand.
 */
package com.bralatra.kiosk.hr.employeedirectory.viewmodel;

import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeDirectoryUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeReportsCount;
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase;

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
public final class EmployeeDirectoryViewModel_Factory implements Factory<EmployeeDirectoryViewModel> {
  public final Provider<GetKioskEmployeeDirectoryUseCase> kioskEmployeeDirectoryUseCaseProvider;

  public final Provider<GetKioskEmployeeReportsCount> kioskEmployeeReportsCountProvider;

  public final Provider<GetIsFaceAuthenticationEnabledUseCase> faceAuthenticationUseCaseProvider;

  // The image base URL string; unlike the other three dependencies, it goes into a field rather
  // than the constructor.
  public final Provider<String> employeeImageUrlProvider;

  public EmployeeDirectoryViewModel_Factory(
      Provider<GetKioskEmployeeDirectoryUseCase> kioskEmployeeDirectoryUseCaseProvider,
      Provider<GetKioskEmployeeReportsCount> kioskEmployeeReportsCountProvider,
      Provider<GetIsFaceAuthenticationEnabledUseCase> faceAuthenticationUseCaseProvider,
      Provider<String> employeeImageUrlProvider) {
    this.kioskEmployeeDirectoryUseCaseProvider = kioskEmployeeDirectoryUseCaseProvider;
    this.kioskEmployeeReportsCountProvider = kioskEmployeeReportsCountProvider;
    this.faceAuthenticationUseCaseProvider = faceAuthenticationUseCaseProvider;
    this.employeeImageUrlProvider = employeeImageUrlProvider;
  }

  @Override
  public EmployeeDirectoryViewModel get() {
    // The argument order must match newInstance: directory use case, reports count, then face
    // authentication use case.
    EmployeeDirectoryViewModel instance = newInstance(kioskEmployeeDirectoryUseCaseProvider.get(), kioskEmployeeReportsCountProvider.get(), faceAuthenticationUseCaseProvider.get());
    // Must run after construction because it writes to the built instance; newInstance by itself
    // does not set this field.
    EmployeeDirectoryViewModel_MembersInjector.injectEmployeeImageUrl(instance, employeeImageUrlProvider.get());
    return instance;
  }

  public static EmployeeDirectoryViewModel_Factory create(
      Provider<GetKioskEmployeeDirectoryUseCase> kioskEmployeeDirectoryUseCaseProvider,
      Provider<GetKioskEmployeeReportsCount> kioskEmployeeReportsCountProvider,
      Provider<GetIsFaceAuthenticationEnabledUseCase> faceAuthenticationUseCaseProvider,
      Provider<String> employeeImageUrlProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get runs.
    return new EmployeeDirectoryViewModel_Factory(kioskEmployeeDirectoryUseCaseProvider, kioskEmployeeReportsCountProvider, faceAuthenticationUseCaseProvider, employeeImageUrlProvider);
  }

  public static EmployeeDirectoryViewModel newInstance(
      GetKioskEmployeeDirectoryUseCase getKioskEmployeeDirectoryUseCase,
      GetKioskEmployeeReportsCount getKioskEmployeeReportsCount,
      GetIsFaceAuthenticationEnabledUseCase getIsFaceAuthenticationEnabledUseCase) {
    // Passes the values straight to the constructor and does not set the URL field.
    return new EmployeeDirectoryViewModel(getKioskEmployeeDirectoryUseCase, getKioskEmployeeReportsCount, getIsFaceAuthenticationEnabledUseCase);
  }
}
