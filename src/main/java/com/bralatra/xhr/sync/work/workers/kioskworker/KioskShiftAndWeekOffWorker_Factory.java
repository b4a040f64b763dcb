/*
 * Creates KioskShiftAndWeekOffWorker objects by joining the per-run Context and WorkerParameters
 * with four injected dependencies: a kiosk offline-threshold use case, a shift-and-week use case,
 * app preferences and a foreground notification helper. create stores the four providers. get
 * resolves each provider on every call and passes the results to newInstance, the single
 * constructor call. Since providers are read again for every worker, dependencies are shared
 * between runs only if their bindings are scoped. This factory takes the most dependencies of the
 * kiosk worker factories shown here.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskShiftAndWeekUseCase;
import com.bralatra.xhr.core.domain.shared.GetKioskOfflineThresholdUseCase;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper;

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
public final class KioskShiftAndWeekOffWorker_Factory {
  // This is the only provider among these kiosk worker factories that supplies an
  // offline-threshold use case, and it is passed first to the worker.
  public final Provider<GetKioskOfflineThresholdUseCase> offlineThresholdUseCaseProvider;

  public final Provider<GetKioskShiftAndWeekUseCase> shiftAndWeekUseCaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider;

  public KioskShiftAndWeekOffWorker_Factory(
      Provider<GetKioskOfflineThresholdUseCase> offlineThresholdUseCaseProvider,
      Provider<GetKioskShiftAndWeekUseCase> shiftAndWeekUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider) {
    this.offlineThresholdUseCaseProvider = offlineThresholdUseCaseProvider;
    this.shiftAndWeekUseCaseProvider = shiftAndWeekUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.foregroundNotificationHelperProvider = foregroundNotificationHelperProvider;
  }

  // Arguments follow the worker constructor's order: offline threshold, shift and week,
  // preferences, then helper. The four types are all different, so a wrong order fails to compile
  // instead of passing the wrong object.
  public KioskShiftAndWeekOffWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, offlineThresholdUseCaseProvider.get(), shiftAndWeekUseCaseProvider.get(), appPreferencesProvider.get(), foregroundNotificationHelperProvider.get());
  }

  public static KioskShiftAndWeekOffWorker_Factory create(
      Provider<GetKioskOfflineThresholdUseCase> offlineThresholdUseCaseProvider,
      Provider<GetKioskShiftAndWeekUseCase> shiftAndWeekUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider) {
    return new KioskShiftAndWeekOffWorker_Factory(offlineThresholdUseCaseProvider, shiftAndWeekUseCaseProvider, appPreferencesProvider, foregroundNotificationHelperProvider);
  }

  // This method is static, so code that already holds resolved dependencies can build a worker
  // without going through the providers.
  public static KioskShiftAndWeekOffWorker newInstance(Context context, WorkerParameters params,
      GetKioskOfflineThresholdUseCase offlineThresholdUseCase,
      GetKioskShiftAndWeekUseCase shiftAndWeekUseCase, AppPreferences appPreferences,
      ForegroundNotificationHelper foregroundNotificationHelper) {
    return new KioskShiftAndWeekOffWorker(context, params, offlineThresholdUseCase, shiftAndWeekUseCase, appPreferences, foregroundNotificationHelper);
  }
}
