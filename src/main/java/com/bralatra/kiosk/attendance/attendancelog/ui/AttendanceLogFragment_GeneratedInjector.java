/*
 * Entry point in the fragment component; calling injectAttendanceLogFragment with a fragment fills
 * that fragment's injected members from the component that implements this interface.
 */
package com.bralatra.kiosk.attendance.attendancelog.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttendanceLogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttendanceLogFragment_GeneratedInjector {
  void injectAttendanceLogFragment(AttendanceLogFragment attendanceLogFragment);
}
