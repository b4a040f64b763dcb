/*
 * Hilt entry point in the fragment component through which Hilt_KioskWebViewLoginFragment's inject
 * override injects KioskWebViewLoginFragment.
 */
package com.bralatra.kiosk.login.adminlogin.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KioskWebViewLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KioskWebViewLoginFragment_GeneratedInjector {
  /**
   * Takes the login fragment type, so one call fills both its own fields and the inherited ones.
   */
  void injectKioskWebViewLoginFragment(KioskWebViewLoginFragment kioskWebViewLoginFragment);
}
