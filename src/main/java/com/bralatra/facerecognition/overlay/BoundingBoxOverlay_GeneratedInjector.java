/*
 * View-component entry point: Hilt_BoundingBoxOverlay casts its generated component to this
 * interface and calls its one method to fill the overlay's injected fields.
 */
package com.bralatra.facerecognition.overlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BoundingBoxOverlay.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BoundingBoxOverlay_GeneratedInjector {
  void injectBoundingBoxOverlay(BoundingBoxOverlay boundingBoxOverlay);
}
