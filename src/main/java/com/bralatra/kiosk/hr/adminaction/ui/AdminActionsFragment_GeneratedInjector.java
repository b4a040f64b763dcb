/*
 * Entry point in the fragment component through which an AdminActionsFragment has its fields
 * injected.
 */
package com.bralatra.kiosk.hr.adminaction.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdminActionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdminActionsFragment_GeneratedInjector {
  /**
   * Takes the fragment whose injectable members get filled.
   */
  void injectAdminActionsFragment(AdminActionsFragment adminActionsFragment);
}
