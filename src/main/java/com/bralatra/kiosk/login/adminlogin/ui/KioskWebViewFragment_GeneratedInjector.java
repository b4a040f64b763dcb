/*
 * Hilt entry point in the fragment component that Hilt_KioskWebViewFragment uses to inject
 * KioskWebViewFragment.
 */
package com.bralatra.kiosk.login.adminlogin.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KioskWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KioskWebViewFragment_GeneratedInjector {
  /**
   * Called from inject() after casting the fragment's component to this interface.
   */
  void injectKioskWebViewFragment(KioskWebViewFragment kioskWebViewFragment);
}
