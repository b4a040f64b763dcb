/*
 * Builds KioskSharedViewModel instances by pulling a face-authentication use case, an
 * automatic-time-zone use case and the app preferences from three providers and passing them to
 * the view model's constructor. get() resolves the providers each time it runs, create() wraps a
 * set of providers in a new factory, and newInstance() is the bare constructor call that get()
 * ends in.
 */
package com.bralatra.xhr.core.ui.kiosk.kioskshared;

import com.bralatra.xhr.core.domain.shared.GetIsAutomaticTimeZoneEnabled;
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase;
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
    "rawtypes"
})
public final class KioskSharedViewModel_Factory implements Factory<KioskSharedViewModel> {
  // Providers are held instead of values so nothing is resolved until get() runs.
  public final Provider<GetIsFaceAuthenticationEnabledUseCase> faceAuthenticationUseCaseProvider;

  public final Provider<GetIsAutomaticTimeZoneEnabled> automaticTimeZoneUseCaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public KioskSharedViewModel_Factory(
      Provider<GetIsFaceAuthenticationEnabledUseCase> faceAuthenticationUseCaseProvider,
      Provider<GetIsAutomaticTimeZoneEnabled> automaticTimeZoneUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.faceAuthenticationUseCaseProvider = faceAuthenticationUseCaseProvider;
    this.automaticTimeZoneUseCaseProvider = automaticTimeZoneUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public KioskSharedViewModel get() {
    // Arguments are fetched in constructor order (face authentication, automatic time zone,
    // preferences), and each call constructs a new view model; how long each dependency lives is
    // decided by its own provider.
    return newInstance(faceAuthenticationUseCaseProvider.get(), automaticTimeZoneUseCaseProvider.get(), appPreferencesProvider.get());
  }

  public static KioskSharedViewModel_Factory create(
      Provider<GetIsFaceAuthenticationEnabledUseCase> faceAuthenticationUseCaseProvider,
      Provider<GetIsAutomaticTimeZoneEnabled> automaticTimeZoneUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new KioskSharedViewModel_Factory(faceAuthenticationUseCaseProvider, automaticTimeZoneUseCaseProvider, appPreferencesProvider);
  }

  // Static, so code that already holds the three dependencies can build the view model without
  // going through providers.
  public static KioskSharedViewModel newInstance(
      GetIsFaceAuthenticationEnabledUseCase faceAuthenticationUseCase,
      GetIsAutomaticTimeZoneEnabled automaticTimeZoneUseCase, AppPreferences appPreferences) {
    return new KioskSharedViewModel(faceAuthenticationUseCase, automaticTimeZoneUseCase, appPreferences);
  }
}
