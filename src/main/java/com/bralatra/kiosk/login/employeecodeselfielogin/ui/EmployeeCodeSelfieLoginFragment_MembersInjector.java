/*
 * Fills the injectable fields of an EmployeeCodeSelfieLoginFragment from three providers.
 * injectMembers sets the two fields declared on BaseFaceAuthFragment through
 * BaseFaceAuthFragment_MembersInjector. It then sets the fragment's own voiceCommandUtils field
 * through the static helper below. create and the constructor only store the providers.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.ui;

import com.bralatra.facerecognition.analyse.CameraFrameAnalyser;
import com.bralatra.facerecognition.data.CameraFacing;
import com.bralatra.facerecognition.ui.BaseFaceAuthFragment_MembersInjector;
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmployeeCodeSelfieLoginFragment_MembersInjector implements MembersInjector<EmployeeCodeSelfieLoginFragment> {
  public final Provider<CameraFacing> cameraFacingProvider;

  public final Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider;

  public final Provider<VoiceCommandUtils> voiceCommandUtilsProvider;

  public EmployeeCodeSelfieLoginFragment_MembersInjector(
      Provider<CameraFacing> cameraFacingProvider,
      Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider,
      Provider<VoiceCommandUtils> voiceCommandUtilsProvider) {
    this.cameraFacingProvider = cameraFacingProvider;
    this.cameraFrameAnalyserProvider = cameraFrameAnalyserProvider;
    this.voiceCommandUtilsProvider = voiceCommandUtilsProvider;
  }

  public static MembersInjector<EmployeeCodeSelfieLoginFragment> create(
      Provider<CameraFacing> cameraFacingProvider,
      Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider,
      Provider<VoiceCommandUtils> voiceCommandUtilsProvider) {
    return new EmployeeCodeSelfieLoginFragment_MembersInjector(cameraFacingProvider, cameraFrameAnalyserProvider, voiceCommandUtilsProvider);
  }

  @Override
  public void injectMembers(EmployeeCodeSelfieLoginFragment instance) {
    // Each call asks every provider for a value again, so whether one object is shared across
    // fragments depends on how each provider is bound, not on this class; superclass fields are
    // set before the subclass field.
    BaseFaceAuthFragment_MembersInjector.injectCameraFacing(instance, cameraFacingProvider.get());
    BaseFaceAuthFragment_MembersInjector.injectFrameAnalyser(instance, cameraFrameAnalyserProvider.get());
    injectVoiceCommandUtils(instance, voiceCommandUtilsProvider.get());
  }

  /**
   * The field is assigned directly, so voiceCommandUtils must stay visible to this package; the
   * annotation records the full name of the field being set.
   */
  @InjectedFieldSignature("com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeCodeSelfieLoginFragment.voiceCommandUtils")
  public static void injectVoiceCommandUtils(EmployeeCodeSelfieLoginFragment instance,
      VoiceCommandUtils voiceCommandUtils) {
    instance.voiceCommandUtils = voiceCommandUtils;
  }
}
