/*
 * A dialog fragment that rebuilds its header, body text, cancelable flag and two button types from
 * its arguments bundle each time its view is created, then draws them in a Compose view through
 * KioskDialogContent. The click actions are not in the bundle; they are set on fields through
 * attachListeners.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.ui.extensions.getParcelableCompact
import com.bralatra.xhr.core.ui.extensions.setTransparentBackground
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KioskDialog : Hilt_KioskDialog() {

    /**
     * Filled from the arguments in onCreateView and read when KioskDialogContent composes.
     */
    var header: String = ""
    var content: String = ""
    /**
     * A null action counts as consent to close, because the click handlers dismiss unless the
     * action returns exactly false.
     */
    var primaryAction: (() -> Boolean)? = null
    var secondaryAction: (() -> Boolean)? = null
    var primaryButton: KioskDialogButtonType = KioskDialogButtonType.None
    var secondaryButton: KioskDialogButtonType = KioskDialogButtonType.None

    fun attachListeners(
        primaryAction: (() -> Boolean)? = null,
        secondaryAction: (() -> Boolean)? = null
    ) {
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let { bundle ->
            header = bundle.getString("header", "")
            content = bundle.getString("content", "")
            // Defaults to false when the key is absent, while KioskDialogBuilder passes true by
            // default.
            isCancelable = bundle.getBoolean("is_cancelable", false)
            primaryButton =
                bundle.getParcelableCompact("primary_action", KioskDialogButtonType::class.java)
                    ?: KioskDialogButtonType.None
            secondaryButton =
                bundle.getParcelableCompact("secondary_action", KioskDialogButtonType::class.java)
                    ?: KioskDialogButtonType.None
        }
        dialog?.setCancelable(isCancelable)
        setTransparentBackground()
        // The Compose content reads the fields set above, so the arguments must be read before
        // this point.
        return requireContext().createKioskComposeView {
            KioskDialogContent()
        }
    }
}
