/*
 * Builds CameraFrameAnalyser objects for Dagger from six providers: a face detector, a tensor
 * embeddings computation, a coroutine dispatcher, the camera facing, a face alignment checker and
 * a face spoof detector. The constructor or create stores the providers. Each get() pulls one
 * value from every provider and passes them to newInstance, which calls the analyser constructor.
 * The singleton scope and the DefaultDispatcher qualifier appear only as annotations; this class
 * caches nothing, so each get() yields a new analyser.
 */
package com.bralatra.facerecognition.analyse;

import com.bralatra.facerecognition.data.CameraFacing;
import com.bralatra.facerecognition.spoofing.FaceSpoofDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The DefaultDispatcher qualifier listed here is matched to coroutineDispatcherProvider and is the
 * same qualifier carried by FaceModelsModule_ProvidesIoDispatcherFactory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.bralatra.facerecognition.di.FaceModelsModule.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraFrameAnalyser_Factory implements Factory<CameraFrameAnalyser> {
  public final Provider<FaceDetector> faceDetectorProvider;

  public final Provider<TensorEmbeddingsComputation> tensorEmbeddingsComputationProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<CameraFacing> cameraFacingProvider;

  public final Provider<FaceAlignmentChecker> faceAlignmentCheckerProvider;

  public final Provider<FaceSpoofDetector> faceSpoofDetectorProvider;

  public CameraFrameAnalyser_Factory(Provider<FaceDetector> faceDetectorProvider,
      Provider<TensorEmbeddingsComputation> tensorEmbeddingsComputationProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CameraFacing> cameraFacingProvider,
      Provider<FaceAlignmentChecker> faceAlignmentCheckerProvider,
      Provider<FaceSpoofDetector> faceSpoofDetectorProvider) {
    this.faceDetectorProvider = faceDetectorProvider;
    this.tensorEmbeddingsComputationProvider = tensorEmbeddingsComputationProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.cameraFacingProvider = cameraFacingProvider;
    this.faceAlignmentCheckerProvider = faceAlignmentCheckerProvider;
    this.faceSpoofDetectorProvider = faceSpoofDetectorProvider;
  }

  @Override
  public CameraFrameAnalyser get() {
    // Java evaluates the arguments left to right, so the providers are asked in
    // constructor-parameter order, each once per call. A provider that throws stops construction
    // before any analyser exists.
    return newInstance(faceDetectorProvider.get(), tensorEmbeddingsComputationProvider.get(), coroutineDispatcherProvider.get(), cameraFacingProvider.get(), faceAlignmentCheckerProvider.get(), faceSpoofDetectorProvider.get());
  }

  // Only wraps the providers; no dependency is resolved until get() runs.
  public static CameraFrameAnalyser_Factory create(Provider<FaceDetector> faceDetectorProvider,
      Provider<TensorEmbeddingsComputation> tensorEmbeddingsComputationProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CameraFacing> cameraFacingProvider,
      Provider<FaceAlignmentChecker> faceAlignmentCheckerProvider,
      Provider<FaceSpoofDetector> faceSpoofDetectorProvider) {
    return new CameraFrameAnalyser_Factory(faceDetectorProvider, tensorEmbeddingsComputationProvider, coroutineDispatcherProvider, cameraFacingProvider, faceAlignmentCheckerProvider, faceSpoofDetectorProvider);
  }

  // Takes already-resolved dependencies, so a caller holding concrete objects can build an
  // analyser without providers; the argument order must match the constructor's.
  public static CameraFrameAnalyser newInstance(FaceDetector faceDetector,
      TensorEmbeddingsComputation tensorEmbeddingsComputation,
      CoroutineDispatcher coroutineDispatcher, CameraFacing cameraFacing,
      FaceAlignmentChecker faceAlignmentChecker, FaceSpoofDetector faceSpoofDetector) {
    return new CameraFrameAnalyser(faceDetector, tensorEmbeddingsComputation, coroutineDispatcher, cameraFacing, faceAlignmentChecker, faceSpoofDetector);
  }
}
