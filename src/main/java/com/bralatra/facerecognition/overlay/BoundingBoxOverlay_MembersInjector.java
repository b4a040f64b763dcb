/*
 * Fills the cameraFacing field of a BoundingBoxOverlay from a provider. The view component reaches
 * injectMembers through the injector interface, which pulls a value from the provider and writes
 * it straight into the field.
 */
package com.bralatra.facerecognition.overlay;

import com.bralatra.facerecognition.data.CameraFacing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BoundingBoxOverlay_MembersInjector implements MembersInjector<BoundingBoxOverlay> {
  public final Provider<CameraFacing> cameraFacingProvider;

  public BoundingBoxOverlay_MembersInjector(Provider<CameraFacing> cameraFacingProvider) {
    this.cameraFacingProvider = cameraFacingProvider;
  }

  public static MembersInjector<BoundingBoxOverlay> create(
      Provider<CameraFacing> cameraFacingProvider) {
    return new BoundingBoxOverlay_MembersInjector(cameraFacingProvider);
  }

  @Override
  public void injectMembers(BoundingBoxOverlay instance) {
    // Calls get() on every injection, so whether the overlay gets a shared or a new value depends
    // on the provider's scope, not on this class.
    injectCameraFacing(instance, cameraFacingProvider.get());
  }

  @InjectedFieldSignature("com.bralatra.facerecognition.overlay.BoundingBoxOverlay.cameraFacing")
  public static void injectCameraFacing(BoundingBoxOverlay instance, CameraFacing cameraFacing) {
    // This is a direct field write, so cameraFacing must stay non-private and visible to this
    // package.
    instance.cameraFacing = cameraFacing;
  }
}
