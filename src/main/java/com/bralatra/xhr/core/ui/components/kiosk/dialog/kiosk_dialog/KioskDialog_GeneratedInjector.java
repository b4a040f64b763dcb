/*
 * Entry point installed in FragmentComponent; Hilt_KioskDialog.inject casts its component to this
 * interface to fill the dialog's injected fields.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KioskDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KioskDialog_GeneratedInjector {
  void injectKioskDialog(KioskDialog kioskDialog);
}
