/*
 * Immutable state for the face-confirmation screen: a header string resource, employee details, a
 * picture string, and flags that by default show recapture and keep confirm disabled.
 */
package com.bralatra.kiosk.login.confirmfacedata.state

import androidx.compose.runtime.Immutable
import com.bralatra.kiosk.login.R
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class ConfirmFaceDataUIState(
    val header: Int = R.string.features_kiosk_login_confirm_face_data,
    val employeeDetails: EmployeeData = EmployeeData(),
    val displayPicture: String = "",
    val showCaptureAgain: Boolean = true,
    val enabledConfirm: Boolean = false
) : BaseState()
