/*
 * Declares the entry point, installed in the fragment component, whose single method fills
 * BaseAttendanceFragment's injected members.
 */
package com.bralatra.kiosk.attendance.markattendance.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseAttendanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseAttendanceFragment_GeneratedInjector {
  /**
   * Hilt_BaseAttendanceFragment.inject calls this at most once per fragment, guarded by its
   * injected flag.
   */
  void injectBaseAttendanceFragment(BaseAttendanceFragment baseAttendanceFragment);
}
