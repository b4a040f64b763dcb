/*
 * Fills a ClockInFragment's injected fields from three providers. injectMembers reads each
 * provider once per call. It assigns the camera facing and frame analyser through
 * BaseFaceAuthFragment_MembersInjector, which sets those base-class fields, and then sets
 * workInitializer through the static injectWorkInitializer. Callers that already hold a
 * KioskWorkInitializer can call that static method directly.
 */
package com.bralatra.kiosk.attendance.clockin.ui;

import com.bralatra.facerecognition.analyse.CameraFrameAnalyser;
import com.bralatra.facerecognition.data.CameraFacing;
import com.bralatra.facerecognition.ui.BaseFaceAuthFragment_MembersInjector;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClockInFragment_MembersInjector implements MembersInjector<ClockInFragment> {
  public final Provider<CameraFacing> cameraFacingProvider;

  public final Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider;

  public final Provider<KioskWorkInitializer> workInitializerProvider;

  public ClockInFragment_MembersInjector(Provider<CameraFacing> cameraFacingProvider,
      Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider,
      Provider<KioskWorkInitializer> workInitializerProvider) {
    this.cameraFacingProvider = cameraFacingProvider;
    this.cameraFrameAnalyserProvider = cameraFrameAnalyserProvider;
    this.workInitializerProvider = workInitializerProvider;
  }

  public static MembersInjector<ClockInFragment> create(Provider<CameraFacing> cameraFacingProvider,
      Provider<CameraFrameAnalyser> cameraFrameAnalyserProvider,
      Provider<KioskWorkInitializer> workInitializerProvider) {
    return new ClockInFragment_MembersInjector(cameraFacingProvider, cameraFrameAnalyserProvider, workInitializerProvider);
  }

  @Override
  public void injectMembers(ClockInFragment instance) {
    // Base-class fields are set first and the subclass field last; each provider is read afresh
    // every time injectMembers runs.
    BaseFaceAuthFragment_MembersInjector.injectCameraFacing(instance, cameraFacingProvider.get());
    BaseFaceAuthFragment_MembersInjector.injectFrameAnalyser(instance, cameraFrameAnalyserProvider.get());
    injectWorkInitializer(instance, workInitializerProvider.get());
  }

  @InjectedFieldSignature("com.bralatra.kiosk.attendance.clockin.ui.ClockInFragment.workInitializer")
  public static void injectWorkInitializer(ClockInFragment instance,
      KioskWorkInitializer workInitializer) {
    // A plain field write with no null check; the field must stay visible to this package for this
    // assignment to compile.
    instance.workInitializer = workInitializer;
  }
}
