/*
 * Builds FaceLoginViewModel instances from ten dependency providers. The constructor, or create,
 * only stores the providers. Each call to get asks every provider for one value and passes the ten
 * values, in a fixed order, to newInstance, which calls the view model constructor. Nothing is
 * cached here, so each get yields a new view model, while the providers decide whether the
 * dependencies themselves are shared. The argument order in get, create and newInstance must stay
 * in step with the FaceLoginViewModel constructor.
 */
package com.bralatra.kiosk.login.facelogin.viewmodel;

import com.bralatra.facerecognition.detection.FaceRecognitionModels;
import com.bralatra.xhr.core.domain.attendance.usecase.GetIsFirstClockingOfTheDayUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetSelfieAvailabilityDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase;
import com.bralatra.xhr.core.domain.login.facelogin.FaceLoginUseCase;
import com.bralatra.xhr.core.domain.shared.GetIsAutomaticTimeZoneEnabled;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata matches the code below: the factory keeps no instance between get
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceLoginViewModel_Factory implements Factory<FaceLoginViewModel> {
  /**
   * Providers are held rather than values, so dependencies are fetched only when a view model is
   * built; all ten fields are set once in the constructor and never reassigned.
   */
  public final Provider<FaceLoginUseCase> faceLoginUseCaseProvider;

  public final Provider<FaceRecognitionModels> faceRecognitionModelsProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<GetIsFirstClockingOfTheDayUseCase> isFirstClockingOfTheDayUseCaseProvider;

  public final Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider;

  public final Provider<GetLatestClockInDetailsUseCase> latestClockInDetailsUseCaseProvider;

  public final Provider<GetSelfieAvailabilityDetailsUseCase> selfieAvailabilityDetailsUseCaseProvider;

  public final Provider<GetEmployeeDetailUseCase> employeeDetailUseCaseProvider;

  public final Provider<KioskWorkInitializer> kioskWorkInitializerProvider;

  public final Provider<GetIsAutomaticTimeZoneEnabled> automaticTimeZoneEnabledProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs; a null
   * provider is only noticed when get dereferences it.
   */
  public FaceLoginViewModel_Factory(Provider<FaceLoginUseCase> faceLoginUseCaseProvider,
      Provider<FaceRecognitionModels> faceRecognitionModelsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GetIsFirstClockingOfTheDayUseCase> isFirstClockingOfTheDayUseCaseProvider,
      Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider,
      Provider<GetLatestClockInDetailsUseCase> latestClockInDetailsUseCaseProvider,
      Provider<GetSelfieAvailabilityDetailsUseCase> selfieAvailabilityDetailsUseCaseProvider,
      Provider<GetEmployeeDetailUseCase> employeeDetailUseCaseProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider,
      Provider<GetIsAutomaticTimeZoneEnabled> automaticTimeZoneEnabledProvider) {
    this.faceLoginUseCaseProvider = faceLoginUseCaseProvider;
    this.faceRecognitionModelsProvider = faceRecognitionModelsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.isFirstClockingOfTheDayUseCaseProvider = isFirstClockingOfTheDayUseCaseProvider;
    this.markAttendanceClockInUseCaseProvider = markAttendanceClockInUseCaseProvider;
    this.latestClockInDetailsUseCaseProvider = latestClockInDetailsUseCaseProvider;
    this.selfieAvailabilityDetailsUseCaseProvider = selfieAvailabilityDetailsUseCaseProvider;
    this.employeeDetailUseCaseProvider = employeeDetailUseCaseProvider;
    this.kioskWorkInitializerProvider = kioskWorkInitializerProvider;
    this.automaticTimeZoneEnabledProvider = automaticTimeZoneEnabledProvider;
  }

  @Override
  public FaceLoginViewModel get() {
    // Calls get once on each provider, in declaration order; if any provider throws, no view model
    // is built and the exception escapes.
    return newInstance(faceLoginUseCaseProvider.get(), faceRecognitionModelsProvider.get(), appPreferencesProvider.get(), isFirstClockingOfTheDayUseCaseProvider.get(), markAttendanceClockInUseCaseProvider.get(), latestClockInDetailsUseCaseProvider.get(), selfieAvailabilityDetailsUseCaseProvider.get(), employeeDetailUseCaseProvider.get(), kioskWorkInitializerProvider.get(), automaticTimeZoneEnabledProvider.get());
  }

  /**
   * Equivalent to the constructor with the same ten providers in the same order; a new factory is
   * returned on every call.
   */
  public static FaceLoginViewModel_Factory create(
      Provider<FaceLoginUseCase> faceLoginUseCaseProvider,
      Provider<FaceRecognitionModels> faceRecognitionModelsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GetIsFirstClockingOfTheDayUseCase> isFirstClockingOfTheDayUseCaseProvider,
      Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider,
      Provider<GetLatestClockInDetailsUseCase> latestClockInDetailsUseCaseProvider,
      Provider<GetSelfieAvailabilityDetailsUseCase> selfieAvailabilityDetailsUseCaseProvider,
      Provider<GetEmployeeDetailUseCase> employeeDetailUseCaseProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider,
      Provider<GetIsAutomaticTimeZoneEnabled> automaticTimeZoneEnabledProvider) {
    return new FaceLoginViewModel_Factory(faceLoginUseCaseProvider, faceRecognitionModelsProvider, appPreferencesProvider, isFirstClockingOfTheDayUseCaseProvider, markAttendanceClockInUseCaseProvider, latestClockInDetailsUseCaseProvider, selfieAvailabilityDetailsUseCaseProvider, employeeDetailUseCaseProvider, kioskWorkInitializerProvider, automaticTimeZoneEnabledProvider);
  }

  /**
   * Builds the view model from ready-made dependencies without going through providers; the
   * values, nulls included, are passed through unchecked.
   */
  public static FaceLoginViewModel newInstance(FaceLoginUseCase faceLoginUseCase,
      FaceRecognitionModels faceRecognitionModels, AppPreferences appPreferences,
      GetIsFirstClockingOfTheDayUseCase isFirstClockingOfTheDayUseCase,
      MarkAttendanceClockInUseCase markAttendanceClockInUseCase,
      GetLatestClockInDetailsUseCase latestClockInDetailsUseCase,
      GetSelfieAvailabilityDetailsUseCase selfieAvailabilityDetailsUseCase,
      GetEmployeeDetailUseCase employeeDetailUseCase, KioskWorkInitializer kioskWorkInitializer,
      GetIsAutomaticTimeZoneEnabled automaticTimeZoneEnabled) {
    return new FaceLoginViewModel(faceLoginUseCase, faceRecognitionModels, appPreferences, isFirstClockingOfTheDayUseCase, markAttendanceClockInUseCase, latestClockInDetailsUseCase, selfieAvailabilityDetailsUseCase, employeeDetailUseCase, kioskWorkInitializer, automaticTimeZoneEnabled);
  }
}
