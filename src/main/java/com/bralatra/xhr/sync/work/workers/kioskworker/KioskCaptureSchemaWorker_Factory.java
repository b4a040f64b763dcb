/*
 * Builds KioskCaptureSchemaWorker objects by joining the per-run Context and WorkerParameters with
 * a capture-scheme use case and a foreground notification helper taken from injected providers.
 * create stores the two providers once, and get runs for each worker that is needed. Each get call
 * queries both providers again, so whether a worker gets a fresh or a shared dependency depends on
 * how each provider is bound. Both paths end in newInstance, which is a plain constructor call.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.xhr.core.domain.hr.usecase.KioskCaptureSchemeUseCase;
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
public final class KioskCaptureSchemaWorker_Factory {
  public final Provider<KioskCaptureSchemeUseCase> captureSchemeUseCaseProvider;

  public final Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider;

  public KioskCaptureSchemaWorker_Factory(
      Provider<KioskCaptureSchemeUseCase> captureSchemeUseCaseProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider) {
    this.captureSchemeUseCaseProvider = captureSchemeUseCaseProvider;
    this.foregroundNotificationHelperProvider = foregroundNotificationHelperProvider;
  }

  // The providers are queried in the worker constructor's order, use case first and helper second,
  // so the arguments line up with its parameters.
  public KioskCaptureSchemaWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, captureSchemeUseCaseProvider.get(), foregroundNotificationHelperProvider.get());
  }

  public static KioskCaptureSchemaWorker_Factory create(
      Provider<KioskCaptureSchemeUseCase> captureSchemeUseCaseProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider) {
    return new KioskCaptureSchemaWorker_Factory(captureSchemeUseCaseProvider, foregroundNotificationHelperProvider);
  }

  public static KioskCaptureSchemaWorker newInstance(Context context,
      WorkerParameters params, KioskCaptureSchemeUseCase captureSchemeUseCase,
      ForegroundNotificationHelper foregroundNotificationHelper) {
    return new KioskCaptureSchemaWorker(context, params, captureSchemeUseCase, foregroundNotificationHelper);
  }
}
