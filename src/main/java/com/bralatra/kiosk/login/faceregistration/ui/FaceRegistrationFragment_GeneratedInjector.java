/*
 * Declares the injection entry point for FaceRegistrationFragment in FragmentComponent;
 * Hilt_FaceRegistrationFragment.inject casts its component to this interface and calls
 * injectFaceRegistrationFragment to fill the fragment's fields.
 */
package com.bralatra.kiosk.login.faceregistration.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaceRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaceRegistrationFragment_GeneratedInjector {
  void injectFaceRegistrationFragment(FaceRegistrationFragment faceRegistrationFragment);
}
