/*
 * Creates TensorEmbeddingsComputation for Dagger from a FaceDetectionModel and
 * FaceRecognitionModels. The providers are stored at construction and queried only inside get(),
 * which forwards both results to newInstance and from there to the constructor. Values of these
 * two types are produced by FaceModelsModule_GetFaceDetectionModelFactory and
 * FaceModelsModule_SetModelInfoFactory, and the first of those also takes FaceRecognitionModels as
 * an input.
 */
package com.bralatra.facerecognition.analyse;

import com.bralatra.facerecognition.detection.FaceDetectionModel;
import com.bralatra.facerecognition.detection.FaceRecognitionModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TensorEmbeddingsComputation_Factory implements Factory<TensorEmbeddingsComputation> {
  public final Provider<FaceDetectionModel> faceDetectionModelProvider;

  public final Provider<FaceRecognitionModels> faceRecognitionModelsProvider;

  public TensorEmbeddingsComputation_Factory(
      Provider<FaceDetectionModel> faceDetectionModelProvider,
      Provider<FaceRecognitionModels> faceRecognitionModelsProvider) {
    this.faceDetectionModelProvider = faceDetectionModelProvider;
    this.faceRecognitionModelsProvider = faceRecognitionModelsProvider;
  }

  @Override
  public TensorEmbeddingsComputation get() {
    // The detection model is requested before the recognition models, matching argument order.
    // Both are resolved on every call, not once at construction, so this class holds no dependency
    // of its own.
    return newInstance(faceDetectionModelProvider.get(), faceRecognitionModelsProvider.get());
  }

  public static TensorEmbeddingsComputation_Factory create(
      Provider<FaceDetectionModel> faceDetectionModelProvider,
      Provider<FaceRecognitionModels> faceRecognitionModelsProvider) {
    return new TensorEmbeddingsComputation_Factory(faceDetectionModelProvider, faceRecognitionModelsProvider);
  }

  public static TensorEmbeddingsComputation newInstance(FaceDetectionModel faceDetectionModel,
      FaceRecognitionModels faceRecognitionModels) {
    return new TensorEmbeddingsComputation(faceDetectionModel, faceRecognitionModels);
  }
}
