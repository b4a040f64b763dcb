/*
 * Builds KioskLastAccessLocationWorker objects from the per-run Context and WorkerParameters plus
 * two injected dependencies: a use case that updates the kiosk's last location and app
 * preferences. Unlike most kiosk worker factories here, it takes no foreground notification
 * helper. create stores the providers, and get resolves them on every call before passing
 * everything to newInstance, the plain constructor call.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.xhr.core.domain.login.kioskactivation.KioskUpdateLastLocationUseCase;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskLastAccessLocationWorker_Factory {
  public final Provider<KioskUpdateLastLocationUseCase> kioskUpdateLastLocationUseCaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public KioskLastAccessLocationWorker_Factory(
      Provider<KioskUpdateLastLocationUseCase> kioskUpdateLastLocationUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.kioskUpdateLastLocationUseCaseProvider = kioskUpdateLastLocationUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Both providers are read again on each call, so two workers get the same use case or
  // preferences object only if those bindings are scoped.
  public KioskLastAccessLocationWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, kioskUpdateLastLocationUseCaseProvider.get(), appPreferencesProvider.get());
  }

  public static KioskLastAccessLocationWorker_Factory create(
      Provider<KioskUpdateLastLocationUseCase> kioskUpdateLastLocationUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new KioskLastAccessLocationWorker_Factory(kioskUpdateLastLocationUseCaseProvider, appPreferencesProvider);
  }

  public static KioskLastAccessLocationWorker newInstance(Context context,
      WorkerParameters params, KioskUpdateLastLocationUseCase kioskUpdateLastLocationUseCase,
      AppPreferences appPreferences) {
    return new KioskLastAccessLocationWorker(context, params, kioskUpdateLastLocationUseCase, appPreferences);
  }
}
