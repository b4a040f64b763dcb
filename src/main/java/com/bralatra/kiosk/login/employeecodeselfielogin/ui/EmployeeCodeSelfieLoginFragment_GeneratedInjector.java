/*
 * Hilt installs this entry point in the fragment component, which supplies its single method;
 * Hilt_EmployeeCodeSelfieLoginFragment.inject() casts the component to this type and calls it to
 * fill the fragment's fields.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmployeeCodeSelfieLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmployeeCodeSelfieLoginFragment_GeneratedInjector {
  void injectEmployeeCodeSelfieLoginFragment(EmployeeCodeSelfieLoginFragment employeeCodeSelfieLoginFragment);
}
