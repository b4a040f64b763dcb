/*
 * Supplies FaceDetectionModel by delegating to FaceModelsModule.getFaceDetectionModel with three
 * inputs: the application Context, FaceRecognitionModels and a coroutine dispatcher. The module
 * instance is fixed at construction. The three providers are resolved on every get() and passed to
 * the static helper, which calls the module method and fails on a null result. The qualifier
 * annotation pairs the Context with ApplicationContext and the dispatcher with DefaultDispatcher.
 */
package com.bralatra.facerecognition.di;

import android.content.Context;

import com.bralatra.facerecognition.detection.FaceDetectionModel;
import com.bralatra.facerecognition.detection.FaceRecognitionModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.bralatra.facerecognition.di.FaceModelsModule.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaceModelsModule_GetFaceDetectionModelFactory implements Factory<FaceDetectionModel> {
  public final FaceModelsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<FaceRecognitionModels> faceRecognitionModelsProvider;

  // This provider is matched by the DefaultDispatcher qualifier listed above, the same one carried
  // by FaceModelsModule_ProvidesIoDispatcherFactory.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FaceModelsModule_GetFaceDetectionModelFactory(FaceModelsModule module,
      Provider<Context> contextProvider,
      Provider<FaceRecognitionModels> faceRecognitionModelsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.faceRecognitionModelsProvider = faceRecognitionModelsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FaceDetectionModel get() {
    return getFaceDetectionModel(module, contextProvider.get(), faceRecognitionModelsProvider.get(), ioDispatcherProvider.get());
  }

  public static FaceModelsModule_GetFaceDetectionModelFactory create(FaceModelsModule module,
      Provider<Context> contextProvider,
      Provider<FaceRecognitionModels> faceRecognitionModelsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FaceModelsModule_GetFaceDetectionModelFactory(module, contextProvider, faceRecognitionModelsProvider, ioDispatcherProvider);
  }

  // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
  // instead of handing null to dependents.
  public static FaceDetectionModel getFaceDetectionModel(FaceModelsModule instance,
      Context context, FaceRecognitionModels faceRecognitionModels,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.getFaceDetectionModel(context, faceRecognitionModels, ioDispatcher));
  }
}
