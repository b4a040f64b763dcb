/*
 * Builds KioskActivationViewModel instances from nine providers, one per constructor argument. The
 * constructor and create only store the providers, and nothing is resolved until get. get pulls a
 * value from each provider and passes all nine to newInstance, the one place that calls the view
 * model constructor. The two CoroutineDispatcher providers share a type and are told apart by the
 * MainDispatcher and IODispatcher qualifiers listed on the class, so their positions must not be
 * mixed up.
 */
package com.bralatra.kiosk.login.kioskactivation.viewmodel;

import android.app.Application;

import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.domain.hr.usecase.UpdateOrgFeaturesUseCase;
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskActivationUseCase;
import com.bralatra.xhr.core.domain.login.kioskactivation.UpdateLoggedInUserAndFaceRecognitionFlagUseCase;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({
    "com.bralatra.xhr.core.ui.di.MainDispatcher",
    "com.bralatra.xhr.core.ui.di.IODispatcher"
})
@ScopeMetadata
public final class KioskActivationViewModel_Factory implements Factory<KioskActivationViewModel> {
  // Each provider field matches one view model constructor parameter, in the same order used by
  // get and newInstance.
  public final Provider<Application> applicationProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<KioskActivationUseCase> kioskActivationUseCaseProvider;

  public final Provider<UpdateLoggedInUserAndFaceRecognitionFlagUseCase> faceRecognitionFlagUseCaseProvider;

  public final Provider<KioskWorkInitializer> kioskWorkInitializerProvider;

  // The main and IO dispatchers have the same type. Swapping these two fields or their arguments
  // would still compile, but work would run on the wrong dispatcher.
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<UpdateOrgFeaturesUseCase> updateOrgFeaturesUseCaseProvider;

  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public KioskActivationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<KioskActivationUseCase> kioskActivationUseCaseProvider,
      Provider<UpdateLoggedInUserAndFaceRecognitionFlagUseCase> faceRecognitionFlagUseCaseProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateOrgFeaturesUseCase> updateOrgFeaturesUseCaseProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.kioskActivationUseCaseProvider = kioskActivationUseCaseProvider;
    this.faceRecognitionFlagUseCaseProvider = faceRecognitionFlagUseCaseProvider;
    this.kioskWorkInitializerProvider = kioskWorkInitializerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateOrgFeaturesUseCaseProvider = updateOrgFeaturesUseCaseProvider;
    this.buildConfigDetailsProvider = buildConfigDetailsProvider;
  }

  @Override
  public KioskActivationViewModel get() {
    // Every provider is resolved on each call, in declaration order. If any provider throws,
    // creation stops before the view model constructor runs.
    return newInstance(applicationProvider.get(), appPreferencesProvider.get(), kioskActivationUseCaseProvider.get(), faceRecognitionFlagUseCaseProvider.get(), kioskWorkInitializerProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), updateOrgFeaturesUseCaseProvider.get(), buildConfigDetailsProvider.get());
  }

  // Static counterpart of the constructor that stores the same nine providers unchanged. Wiring
  // code can build the factory without calling new.
  public static KioskActivationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<KioskActivationUseCase> kioskActivationUseCaseProvider,
      Provider<UpdateLoggedInUserAndFaceRecognitionFlagUseCase> faceRecognitionFlagUseCaseProvider,
      Provider<KioskWorkInitializer> kioskWorkInitializerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateOrgFeaturesUseCase> updateOrgFeaturesUseCaseProvider,
      Provider<BuildConfigDetails> buildConfigDetailsProvider) {
    return new KioskActivationViewModel_Factory(applicationProvider, appPreferencesProvider, kioskActivationUseCaseProvider, faceRecognitionFlagUseCaseProvider, kioskWorkInitializerProvider, mainDispatcherProvider, ioDispatcherProvider, updateOrgFeaturesUseCaseProvider, buildConfigDetailsProvider);
  }

  // Takes values that are already resolved instead of providers, so the view model can be built
  // directly with chosen dependencies.
  public static KioskActivationViewModel newInstance(Application application,
      AppPreferences appPreferences, KioskActivationUseCase kioskActivationUseCase,
      UpdateLoggedInUserAndFaceRecognitionFlagUseCase updateLoggedInUserAndFaceRecognitionFlagUseCase,
      KioskWorkInitializer kioskWorkInitializer, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, UpdateOrgFeaturesUseCase updateOrgFeaturesUseCase,
      BuildConfigDetails buildConfigDetails) {
    // The argument order must match the view model constructor exactly. The two dispatcher
    // parameters sit next to each other and have the same type, so an order slip would not show up
    // as a type error.
    return new KioskActivationViewModel(application, appPreferences, kioskActivationUseCase, updateLoggedInUserAndFaceRecognitionFlagUseCase, kioskWorkInitializer, mainDispatcher, ioDispatcher, updateOrgFeaturesUseCase, buildConfigDetails);
  }
}
