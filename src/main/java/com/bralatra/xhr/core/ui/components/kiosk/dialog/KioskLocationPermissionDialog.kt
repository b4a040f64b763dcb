/*
 * Shows the location-permission content as a bottom-sheet DialogFragment, rendered in Compose
 * through createKioskComposeView. The sheet opens fully expanded, cannot be dragged, and is not
 * cancelable. onCancel dismisses the sheet and then runs whatever callback attachListeners stored.
 * LocationPermissionContent receives this dialog instance.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bralatra.xhr.core.designsystem.R
import com.bralatra.xhr.core.designsystem.kiosk.extention.MultiDevicePreview
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.designsystem.kiosk.resource.KioskTheme
import com.bralatra.xhr.core.ui.components.kiosk.Orientation
import com.bralatra.xhr.core.ui.extensions.setTransparentBackground
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LocationPermissionContent

@AndroidEntryPoint
class KioskLocationPermissionDialog : Hilt_KioskLocationPermissionDialog() {

    /**
     * Defaults to a no-op, so onCancel still works when no listener was attached.
     */
    var continueListener: () -> Unit = {}

    fun attachListeners(onContinueClicked: () -> Unit = {}) {
        continueListener = onContinueClicked
    }

    /**
     * Continue closes the sheet and runs the attached listener.
     */
    fun onCancel() {
        // The sheet is dismissed first, so the listener runs after the dismissal has been
        // requested.
        dismiss()
        continueListener()
    }

    @MultiDevicePreview
    @Composable
    fun GetDialogContentPreview() {
        KioskTheme {
            showOrientation()
        }
    }

    @Composable
    fun showOrientation() {
        // Both orientation slots get the same content.
        Orientation(
            { LocationPermissionContent(this) },
            { LocationPermissionContent(this) },
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Material Design theme for BottomSheetDialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int = R.style.CoreDesignSystemBottomSheetDialogTheme

    override fun onStart() {
        super.onStart()
        // This cast holds only because onCreateDialog returns a BottomSheetDialog.
        val behavior = (dialog as BottomSheetDialog).behavior
        // Expanded and not draggable means the user cannot collapse or swipe the sheet away.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // setCancelable(false) blocks dismissal by back press or by tapping outside the sheet.
        this.dialog?.setCancelable(false)
        setTransparentBackground()
        return requireContext().createKioskComposeView { showOrientation() }
    }
}
