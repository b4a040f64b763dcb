/*
 * Hilt entry point in the fragment component that Hilt_KioskLoginFragment uses to inject
 * KioskLoginFragment.
 */
package com.bralatra.kiosk.login.adminlogin.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KioskLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KioskLoginFragment_GeneratedInjector {
  /**
   * Called from inject() after casting the fragment's component to this interface.
   */
  void injectKioskLoginFragment(KioskLoginFragment kioskLoginFragment);
}
