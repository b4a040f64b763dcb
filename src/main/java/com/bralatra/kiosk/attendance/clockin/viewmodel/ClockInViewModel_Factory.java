/*
 * Builds ClockInViewModel instances for Dagger from seven providers. create only wraps the
 * providers in a new factory, so nothing is resolved until get runs. Each get call pulls one value
 * from every provider and passes them, in a fixed order, to newInstance, which calls the
 * view-model constructor directly. The provider fields are the factory's only state and are never
 * reassigned.
 */
package com.bralatra.kiosk.attendance.clockin.viewmodel;

import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetSelfieAvailabilityDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.ui.di.ImageBaseUrl")
@DaggerGenerated
public final class ClockInViewModel_Factory implements Factory<ClockInViewModel> {
  /**
   * The providers are public final fields set once in the constructor, so a factory stays bound to
   * the providers it was created with.
   */
  public final Provider<GetLatestClockInDetailsUseCase> latestClockInDetailsUseCaseProvider;

  public final Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider;

  public final Provider<String> imageBaseUrlProvider;

  public final Provider<GetSelfieAvailabilityDetailsUseCase> selfieAvailabilityUseCaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<KioskWorkInitializer> kioskWorkInitializerProvider;

  public final Provider<GetEmployeeDetailUseCase> employeeDetailUseCaseProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory is cheap
   * and triggers no dependency construction.
   */
  public ClockInViewModel_Factory(
      Provider<GetLatestClockInDetailsUseCase> latestClockInDetailsUseCaseProvider,
      Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider,
      Provider<String> imageBaseUrlProvider,
      Provider<GetSelfieAvailabilityDetailsUseCase> selfieAvailabilityUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider,
      Provider<GetEmployeeDetailUseCase> employeeDetailUseCaseProvider) {
    this.latestClockInDetailsUseCaseProvider = latestClockInDetailsUseCaseProvider;
    this.markAttendanceClockInUseCaseProvider = markAttendanceClockInUseCaseProvider;
    this.imageBaseUrlProvider = imageBaseUrlProvider;
    this.selfieAvailabilityUseCaseProvider = selfieAvailabilityUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.kioskWorkInitializerProvider = kioskWorkInitializerProvider;
    this.employeeDetailUseCaseProvider = employeeDetailUseCaseProvider;
  }

  /**
   * Resolves the providers in declaration order, one get call each, on every invocation. A failure
   * in one provider stops the later ones from being asked.
   */
  @Override
  public ClockInViewModel get() {
    return newInstance(latestClockInDetailsUseCaseProvider.get(),
        markAttendanceClockInUseCaseProvider.get(), imageBaseUrlProvider.get(), selfieAvailabilityUseCaseProvider.get(), appPreferencesProvider.get(), kioskWorkInitializerProvider.get(), employeeDetailUseCaseProvider.get());
  }

  /**
   * Static entry point that takes the same seven providers, in the same order as the constructor,
   * and returns a fresh factory without calling any of them.
   */
  public static ClockInViewModel_Factory create(
      Provider<GetLatestClockInDetailsUseCase> latestClockInDetailsUseCaseProvider,
      Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider,
      Provider<String> imageBaseUrlProvider,
      Provider<GetSelfieAvailabilityDetailsUseCase> selfieAvailabilityUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider,
      Provider<GetEmployeeDetailUseCase> employeeDetailUseCaseProvider) {
    return new ClockInViewModel_Factory(latestClockInDetailsUseCaseProvider, markAttendanceClockInUseCaseProvider, imageBaseUrlProvider, selfieAvailabilityUseCaseProvider, appPreferencesProvider, kioskWorkInitializerProvider, employeeDetailUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold the seven dependencies can build
   * the view model. The arguments reach the ClockInViewModel constructor unchanged and in the same
   * order.
   */
  public static ClockInViewModel newInstance(
      GetLatestClockInDetailsUseCase latestClockInDetailsUseCase,
      MarkAttendanceClockInUseCase markAttendanceClockInUseCase, String imageBaseUrl,
      GetSelfieAvailabilityDetailsUseCase selfieAvailabilityUseCase, AppPreferences appPreferences,
      KioskWorkInitializer kioskWorkInitializer, GetEmployeeDetailUseCase employeeDetailUseCase) {
    return new ClockInViewModel(latestClockInDetailsUseCase, markAttendanceClockInUseCase, imageBaseUrl, selfieAvailabilityUseCase, appPreferences, kioskWorkInitializer, employeeDetailUseCase);
  }
}
