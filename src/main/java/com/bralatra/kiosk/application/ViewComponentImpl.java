/*
 * Injects BoundingBoxOverlay views with the camera facing from the same application provider the
 * face-capture fragments read, so overlay and camera take that value from one source.
 */
package com.bralatra.kiosk.application;

import com.bralatra.facerecognition.overlay.BoundingBoxOverlay;
import com.bralatra.facerecognition.overlay.BoundingBoxOverlay_MembersInjector;

public final class ViewComponentImpl extends BaseApplication_HiltComponents.ViewC {
  public final ApplicationComponent singletonComponent;

  public ViewComponentImpl(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public void injectBoundingBoxOverlay(BoundingBoxOverlay boundingBoxOverlay) {
    BoundingBoxOverlay_MembersInjector.injectCameraFacing(boundingBoxOverlay, singletonComponent.cameraFacingProvider.get());
  }
}
