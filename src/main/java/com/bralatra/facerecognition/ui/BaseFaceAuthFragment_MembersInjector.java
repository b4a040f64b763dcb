/*
 * Writes the cameraFacing and frameAnalyser fields of a BaseFaceAuthFragment, pulling each value
 * from its own provider when injectMembers runs. Each static inject method sets one field, so a
 * caller can fill a field without going through the providers.
 */
package com.bralatra.facerecognition.ui;

import com.bralatra.facerecognition.analyse.CameraFrameAnalyser;
import com.bralatra.facerecognition.data.CameraFacing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFaceAuthFragment_MembersInjector implements MembersInjector<BaseFaceAuthFragment> {
  public final Provider<CameraFacing> cameraFacingProvider;

  public final Provider<CameraFrameAnalyser> frameAnalyserProvider;

  public BaseFaceAuthFragment_MembersInjector(Provider<CameraFacing> cameraFacingProvider,
      Provider<CameraFrameAnalyser> frameAnalyserProvider) {
    this.cameraFacingProvider = cameraFacingProvider;
    this.frameAnalyserProvider = frameAnalyserProvider;
  }

  public static MembersInjector<BaseFaceAuthFragment> create(
      Provider<CameraFacing> cameraFacingProvider,
      Provider<CameraFrameAnalyser> frameAnalyserProvider) {
    return new BaseFaceAuthFragment_MembersInjector(cameraFacingProvider, frameAnalyserProvider);
  }

  @Override
  public void injectMembers(BaseFaceAuthFragment instance) {
    // Fields are filled camera facing first, then the frame analyser. Each provider's get() is
    // called once per injection.
    injectCameraFacing(instance, cameraFacingProvider.get());
    injectFrameAnalyser(instance, frameAnalyserProvider.get());
  }

  @InjectedFieldSignature("com.bralatra.facerecognition.ui.BaseFaceAuthFragment.cameraFacing")
  public static void injectCameraFacing(BaseFaceAuthFragment instance, CameraFacing cameraFacing) {
    // Both setters assign the fields directly, so the fields must stay visible to this package.
    instance.cameraFacing = cameraFacing;
  }

  @InjectedFieldSignature("com.bralatra.facerecognition.ui.BaseFaceAuthFragment.frameAnalyser")
  public static void injectFrameAnalyser(BaseFaceAuthFragment instance,
      CameraFrameAnalyser frameAnalyser) {
    instance.frameAnalyser = frameAnalyser;
  }
}
