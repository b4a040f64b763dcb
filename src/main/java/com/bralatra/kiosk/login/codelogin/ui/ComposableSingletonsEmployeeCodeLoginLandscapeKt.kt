/*
 * Holds two shared composable lambdas, each wrapping a block from
 * AttendanceAdjustmentScreenLambda2 and cast to a (Composer, Int) -> Unit function.
 */
package com.bralatra.kiosk.login.codelogin.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.AttendanceAdjustmentScreenLambda2

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$EmployeeCodeLoginLandscapeKt` {
    /**
     * Both entries are vals of an object, so each is built once on first access and every caller
     * shares that same instance.
     */
    val `lambda-1`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1211929081,
            false,
            AttendanceAdjustmentScreenLambda2.employeeCodeLoginLandscapeFirstLambda,
        ) as (Composer, Int) -> Unit

    val `lambda-2`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -568438752,
            false,
            AttendanceAdjustmentScreenLambda2.employeeCodeLoginLandscapeSecondLambda,
        ) as (Composer, Int) -> Unit
}
