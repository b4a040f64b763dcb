/*
 * Landscape entry point that renders the shared stand-by layout unchanged.
 */
package com.bralatra.kiosk.login.standbymode.ui

import androidx.compose.runtime.Composable

@Composable
fun StandByModeLandscape(moveToCamera : Function1<Boolean, Unit>) {
    StandByMode(moveToCamera)
}
