/*
 * Creates the dialog, shows it under the given tag, then stores onContinueClicked. show() only
 * commits a fragment transaction, so the listener is set before the user can tap.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog

import androidx.fragment.app.FragmentManager

object KioskLocationPermissionDialogBuilder {
    fun getKioskLocationPermissionDialog(
        fragmentManager: FragmentManager,
        tag: String = "KioskDialog",
        onContinueClicked: () -> Unit = {},
    ): KioskLocationPermissionDialog {
        return KioskLocationPermissionDialog().apply {
            show(fragmentManager, tag)
            attachListeners(onContinueClicked)
        }
    }
}
