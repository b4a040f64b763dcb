/*
 * Entry point in the fragment component whose one method injects a StandByModeFragment; its base
 * class casts the component to it.
 */
package com.bralatra.kiosk.login.standbymode.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = StandByModeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface StandByModeFragment_GeneratedInjector {
   void injectStandByModeFragment(StandByModeFragment fragment);
}
