/*
 * Creates KioskRolesAndPrivilegeWorker objects from the per-run Context and WorkerParameters plus
 * three injected dependencies: a roles-and-privilege use case, app preferences and a foreground
 * notification helper. create stores the providers, get resolves them on every call, and
 * newInstance makes the single constructor call. Each get reads all three providers again, so
 * whether a dependency is shared between runs depends on its binding, not on this class.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase;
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
public final class KioskRolesAndPrivilegeWorker_Factory {
  public final Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider;

  public KioskRolesAndPrivilegeWorker_Factory(
      Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider) {
    this.kioskRolesAndPrivilegeUseCaseProvider = kioskRolesAndPrivilegeUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.foregroundNotificationHelperProvider = foregroundNotificationHelperProvider;
  }

  // Here preferences come before the notification helper, the reverse of the employee-directory
  // factory. Arguments follow this worker's own constructor order: use case, preferences, helper.
  public KioskRolesAndPrivilegeWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, kioskRolesAndPrivilegeUseCaseProvider.get(), appPreferencesProvider.get(), foregroundNotificationHelperProvider.get());
  }

  public static KioskRolesAndPrivilegeWorker_Factory create(
      Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider) {
    return new KioskRolesAndPrivilegeWorker_Factory(kioskRolesAndPrivilegeUseCaseProvider, appPreferencesProvider, foregroundNotificationHelperProvider);
  }

  // This method is static, so code that already holds resolved dependencies can build the worker
  // directly, without a factory or providers.
  public static KioskRolesAndPrivilegeWorker newInstance(Context context, WorkerParameters params,
      KioskRolesAndPrivilegeUseCase kioskRolesAndPrivilegeUseCase,
      AppPreferences appPreferences,
      ForegroundNotificationHelper foregroundNotificationHelper) {
    return new KioskRolesAndPrivilegeWorker(context, params, kioskRolesAndPrivilegeUseCase, appPreferences, foregroundNotificationHelper);
  }
}
