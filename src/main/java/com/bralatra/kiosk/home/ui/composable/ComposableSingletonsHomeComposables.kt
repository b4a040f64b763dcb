/*
 * Holds four composable lambdas, each created once by composableLambdaInstance from content held
 * in other lambda objects and cast to the (Composer, Int) -> Unit shape, so every caller shares
 * one instance per lambda.
 */
package com.bralatra.kiosk.home.ui.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.AttendanceAdjustmentScreenLambda2
import unnamed.HomeComposableLambdasAlt

/**
 * Singleton composable lambdas shared by the home screen composables.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$HomeComposablesKt` {
    /**
     * The integer is this lambda's fixed key, distinct across all four, and the unchecked cast
     * holds only if the wrapped content has that composable signature.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-1343771840, false, AttendanceAdjustmentScreenLambda2.homeFirstContent) as (Composer, Int) -> Unit
    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(1539313194, false, AttendanceAdjustmentScreenLambda2.homeSecondContent) as (Composer, Int) -> Unit
    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(1557378288, false, AttendanceAdjustmentScreenLambda2.homeThirdContent) as (Composer, Int) -> Unit
    internal val lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(-289751031, false, HomeComposableLambdasAlt.homeFourthContent) as (Composer, Int) -> Unit
}
