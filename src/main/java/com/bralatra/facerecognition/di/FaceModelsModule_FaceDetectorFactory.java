/*
 * Exposes FaceModelsModule.faceDetector() to Dagger as the source of the ML Kit FaceDetector type.
 * get() calls the module method on the stored module instance and rejects a null result.
 */
package com.bralatra.facerecognition.di;

import com.google.mlkit.vision.face.FaceDetector;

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
public final class FaceModelsModule_FaceDetectorFactory implements Factory<FaceDetector> {
  public final FaceModelsModule module;

  public FaceModelsModule_FaceDetectorFactory(FaceModelsModule module) {
    this.module = module;
  }

  @Override
  public FaceDetector get() {
    return faceDetector(module);
  }

  public static FaceModelsModule_FaceDetectorFactory create(FaceModelsModule module) {
    return new FaceModelsModule_FaceDetectorFactory(module);
  }

  public static FaceDetector faceDetector(FaceModelsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // dependents such as FaceDetector_Factory do not receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.faceDetector());
  }
}
