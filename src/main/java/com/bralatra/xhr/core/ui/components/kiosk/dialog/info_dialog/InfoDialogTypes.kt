/*
 * Defines the parcelable variants an info kiosk dialog can be opened with; being Parcelable lets a
 * variant travel in the fragment's argument Bundle.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class InfoDialogTypes : Parcelable {
    @Parcelize
    data class ClockingSuccessDialog(
        val name: String,
        val time: String
    ) : InfoDialogTypes()

    @Parcelize
    data class SuccessDialog( val message: String) : InfoDialogTypes()

    @Parcelize
    data class LoadingDialog(val message: String) : InfoDialogTypes()
}
