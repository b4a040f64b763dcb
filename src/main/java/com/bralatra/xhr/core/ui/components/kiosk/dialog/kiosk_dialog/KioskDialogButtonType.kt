/*
 * Button kinds are Parcelable, so they can travel in the dialog's arguments bundle. The content
 * field holds the label, which is empty for None.
 */
package com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class KioskDialogButtonType(var content: String) : Parcelable {

    @Parcelize
    data object None : KioskDialogButtonType("")

    @Parcelize
    data class TextOnly(val text: String) : KioskDialogButtonType(text)

    @Parcelize
    data class Error(val text: String) : KioskDialogButtonType(text)

}
