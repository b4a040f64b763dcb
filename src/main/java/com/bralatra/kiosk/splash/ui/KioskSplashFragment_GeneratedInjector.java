/*
 * Declares the Hilt entry point in the fragment component that Hilt_KioskSplashFragment casts its
 * component to, so a KioskSplashFragment can receive its injected members.
 */
package com.bralatra.kiosk.splash.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KioskSplashFragment.class
)
public interface KioskSplashFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_KioskSplashFragment.inject, guarded there by the injected
   * flag.
   */
  void injectKioskSplashFragment(KioskSplashFragment kioskSplashFragment);
}
