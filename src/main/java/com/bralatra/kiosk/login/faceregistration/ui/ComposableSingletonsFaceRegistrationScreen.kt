/*
 * Keeps one composable lambda, built once when this object is first used, from a fixed key and
 * body with tracking turned off.
 */
package com.bralatra.kiosk.login.faceregistration.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.AttendanceAdjustmentScreenLambda2

object ComposableSingletonsFaceRegistrationScreen {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(966437897,
            false, AttendanceAdjustmentScreenLambda2.FACE_REGISTRATION_SCREEN_CONTENT) as Function2<Composer, Int, Unit>
}
