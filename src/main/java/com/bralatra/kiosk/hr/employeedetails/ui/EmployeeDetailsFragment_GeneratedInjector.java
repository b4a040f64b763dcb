/*
 * Entry point installed in FragmentComponent. Hilt_EmployeeDetailsFragment casts its component to
 * this interface and calls it once to fill the fragment's injected fields.
 */
package com.bralatra.kiosk.hr.employeedetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmployeeDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmployeeDetailsFragment_GeneratedInjector {
  void injectEmployeeDetailsFragment(EmployeeDetailsFragment employeeDetailsFragment);
}
