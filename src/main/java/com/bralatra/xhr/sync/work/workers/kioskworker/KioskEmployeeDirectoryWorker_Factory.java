/*
 * Creates KioskEmployeeDirectoryWorker objects by combining the Context and WorkerParameters for
 * each run with three injected dependencies: a use case that gets kiosk employees, a foreground
 * notification helper and app preferences. create only stores the providers. get resolves all
 * three on each call and passes everything to newInstance, which is the only constructor call.
 * Because every get reads the providers again, sharing between worker runs follows the providers'
 * own bindings and is not decided here.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeUseCase;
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
public final class KioskEmployeeDirectoryWorker_Factory {
  public final Provider<GetKioskEmployeeUseCase> getKioskEmployeeUseCaseProvider;

  public final Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public KioskEmployeeDirectoryWorker_Factory(
      Provider<GetKioskEmployeeUseCase> getKioskEmployeeUseCaseProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.getKioskEmployeeUseCaseProvider = getKioskEmployeeUseCaseProvider;
    this.foregroundNotificationHelperProvider = foregroundNotificationHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Arguments follow the worker constructor's order: use case, then notification helper, then
  // preferences. The three types differ, so putting them in the wrong order fails to compile
  // instead of silently passing the wrong dependency.
  public KioskEmployeeDirectoryWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, getKioskEmployeeUseCaseProvider.get(), foregroundNotificationHelperProvider.get(), appPreferencesProvider.get());
  }

  public static KioskEmployeeDirectoryWorker_Factory create(
      Provider<GetKioskEmployeeUseCase> getKioskEmployeeUseCaseProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new KioskEmployeeDirectoryWorker_Factory(getKioskEmployeeUseCaseProvider, foregroundNotificationHelperProvider, appPreferencesProvider);
  }

  // This method is static, so code that already holds resolved dependencies can build a worker
  // without a factory instance or providers.
  public static KioskEmployeeDirectoryWorker newInstance(Context context,
      WorkerParameters params, GetKioskEmployeeUseCase getKioskEmployeeUseCase,
      ForegroundNotificationHelper foregroundNotificationHelper,
      AppPreferences appPreferences) {
    return new KioskEmployeeDirectoryWorker(context, params, getKioskEmployeeUseCase, foregroundNotificationHelper, appPreferences);
  }
}
