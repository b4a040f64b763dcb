/*
 * Entry point installed in FragmentComponent; Hilt_InfoKioskDialog.inject casts its component to
 * this interface to fill the dialog's injected fields.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfoKioskDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoKioskDialog_GeneratedInjector {
  void injectInfoKioskDialog(InfoKioskDialog infoKioskDialog);
}
