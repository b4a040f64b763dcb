/*
 * Fills the injected fields of a FaceRegistrationFragment from four providers. injectMembers first
 * sets the two fields inherited from BaseFaceAuthFragment through that class's own injector, then
 * the voice command and preference fields through the static helpers here. Each injectMembers call
 * asks every provider once, so the providers decide whether instances are shared between
 * fragments.
 */
package com.bralatra.kiosk.login.faceregistration.ui;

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
public final class FaceRegistrationFragment_MembersInjector implements MembersInjector<FaceRegistrationFragment> {
  /**
   * Held as providers so values are fetched at injection time, not when the injector is built.
   */
  public final Provider<CameraFacing> cameraFacingProvider;

  public final Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider;

  public final Provider<VoiceCommandUtils> voiceCommandUtilsProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public FaceRegistrationFragment_MembersInjector(
      Provider<CameraFacing> cameraFacingProvider,
      Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider,
      Provider<VoiceCommandUtils> voiceCommandUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cameraFacingProvider = cameraFacingProvider;
    this.cameraFrameAnalyserProvider = cameraFrameAnalyserProvider;
    this.voiceCommandUtilsProvider = voiceCommandUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<FaceRegistrationFragment> create(
      Provider<CameraFacing> cameraFacingProvider,
      Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider,
      Provider<VoiceCommandUtils> voiceCommandUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new FaceRegistrationFragment_MembersInjector(cameraFacingProvider, cameraFrameAnalyserProvider, voiceCommandUtilsProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(FaceRegistrationFragment instance) {
    // Base class fields are set before the subclass's own; a provider that throws leaves every
    // later field unset.
    BaseFaceAuthFragment_MembersInjector.injectCameraFacing(instance, cameraFacingProvider.get());
    BaseFaceAuthFragment_MembersInjector.injectFrameAnalyser(instance, cameraFrameAnalyserProvider.get());
    injectVoiceCommandUtils(instance, voiceCommandUtilsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored as is; the field must
   * be visible from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment.voiceCommandUtils")
  public static void injectVoiceCommandUtils(FaceRegistrationFragment instance,
      VoiceCommandUtils voiceCommandUtils) {
    instance.voiceCommandUtils = voiceCommandUtils;
  }

  @InjectedFieldSignature("com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment.appPreferences")
  public static void injectAppPreferences(FaceRegistrationFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
