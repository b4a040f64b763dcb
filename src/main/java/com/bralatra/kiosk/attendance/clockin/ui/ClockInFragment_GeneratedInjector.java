/*
 * Entry point in the fragment component whose injectClockInFragment fills a ClockInFragment's
 * injected members; Hilt_ClockInFragment.inject calls it once per instance.
 */
package com.bralatra.kiosk.attendance.clockin.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClockInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClockInFragment_GeneratedInjector {
  void injectClockInFragment(ClockInFragment clockInFragment);
}
