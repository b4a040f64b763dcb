/*
 * Builds ConfirmFaceDataViewModel instances for Dagger from seven providers. create stores the
 * providers without resolving them. Each get call then pulls a value from every provider and
 * passes them in order to newInstance, which calls the view model constructor. Whether those
 * values are shared across calls depends on how each provider is scoped, not on this class.
 */
package com.bralatra.kiosk.login.confirmfacedata.viewmodel;

import android.content.Context;

import com.bralatra.facerecognition.detection.FaceRecognitionModels;
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase;
import com.bralatra.xhr.core.domain.login.faceregister.FaceRegistrationUseCase;
import com.bralatra.xhr.core.domain.login.faceregister.UpdateFaceIdsUseCase;
import com.bralatra.xhr.core.domain.shared.UploadDocument;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, so the factory caches no view model; the qualifier entry marks the Context
 * dependency as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConfirmFaceDataViewModel_Factory implements Factory<ConfirmFaceDataViewModel> {
  /**
   * Supplies the context that the qualifier on the class marks as the application context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<FaceRegistrationUseCase> faceRegistrationUseCaseProvider;

  public final Provider<FaceRecognitionModels> faceRecognitionModelsProvider;

  public final Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider;

  public final Provider<UploadDocument> uploadDocumentProvider;

  public final Provider<UpdateFaceIdsUseCase> updateFaceIdsUseCaseProvider;

  public ConfirmFaceDataViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FaceRegistrationUseCase> faceRegistrationUseCaseProvider,
      Provider<FaceRecognitionModels> faceRecognitionModelsProvider,
      Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider,
      Provider<UploadDocument> uploadDocumentProvider,
      Provider<UpdateFaceIdsUseCase> updateFaceIdsUseCaseProvider) {
    // Fields are final and set once; a null provider is not checked here and would only fail when
    // get calls it.
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.faceRegistrationUseCaseProvider = faceRegistrationUseCaseProvider;
    this.faceRecognitionModelsProvider = faceRecognitionModelsProvider;
    this.getEmployeeDetailUseCaseProvider = getEmployeeDetailUseCaseProvider;
    this.uploadDocumentProvider = uploadDocumentProvider;
    this.updateFaceIdsUseCaseProvider = updateFaceIdsUseCaseProvider;
  }

  @Override
  public ConfirmFaceDataViewModel get() {
    // Provider.get runs on each invocation, so every call yields a new view model built from the
    // providers' current values.
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), faceRegistrationUseCaseProvider.get(), faceRecognitionModelsProvider.get(), getEmployeeDetailUseCaseProvider.get(), uploadDocumentProvider.get(), updateFaceIdsUseCaseProvider.get());
  }

  public static ConfirmFaceDataViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FaceRegistrationUseCase> faceRegistrationUseCaseProvider,
      Provider<FaceRecognitionModels> faceRecognitionModelsProvider,
      Provider<GetEmployeeDetailUseCase> getEmployeeDetailUseCaseProvider,
      Provider<UploadDocument> uploadDocumentProvider,
      Provider<UpdateFaceIdsUseCase> updateFaceIdsUseCaseProvider) {
    // Static entry used by the component to build the factory; no dependency is created until get
    // runs.
    return new ConfirmFaceDataViewModel_Factory(contextProvider, appPreferencesProvider, faceRegistrationUseCaseProvider, faceRecognitionModelsProvider, getEmployeeDetailUseCaseProvider, uploadDocumentProvider, updateFaceIdsUseCaseProvider);
  }

  public static ConfirmFaceDataViewModel newInstance(Context context,
      AppPreferences appPreferences, FaceRegistrationUseCase faceRegistrationUseCase,
      FaceRecognitionModels faceRecognitionModels,
      GetEmployeeDetailUseCase getEmployeeDetailUseCase, UploadDocument uploadDocument,
      UpdateFaceIdsUseCase updateFaceIdsUseCase) {
    // Lets callers that already hold resolved dependencies build the view model directly; the
    // argument order must match the constructor's.
    return new ConfirmFaceDataViewModel(context, appPreferences, faceRegistrationUseCase, faceRecognitionModels, getEmployeeDetailUseCase, uploadDocument, updateFaceIdsUseCase);
  }
}
