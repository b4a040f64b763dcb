/*
 * Creates an InfoKioskDialog, stores the variant in its arguments and shows it, returning the
 * instance.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager

object InfoKioskDialogBuilder {
    fun showDialog(
        fragmentManager: FragmentManager,
        type: InfoDialogTypes = InfoDialogTypes.SuccessDialog(""),
        tag: String = "InfoKioskDialog"
    ): InfoKioskDialog {
        val dialog = InfoKioskDialog()
        dialog.arguments = Bundle().apply {
            // This key must match the one InfoKioskDialog reads, or the dialog falls back to a
            // SuccessDialog.
            putParcelable("info_dialog_type", type)
        }
        dialog.show(fragmentManager, tag)
        return dialog
    }
}
