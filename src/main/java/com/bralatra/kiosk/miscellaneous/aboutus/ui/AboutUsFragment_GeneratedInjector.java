/*
 * Declares the Hilt entry point in the fragment component that Hilt_AboutUsFragment casts its
 * component to, so an AboutUsFragment instance can receive its injected members.
 */
package com.bralatra.kiosk.miscellaneous.aboutus.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AboutUsFragment.class
)
public interface AboutUsFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_AboutUsFragment.inject, guarded there by the injected flag.
   */
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
