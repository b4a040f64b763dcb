/*
 * Pairs login-code retry data with the current face recognition prompt, and a fresh state starts
 * at AlignYourFaceCenter.
 */
package com.bralatra.kiosk.login.facelogin.state

import androidx.compose.runtime.Immutable

import com.bralatra.xhr.core.ui.kiosk.state.BaseState

@Immutable
data class FaceLoginUIState(
    val loginCodeState: ShowLoginCode = ShowLoginCode(),
    val faceRecognisingStatus: FaceLoginStatus = FaceLoginStatus.AlignYourFaceCenter
) : BaseState()
