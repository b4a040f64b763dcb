/*
 * UI state with one flag, false until a selfie is captured; @Immutable lets Compose treat it as
 * stable.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.state

import androidx.compose.runtime.Immutable
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class EmployeeCodeSelfieLoginState(
    val isSelfieCapturedSuccessfully: Boolean = false
) : BaseState()
