/*
 * Creates a KioskDialog, packs its texts, cancelable flag and button types into an arguments
 * bundle, shows it under the given tag, and then hands it the click actions. Both default actions
 * return true, so either button closes the dialog unless the caller supplies an action that
 * returns false.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager

object KioskDialogBuilder {

    fun getKioskDialog(
        fragmentManager: FragmentManager,
        header: String = "",
        content: String = "",
        primaryButton: KioskDialogButtonType = KioskDialogButtonType.None,
        secondaryButton: KioskDialogButtonType = KioskDialogButtonType.None,
        tag : String = "KioskDialog",
        isCancelable: Boolean = true,
        primaryAction: (() -> Boolean)? = { true },
        secondaryAction: (() -> Boolean)? = { true }
    ): KioskDialog {
        val kioskDialog = KioskDialog()
        val bundle = Bundle().apply {
            putString("header", header)
            putString("content", content)
            putBoolean("is_cancelable", isCancelable)
            putParcelable("primary_action", primaryButton)
            putParcelable("secondary_action", secondaryButton)
        }
        // Arguments must be set before show, because onCreateView reads them.
        kioskDialog.arguments = bundle
        kioskDialog.show(fragmentManager, tag)
        // Called after show, but show commits its transaction asynchronously, so the actions are
        // in place before any button can be clicked.
        kioskDialog.attachListeners(primaryAction, secondaryAction)
        return kioskDialog
    }

}
