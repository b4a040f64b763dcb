/*
 * Entry point in the fragment component through which Hilt_FaceLoginFragment.inject() fills a
 * FaceLoginFragment's fields; the component supplies the implementation of this single method.
 */
package com.bralatra.kiosk.login.facelogin.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaceLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaceLoginFragment_GeneratedInjector {
  void injectFaceLoginFragment(FaceLoginFragment faceLoginFragment);
}
