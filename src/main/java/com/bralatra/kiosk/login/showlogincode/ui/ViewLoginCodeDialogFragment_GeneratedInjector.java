/*
 * Entry point in the fragment component whose one method injects a ViewLoginCodeDialogFragment;
 * its base class casts the component to it.
 */
package com.bralatra.kiosk.login.showlogincode.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ViewLoginCodeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ViewLoginCodeDialogFragment_GeneratedInjector {
   void injectViewLoginCodeDialogFragment(ViewLoginCodeDialogFragment fragment);
}
