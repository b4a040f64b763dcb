/*
 * Builds EmployeeCodeLoginViewModel for dependency injection from nine providers, by two paths:
 * create() stores providers for later, and newInstance() takes ready values. get() resolves every
 * provider at the moment it is called and passes the results to newInstance, which calls the view
 * model constructor in a fixed argument order. The factory keeps no state beyond its final
 * provider fields, so one factory can build any number of view models.
 */
package com.bralatra.kiosk.login.codelogin.viewmodel;

import com.bralatra.xhr.core.domain.attendance.usecase.GetIsFirstClockingOfTheDayUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetSelfieAvailabilityDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase;
import com.bralatra.xhr.core.domain.login.logincode.EmployeeLoginCodeClockIn;
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase;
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
public final class EmployeeCodeLoginViewModel_Factory implements Factory<EmployeeCodeLoginViewModel> {
  /**
   * Each field holds a provider, not a value. Nothing is resolved until get() runs, so building
   * the factory does not construct any use case, the preferences or the work initializer.
   */
  public final Provider<EmployeeLoginCodeClockIn> employeeLoginCodeClockInProvider;

  public final Provider<GetIsFirstClockingOfTheDayUseCase> getIsFirstClockingOfTheDayUseCaseProvider;

  public final Provider<GetLatestClockInDetailsUseCase> getLatestClockInDetailsUseCaseProvider;

  public final Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider;

  public final Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider;

  public final Provider<GetSelfieAvailabilityDetailsUseCase> getSelfieAvailabilityDetailsUseCaseProvider;

  public final Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Last of the nine providers; its position matches the view model constructor's last argument.
   */
  public final Provider<KioskWorkInitializer> kioskWorkInitializerProvider;

  /**
   * This parameter order is the order that create() forwards and the order in which get() reads
   * the providers back, which keeps all three paths aligned.
   */
  public EmployeeCodeLoginViewModel_Factory(
      Provider<EmployeeLoginCodeClockIn> employeeLoginCodeClockInProvider,
      Provider<GetIsFirstClockingOfTheDayUseCase> getIsFirstClockingOfTheDayUseCaseProvider,
      Provider<GetLatestClockInDetailsUseCase> getLatestClockInDetailsUseCaseProvider,
      Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider,
      Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider,
      Provider<GetSelfieAvailabilityDetailsUseCase> getSelfieAvailabilityDetailsUseCaseProvider,
      Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider) {
    this.employeeLoginCodeClockInProvider = employeeLoginCodeClockInProvider;
    this.getIsFirstClockingOfTheDayUseCaseProvider = getIsFirstClockingOfTheDayUseCaseProvider;
    this.getLatestClockInDetailsUseCaseProvider = getLatestClockInDetailsUseCaseProvider;
    this.getEmployeeDetailUseCaseProvider = getEmployeeDetailUseCaseProvider;
    this.markAttendanceClockInUseCaseProvider = markAttendanceClockInUseCaseProvider;
    this.getSelfieAvailabilityDetailsUseCaseProvider = getSelfieAvailabilityDetailsUseCaseProvider;
    this.getIsFaceAuthenticationEnabledUseCaseProvider = getIsFaceAuthenticationEnabledUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.kioskWorkInitializerProvider = kioskWorkInitializerProvider;
  }

  @Override
  public EmployeeCodeLoginViewModel get() {
    // Every call asks each of the nine providers for a value and makes a new view model. For
    // example, three get() calls mean twenty-seven provider lookups and three constructor calls;
    // whether the looked-up objects are shared depends on how each provider is bound.
    return newInstance(employeeLoginCodeClockInProvider.get(), getIsFirstClockingOfTheDayUseCaseProvider.get(), getLatestClockInDetailsUseCaseProvider.get(), getEmployeeDetailUseCaseProvider.get(), markAttendanceClockInUseCaseProvider.get(), getSelfieAvailabilityDetailsUseCaseProvider.get(), getIsFaceAuthenticationEnabledUseCaseProvider.get(), appPreferencesProvider.get(), kioskWorkInitializerProvider.get());
  }

  /**
   * Static equivalent of the constructor: it takes the same nine providers in the same order and
   * returns a fresh factory on each call.
   */
  public static EmployeeCodeLoginViewModel_Factory create(
      Provider<EmployeeLoginCodeClockIn> employeeLoginCodeClockInProvider,
      Provider<GetIsFirstClockingOfTheDayUseCase> getIsFirstClockingOfTheDayUseCaseProvider,
      Provider<GetLatestClockInDetailsUseCase> getLatestClockInDetailsUseCaseProvider,
      Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider,
      Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider,
      Provider<GetSelfieAvailabilityDetailsUseCase> getSelfieAvailabilityDetailsUseCaseProvider,
      Provider<GetIsFaceAuthenticationEnabledUseCase> getIsFaceAuthenticationEnabledUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider) {
    return new EmployeeCodeLoginViewModel_Factory(employeeLoginCodeClockInProvider, getIsFirstClockingOfTheDayUseCaseProvider, getLatestClockInDetailsUseCaseProvider, getEmployeeDetailUseCaseProvider, markAttendanceClockInUseCaseProvider, getSelfieAvailabilityDetailsUseCaseProvider, getIsFaceAuthenticationEnabledUseCaseProvider, appPreferencesProvider, kioskWorkInitializerProvider);
  }

  /**
   * Lets callers that already hold the nine dependencies build the view model without providers.
   * get() also goes through here, so any change to the constructor's parameters must be mirrored
   * in this signature and in its call.
   */
  public static EmployeeCodeLoginViewModel newInstance(EmployeeLoginCodeClockIn employeeLoginCodeClockIn,
      GetIsFirstClockingOfTheDayUseCase getIsFirstClockingOfTheDayUseCase,
      GetLatestClockInDetailsUseCase getLatestClockInDetailsUseCase,
      GetEmployeeDetailUseCase getEmployeeDetailUseCase,
      MarkAttendanceClockInUseCase markAttendanceClockInUseCase,
      GetSelfieAvailabilityDetailsUseCase getSelfieAvailabilityDetailsUseCase,
      GetIsFaceAuthenticationEnabledUseCase getIsFaceAuthenticationEnabledUseCase,
      AppPreferences appPreferences, KioskWorkInitializer kioskWorkInitializer) {
    // Arguments are passed by position, in the same order as the parameters above.
    return new EmployeeCodeLoginViewModel(employeeLoginCodeClockIn, getIsFirstClockingOfTheDayUseCase, getLatestClockInDetailsUseCase, getEmployeeDetailUseCase, markAttendanceClockInUseCase, getSelfieAvailabilityDetailsUseCase, getIsFaceAuthenticationEnabledUseCase, appPreferences, kioskWorkInitializer);
  }
}
