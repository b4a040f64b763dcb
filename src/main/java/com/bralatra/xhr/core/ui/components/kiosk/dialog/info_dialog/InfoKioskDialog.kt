/*
 * Hosts the info dialog fragment. It reads its variant from the arguments Bundle under
 * "info_dialog_type", makes the window background transparent and renders InfoKioskContent in a
 * Compose view. Arguments must be set before the view is created, which InfoKioskDialogBuilder
 * does.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.ui.extensions.getParcelableCompact
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoKioskDialog : Hilt_InfoKioskDialog() {
    /**
     * Stays null when no arguments Bundle was set. Becomes a SuccessDialog with an empty message
     * when the Bundle holds no readable value.
     */
    internal var dialogType: InfoDialogTypes? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Retrieve arguments that were passed to this fragment
        arguments?.let { bundle ->
            dialogType = bundle.getParcelableCompact<InfoDialogTypes>(
                "info_dialog_type",
                InfoDialogTypes::class.java
            ) ?: InfoDialogTypes.SuccessDialog("")
        }

        // Window styling for transparent background
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return requireContext().createKioskComposeView {
            // The content receives this dialog, so dialogType is assigned above before composing.
            InfoKioskContent(this)
        }
    }
}
