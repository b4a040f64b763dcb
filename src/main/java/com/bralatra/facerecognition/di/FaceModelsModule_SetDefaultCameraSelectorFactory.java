/*
 * Supplies the CameraFacing value that CameraFrameAnalyser_Factory consumes, obtained from
 * FaceModelsModule.setDefaultCameraSelector on the stored module instance. The module method's
 * result is returned on each get(), and nothing is cached here.
 */
package com.bralatra.facerecognition.di;

import com.bralatra.facerecognition.data.CameraFacing;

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
public final class FaceModelsModule_SetDefaultCameraSelectorFactory implements Factory<CameraFacing> {
  public final FaceModelsModule module;

  public FaceModelsModule_SetDefaultCameraSelectorFactory(FaceModelsModule module) {
    this.module = module;
  }

  @Override
  public CameraFacing get() {
    return setDefaultCameraSelector(module);
  }

  public static FaceModelsModule_SetDefaultCameraSelectorFactory create(FaceModelsModule module) {
    return new FaceModelsModule_SetDefaultCameraSelectorFactory(module);
  }

  // A null CameraFacing from the module causes a NullPointerException here rather than later
  // inside the analyser.
  public static CameraFacing setDefaultCameraSelector(FaceModelsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.setDefaultCameraSelector());
  }
}
