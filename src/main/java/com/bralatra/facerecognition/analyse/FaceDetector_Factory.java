/*
 * Wraps an ML Kit face detector in this package's own FaceDetector for Dagger. The stored provider
 * yields the ML Kit detector on each get(), and newInstance passes it to the FaceDetector
 * constructor, so every call creates a new wrapper around whatever detector the provider returns.
 */
package com.bralatra.facerecognition.analyse;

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
public final class FaceDetector_Factory implements Factory<FaceDetector> {
  // Uses the full package name because the simple name FaceDetector in this file refers to this
  // package's class, not the ML Kit one.
  public final Provider<com.google.mlkit.vision.face.FaceDetector> mlKitFaceDetectorProvider;

  public FaceDetector_Factory(
      Provider<com.google.mlkit.vision.face.FaceDetector> mlKitFaceDetectorProvider) {
    this.mlKitFaceDetectorProvider = mlKitFaceDetectorProvider;
  }

  @Override
  public FaceDetector get() {
    return newInstance(mlKitFaceDetectorProvider.get());
  }

  public static FaceDetector_Factory create(
      Provider<com.google.mlkit.vision.face.FaceDetector> mlKitFaceDetectorProvider) {
    return new FaceDetector_Factory(mlKitFaceDetectorProvider);
  }

  public static FaceDetector newInstance(com.google.mlkit.vision.face.FaceDetector mlKitFaceDetector) {
    return new FaceDetector(mlKitFaceDetector);
  }
}
