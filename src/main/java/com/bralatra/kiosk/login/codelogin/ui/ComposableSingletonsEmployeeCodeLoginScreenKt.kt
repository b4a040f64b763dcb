/*
 * Exposes one composable lambda wrapping
 * AttendanceAdjustmentScreenLambda2.employeeCodeLoginScreenLambda as a (Composer, Int) -> Unit,
 * created once on first access and shared by all callers.
 */
package com.bralatra.kiosk.login.codelogin.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.AttendanceAdjustmentScreenLambda2

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$EmployeeCodeLoginScreenKt` {
    val `lambda-1`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -2122987835,
            false,
            AttendanceAdjustmentScreenLambda2.employeeCodeLoginScreenLambda,
        ) as (Composer, Int) -> Unit
}
