/*
 * Entry point in Hilt's fragment component. Hilt_KioskLocationPermissionDialog.inject() casts
 * generatedComponent() to this interface to perform field injection on the dialog.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KioskLocationPermissionDialog.class
)
public interface KioskLocationPermissionDialog_GeneratedInjector {
  void injectKioskLocationPermissionDialog(KioskLocationPermissionDialog kioskLocationPermissionDialog);
}
