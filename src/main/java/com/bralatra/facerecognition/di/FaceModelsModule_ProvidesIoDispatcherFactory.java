/*
 * Provides the CoroutineDispatcher qualified as DefaultDispatcher by calling
 * FaceModelsModule.providesIoDispatcher on the stored module. The analyser factory and the face
 * detection model factory both request a dispatcher under this same qualifier.
 */
package com.bralatra.facerecognition.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bralatra.facerecognition.di.FaceModelsModule.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaceModelsModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final FaceModelsModule module;

  public FaceModelsModule_ProvidesIoDispatcherFactory(FaceModelsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static FaceModelsModule_ProvidesIoDispatcherFactory create(FaceModelsModule module) {
    return new FaceModelsModule_ProvidesIoDispatcherFactory(module);
  }

  // Calls the module method on every invocation and keeps no copy of the dispatcher. If the method
  // returns null, checkNotNullFromProvides throws a NullPointerException.
  public static CoroutineDispatcher providesIoDispatcher(FaceModelsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
