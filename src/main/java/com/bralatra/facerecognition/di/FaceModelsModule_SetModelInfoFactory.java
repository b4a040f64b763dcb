/*
 * Supplies FaceRecognitionModels by calling FaceModelsModule.setModelInfo on the stored module
 * each time get() runs. Values of this type feed both TensorEmbeddingsComputation_Factory and
 * FaceModelsModule_GetFaceDetectionModelFactory.
 */
package com.bralatra.facerecognition.di;

import com.bralatra.facerecognition.detection.FaceRecognitionModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaceModelsModule_SetModelInfoFactory implements Factory<FaceRecognitionModels> {
  public final FaceModelsModule module;

  public FaceModelsModule_SetModelInfoFactory(FaceModelsModule module) {
    this.module = module;
  }

  @Override
  public FaceRecognitionModels get() {
    return setModelInfo(module);
  }

  public static FaceModelsModule_SetModelInfoFactory create(FaceModelsModule module) {
    return new FaceModelsModule_SetModelInfoFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException when setModelInfo returns null, so the
  // two dependent factories get either a non-null value or none.
  public static FaceRecognitionModels setModelInfo(FaceModelsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.setModelInfo());
  }
}
