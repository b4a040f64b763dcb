/*
 * Sealed set of UI instructions: the data objects carry no payload, while the progress and success
 * variants carry an isFaceUpdate flag.
 */
package com.bralatra.kiosk.login.confirmfacedata.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

sealed class ConfirmFaceDataIntent : BaseIntent() {

    data class ShowAddFaceProgress(val isFaceUpdate: Boolean) : ConfirmFaceDataIntent()

    data object DismissProgress : ConfirmFaceDataIntent()

    data object RedirectFurther : ConfirmFaceDataIntent()

    data class ShowSuccessDialog(val isFaceUpdate: Boolean) : ConfirmFaceDataIntent()

}
