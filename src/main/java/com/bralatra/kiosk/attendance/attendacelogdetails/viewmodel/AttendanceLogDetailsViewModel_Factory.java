/*
 * Builds AttendanceLogDetailsViewModel instances for Dagger from four providers: the
 * attendance-log use case, the capture-schema use case, app preferences and an image base URL
 * string. create or the constructor stores the providers. Each get call then pulls a value from
 * every provider and passes them to newInstance, which calls the view model constructor in the
 * same argument order. The String is the one bound under the ImageBaseUrl qualifier named in
 * QualifierMetadata, so a plain unqualified String binding would not satisfy it.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel;

import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskAttendanceLogUseCase;
import com.bralatra.xhr.core.domain.shared.KioskCaptureSchemaUseCase;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.bralatra.xhr.core.ui.di.ImageBaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttendanceLogDetailsViewModel_Factory implements Factory<AttendanceLogDetailsViewModel> {
  public final Provider<GetKioskAttendanceLogUseCase> getKioskAttendanceLogUseCaseProvider;

  public final Provider<KioskCaptureSchemaUseCase> kioskCaptureSchemaUseCaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  // Holds the qualified image base URL provider. It is read only when get runs, so the URL is
  // fetched for each view model rather than when the factory is built.
  public final Provider<String> imageBaseUrlProvider;

  public AttendanceLogDetailsViewModel_Factory(
      Provider<GetKioskAttendanceLogUseCase> getKioskAttendanceLogUseCaseProvider,
      Provider<KioskCaptureSchemaUseCase> kioskCaptureSchemaUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<String> imageBaseUrlProvider) {
    this.getKioskAttendanceLogUseCaseProvider = getKioskAttendanceLogUseCaseProvider;
    this.kioskCaptureSchemaUseCaseProvider = kioskCaptureSchemaUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.imageBaseUrlProvider = imageBaseUrlProvider;
  }

  @Override
  public AttendanceLogDetailsViewModel get() {
    // Each call builds a new view model. Whether its dependencies are shared across calls depends
    // on how their providers are scoped.
    return newInstance(getKioskAttendanceLogUseCaseProvider.get(), kioskCaptureSchemaUseCaseProvider.get(), appPreferencesProvider.get(), imageBaseUrlProvider.get());
  }

  public static AttendanceLogDetailsViewModel_Factory create(
      Provider<GetKioskAttendanceLogUseCase> getKioskAttendanceLogUseCaseProvider,
      Provider<KioskCaptureSchemaUseCase> kioskCaptureSchemaUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<String> imageBaseUrlProvider) {
    return new AttendanceLogDetailsViewModel_Factory(getKioskAttendanceLogUseCaseProvider, kioskCaptureSchemaUseCaseProvider, appPreferencesProvider, imageBaseUrlProvider);
  }

  // Constructs the view model from dependencies that are already resolved, so code that holds them
  // can skip the providers.
  public static AttendanceLogDetailsViewModel newInstance(
      GetKioskAttendanceLogUseCase getKioskAttendanceLogUseCase,
      KioskCaptureSchemaUseCase kioskCaptureSchemaUseCase, AppPreferences appPreferences,
      String imageBaseUrl) {
    return new AttendanceLogDetailsViewModel(getKioskAttendanceLogUseCase, kioskCaptureSchemaUseCase, appPreferences, imageBaseUrl);
  }
}
