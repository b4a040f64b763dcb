/*
 * Builds SelfieImageUploadWorker instances by combining two per-run arguments, a Context and
 * WorkerParameters, with four dependencies drawn from injected providers. The assisted-factory
 * adapter calls get() once per worker. The static create() builds this factory from providers, and
 * the static newInstance() constructs a worker from values that are already resolved.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bralatra.xhr.core.domain.attendance.usecase.GetClockEntryDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.UpdateSelfieInLocalDbUseCase;
import com.bralatra.xhr.core.domain.shared.UploadDocument;
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfieImageUploadWorker_Factory {
  /**
   * The four providers are held unresolved, so nothing is fetched until get() runs and each worker
   * receives whatever the providers return at that moment.
   */
  public final Provider<UploadDocument> uploadDocumentProvider;

  public final Provider<GetClockEntryDetailsUseCase> clockEntryDetailsUseCaseProvider;

  public final Provider<UpdateSelfieInLocalDbUseCase> updateSelfieUseCaseProvider;

  public final Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider;

  public SelfieImageUploadWorker_Factory(Provider<UploadDocument> uploadDocumentProvider,
      Provider<GetClockEntryDetailsUseCase> clockEntryDetailsUseCaseProvider,
      Provider<UpdateSelfieInLocalDbUseCase> updateSelfieUseCaseProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider) {
    this.uploadDocumentProvider = uploadDocumentProvider;
    this.clockEntryDetailsUseCaseProvider = clockEntryDetailsUseCaseProvider;
    this.updateSelfieUseCaseProvider = updateSelfieUseCaseProvider;
    this.foregroundNotificationHelperProvider = foregroundNotificationHelperProvider;
  }

  public SelfieImageUploadWorker get(Context context, WorkerParameters workerParams) {
    // Resolves every provider once per call, in constructor order (upload, clock entry details,
    // selfie update, notification helper), then delegates to newInstance so both paths build the
    // worker the same way.
    return newInstance(context, workerParams, uploadDocumentProvider.get(), clockEntryDetailsUseCaseProvider.get(), updateSelfieUseCaseProvider.get(), foregroundNotificationHelperProvider.get());
  }

  public static SelfieImageUploadWorker_Factory create(
      Provider<UploadDocument> uploadDocumentProvider,
      Provider<GetClockEntryDetailsUseCase> clockEntryDetailsUseCaseProvider,
      Provider<UpdateSelfieInLocalDbUseCase> updateSelfieUseCaseProvider,
      Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider) {
    return new SelfieImageUploadWorker_Factory(uploadDocumentProvider, clockEntryDetailsUseCaseProvider, updateSelfieUseCaseProvider, foregroundNotificationHelperProvider);
  }

  public static SelfieImageUploadWorker newInstance(Context context, WorkerParameters workerParams,
      UploadDocument uploadDocument, GetClockEntryDetailsUseCase clockEntryDetailsUseCase,
      UpdateSelfieInLocalDbUseCase updateSelfieUseCase,
      ForegroundNotificationHelper foregroundNotificationHelper) {
    // Takes already-resolved values, so it touches no provider and simply calls the worker's
    // constructor.
    return new SelfieImageUploadWorker(context, workerParams, uploadDocument, clockEntryDetailsUseCase, updateSelfieUseCase, foregroundNotificationHelper);
  }
}
