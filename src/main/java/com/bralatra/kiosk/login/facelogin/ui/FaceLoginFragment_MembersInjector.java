/*
 * Fills the injectable fields of a FaceLoginFragment from four providers. injectMembers sets the
 * camera-facing and frame-analyser fields declared on BaseFaceAuthFragment through that class's
 * members injector. It then sets the fragment's own appPreferences and voiceCommandUtils fields
 * through the static helpers here. create and the constructor only store the providers.
 */
package com.bralatra.kiosk.login.facelogin.ui;

import com.bralatra.facerecognition.analyse.CameraFrameAnalyser;
import com.bralatra.facerecognition.data.CameraFacing;
import com.bralatra.facerecognition.ui.BaseFaceAuthFragment_MembersInjector;
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FaceLoginFragment_MembersInjector implements MembersInjector<FaceLoginFragment> {
  public final Provider<CameraFacing> cameraFacingProvider;

  public final Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<VoiceCommandUtils> voiceCommandUtilsProvider;

  public FaceLoginFragment_MembersInjector(Provider<CameraFacing> cameraFacingProvider,
      Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<VoiceCommandUtils> voiceCommandUtilsProvider) {
    this.cameraFacingProvider = cameraFacingProvider;
    this.cameraFrameAnalyserProvider = cameraFrameAnalyserProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.voiceCommandUtilsProvider = voiceCommandUtilsProvider;
  }

  public static MembersInjector<FaceLoginFragment> create(
      Provider<CameraFacing> cameraFacingProvider,
      Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<VoiceCommandUtils> voiceCommandUtilsProvider) {
    return new FaceLoginFragment_MembersInjector(cameraFacingProvider, cameraFrameAnalyserProvider, appPreferencesProvider, voiceCommandUtilsProvider);
  }

  @Override
  public void injectMembers(FaceLoginFragment instance) {
    // A value is fetched from each provider on every call, in the order written: base-class fields
    // first, then appPreferences, then voiceCommandUtils. If a provider throws, the fields after
    // it stay unset.
    BaseFaceAuthFragment_MembersInjector.injectCameraFacing(instance, cameraFacingProvider.get());
    BaseFaceAuthFragment_MembersInjector.injectFrameAnalyser(instance, cameraFrameAnalyserProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectVoiceCommandUtils(instance, voiceCommandUtilsProvider.get());
  }

  /**
   * Direct assignment means appPreferences must be reachable from this package; the annotation
   * names the target field in full.
   */
  @InjectedFieldSignature("com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment.appPreferences")
  public static void injectAppPreferences(FaceLoginFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Same pattern for voiceCommandUtils. Being static, these helpers let other injectors set the
   * field without going through injectMembers, as this class does with
   * BaseFaceAuthFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment.voiceCommandUtils")
  public static void injectVoiceCommandUtils(FaceLoginFragment instance,
      VoiceCommandUtils voiceCommandUtils) {
    instance.voiceCommandUtils = voiceCommandUtils;
  }
}
