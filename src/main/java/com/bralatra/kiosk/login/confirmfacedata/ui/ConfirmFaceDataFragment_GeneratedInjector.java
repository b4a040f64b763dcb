/*
 * Entry point installed in the fragment component; Hilt_ConfirmFaceDataFragment.inject casts its
 * component to this interface and calls injectConfirmFaceDataFragment to fill the fragment's
 * dependencies.
 */
package com.bralatra.kiosk.login.confirmfacedata.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConfirmFaceDataFragment.class
)
public interface ConfirmFaceDataFragment_GeneratedInjector {
  void injectConfirmFaceDataFragment(ConfirmFaceDataFragment confirmFaceDataFragment);
}
