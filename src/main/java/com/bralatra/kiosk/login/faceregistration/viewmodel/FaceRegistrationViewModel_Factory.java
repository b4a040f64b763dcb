/*
 * Builds FaceRegistrationViewModel instances for Dagger. Every get() call pulls one
 * FaceLoginUseCase and one FaceRecognitionModels from the providers and passes them to the view
 * model constructor. create wraps two providers in a new factory. newInstance is the direct
 * constructor path for callers that already hold both dependencies.
 */
package com.bralatra.kiosk.login.faceregistration.viewmodel;

import com.bralatra.facerecognition.detection.FaceRecognitionModels;
import com.bralatra.xhr.core.domain.login.facelogin.FaceLoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceRegistrationViewModel_Factory implements Factory<FaceRegistrationViewModel> {
  public final Provider<FaceLoginUseCase> faceLoginUseCaseProvider;

  public final Provider<FaceRecognitionModels> faceRecognitionModelsProvider;

  public FaceRegistrationViewModel_Factory(Provider<FaceLoginUseCase> faceLoginUseCaseProvider,
      Provider<FaceRecognitionModels> faceRecognitionModelsProvider) {
    this.faceLoginUseCaseProvider = faceLoginUseCaseProvider;
    this.faceRecognitionModelsProvider = faceRecognitionModelsProvider;
  }

  @Override
  public FaceRegistrationViewModel get() {
    // Both providers are queried again on each call, so whether the dependencies are shared or
    // fresh depends on how those providers are scoped. The view model returned is always a new
    // object.
    return newInstance(faceLoginUseCaseProvider.get(), faceRecognitionModelsProvider.get());
  }

  public static FaceRegistrationViewModel_Factory create(
      Provider<FaceLoginUseCase> faceLoginUseCaseProvider,
      Provider<FaceRecognitionModels> faceRecognitionModelsProvider) {
    return new FaceRegistrationViewModel_Factory(faceLoginUseCaseProvider, faceRecognitionModelsProvider);
  }

  public static FaceRegistrationViewModel newInstance(FaceLoginUseCase faceLoginUseCase,
      FaceRecognitionModels faceRecognitionModels) {
    return new FaceRegistrationViewModel(faceLoginUseCase, faceRecognitionModels);
  }
}
