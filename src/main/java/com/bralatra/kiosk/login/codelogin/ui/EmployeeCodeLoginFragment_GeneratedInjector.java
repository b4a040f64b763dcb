/*
 * Declares the hook through which the fragment component injects an EmployeeCodeLoginFragment;
 * Hilt_EmployeeCodeLoginFragment casts its component to this type.
 */
package com.bralatra.kiosk.login.codelogin.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmployeeCodeLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmployeeCodeLoginFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields on the given instance.
   */
  void injectEmployeeCodeLoginFragment(EmployeeCodeLoginFragment employeeCodeLoginFragment);
}
