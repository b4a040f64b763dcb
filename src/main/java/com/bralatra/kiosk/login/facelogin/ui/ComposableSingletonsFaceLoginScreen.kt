package com.bralatra.kiosk.login.facelogin.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableLambdaBodies

/**
 * Holds the composable lambda instances used by the face login screen, so that each
 * lambda keeps a stable identity across recompositions.
 */
object ComposableSingletonsFaceLoginScreen {
    /**
     * composableLambdaInstance needs a distinct integer key per lambda. Passing false creates it
     * untracked. The cast is unchecked because the generic type is asserted, not verified.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1678089367, false, ComposableLambdaBodies.faceLoginFirstContent) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-909068016, false, ComposableLambdaBodies.faceLoginSecondContent) as Function2<Composer, Int, Unit>
}
