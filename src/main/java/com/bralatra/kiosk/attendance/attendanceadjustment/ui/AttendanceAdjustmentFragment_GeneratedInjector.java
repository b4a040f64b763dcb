/*
 * Entry point that Hilt installs in FragmentComponent. Hilt_AttendanceAdjustmentFragment casts its
 * component to this interface and calls its one method to fill the fragment's injected members on
 * attach.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttendanceAdjustmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttendanceAdjustmentFragment_GeneratedInjector {
  void injectAttendanceAdjustmentFragment(AttendanceAdjustmentFragment attendanceAdjustmentFragment);
}
