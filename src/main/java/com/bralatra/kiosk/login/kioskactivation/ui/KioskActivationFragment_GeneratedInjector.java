/*
 * Declares the entry point through which the fragment component field-injects a
 * KioskActivationFragment. Hilt_KioskActivationFragment casts its component to this interface and
 * calls the method once per instance.
 */
package com.bralatra.kiosk.login.kioskactivation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KioskActivationFragment.class
)
@GeneratedEntryPoint
public interface KioskActivationFragment_GeneratedInjector {
  void injectKioskActivationFragment(KioskActivationFragment kioskActivationFragment);
}
