/*
 * Declares the entry point, installed in FragmentComponent, through which Hilt injects
 * FaceRegistrationGuideDialogFragment. The Hilt base class casts its component to this interface
 * and calls the single method at most once per fragment instance.
 */
package com.bralatra.kiosk.login.faceregistrationreminder.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaceRegistrationGuideDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaceRegistrationGuideDialogFragment_GeneratedInjector {
  void injectFaceRegistrationGuideDialogFragment(
      FaceRegistrationGuideDialogFragment faceRegistrationGuideDialogFragment);
}
