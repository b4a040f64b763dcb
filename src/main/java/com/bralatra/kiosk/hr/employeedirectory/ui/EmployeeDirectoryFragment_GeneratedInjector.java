/*
 * Declares the entry point through which the fragment-scoped component injects an
 * EmployeeDirectoryFragment; Hilt_EmployeeDirectoryFragment casts its component to this interface
 * and calls the single method once per instance.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmployeeDirectoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmployeeDirectoryFragment_GeneratedInjector {
  void injectEmployeeDirectoryFragment(EmployeeDirectoryFragment employeeDirectoryFragment);
}
