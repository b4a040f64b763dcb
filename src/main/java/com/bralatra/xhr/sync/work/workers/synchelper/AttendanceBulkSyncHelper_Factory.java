/*
 * Supplies AttendanceBulkSyncHelper instances from five providers: an application Context plus use
 * cases for reading unsynced kiosk entries, uploading documents, updating a stored selfie and bulk
 * syncing attendance. Compared with the adjustment and regularisation helper factories, this one
 * also supplies the Context and the upload and selfie-update dependencies. The Singleton scope
 * metadata lets the component reuse one helper rather than call get() on every injection.
 */
package com.bralatra.xhr.sync.work.workers.synchelper;

import android.content.Context;

import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskUnsyncedEntriesUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.KioskAttendanceBulkSyncUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.UpdateSelfieInLocalDbUseCase;
import com.bralatra.xhr.core.domain.shared.UploadDocument;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AttendanceBulkSyncHelper_Factory implements Factory<AttendanceBulkSyncHelper> {
  /**
   * Qualified as ApplicationContext, which fits a helper that lives as long as the singleton
   * component.
   */
  public final Provider<Context> contextProvider;

  public final Provider<GetKioskUnsyncedEntriesUseCase> unsyncedEntriesUseCaseProvider;

  public final Provider<UploadDocument> uploadDocumentProvider;

  public final Provider<UpdateSelfieInLocalDbUseCase> updateSelfieUseCaseProvider;

  public final Provider<KioskAttendanceBulkSyncUseCase> bulkSyncUseCaseProvider;

  public AttendanceBulkSyncHelper_Factory(Provider<Context> contextProvider,
      Provider<GetKioskUnsyncedEntriesUseCase> unsyncedEntriesUseCaseProvider,
      Provider<UploadDocument> uploadDocumentProvider,
      Provider<UpdateSelfieInLocalDbUseCase> updateSelfieUseCaseProvider,
      Provider<KioskAttendanceBulkSyncUseCase> bulkSyncUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.unsyncedEntriesUseCaseProvider = unsyncedEntriesUseCaseProvider;
    this.uploadDocumentProvider = uploadDocumentProvider;
    this.updateSelfieUseCaseProvider = updateSelfieUseCaseProvider;
    this.bulkSyncUseCaseProvider = bulkSyncUseCaseProvider;
  }

  @Override
  public AttendanceBulkSyncHelper get() {
    // Resolves all five providers on every call and delegates to newInstance, so the constructor
    // argument order is kept in one place.
    return newInstance(contextProvider.get(), unsyncedEntriesUseCaseProvider.get(), uploadDocumentProvider.get(), updateSelfieUseCaseProvider.get(), bulkSyncUseCaseProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; nothing is fetched until get() runs.
   */
  public static AttendanceBulkSyncHelper_Factory create(Provider<Context> contextProvider,
      Provider<GetKioskUnsyncedEntriesUseCase> unsyncedEntriesUseCaseProvider,
      Provider<UploadDocument> uploadDocumentProvider,
      Provider<UpdateSelfieInLocalDbUseCase> updateSelfieUseCaseProvider,
      Provider<KioskAttendanceBulkSyncUseCase> bulkSyncUseCaseProvider) {
    return new AttendanceBulkSyncHelper_Factory(contextProvider, unsyncedEntriesUseCaseProvider, uploadDocumentProvider, updateSelfieUseCaseProvider, bulkSyncUseCaseProvider);
  }

  public static AttendanceBulkSyncHelper newInstance(Context context,
      GetKioskUnsyncedEntriesUseCase unsyncedEntriesUseCase, UploadDocument uploadDocument,
      UpdateSelfieInLocalDbUseCase updateSelfieUseCase,
      KioskAttendanceBulkSyncUseCase bulkSyncUseCase) {
    // Builds the helper from ready values, in the same argument order as the helper's constructor.
    return new AttendanceBulkSyncHelper(context, unsyncedEntriesUseCase, uploadDocument, updateSelfieUseCase, bulkSyncUseCase);
  }
}
