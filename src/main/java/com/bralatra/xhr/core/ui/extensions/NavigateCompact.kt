package com.bralatra.xhr.core.ui.extensions

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.bralatra.xhr.core.ui.R

@SuppressLint("RestrictedApi")
fun defaultNavOption(): NavOptions {
    // The same animation serves exit and pop-enter, so the screen underneath behaves alike going
    // forward and coming back.
    return NavOptions.Builder().run {
        setEnterAnim(R.anim.face_in)
        setExitAnim(R.anim.wait)
        setPopEnterAnim(R.anim.wait)
        setPopExitAnim(R.anim.face_out)
        build()
    }
}
fun NavController.navigateCompactUriWithAnim(
    deeplink: Uri,
    navOptions: NavOptions? = null
) {
    // Any exception from navigate is swallowed, so a failed navigation is a silent no-op and the
    // caller gets no signal.
    try {
        navigate(deeplink, navOptions)
    } catch (e: Exception) {
        // do nothing in compact mode
    }
}

fun NavController.navigateCompactWithAnim(
    directions: NavDirections,
    navOptions: NavOptions? = null
) {
    try {
        navigate(directions, navOptions)
    } catch (e: Exception) {
        // do nothing in compact mode
    }
}

fun NavController.popBackStackCompact(@IdRes fragment: Int, popInclusive: Boolean = false) {
    try {
        popBackStack(fragment, popInclusive)
    } catch (e: Exception) {
        // do nothing in compact mode
    }
}

fun NavController.popBackStackCompact() {
    try {
        popBackStack()
    } catch (e: Exception) {
        // do nothing in compact mode
    }
}

/**
 * navigate to the provided id after popping the backstack till the popUntil id
 */
fun NavController.navigateCompactWithAnim(@IdRes fragment: Int, @IdRes popUntil: Int) {
    try {
        // The pop is inclusive, so popUntil itself is removed. If navigate then throws, the pop is
        // not undone.
        popBackStack(popUntil, true)
        // No NavOptions are passed, so defaultNavOption animations are not applied here.
        navigate(fragment)
    } catch (e: Exception) {
        // do nothing in compact mode
    }
}

/**
 * navigate to the provided deeplink after popping the backstack till the popUntil id
 */
fun NavController.navigateCompactWithAnim(deeplink: Uri, @IdRes popUntil: Int) {
    try {
        popBackStack(popUntil, true)
        navigate(deeplink)
    } catch (e: Exception) {
        // do nothing in compact mode
    }
}

fun NavController.navigateUpCompact() {
    try {
        navigateUp()
    } catch (e: Exception) {
        // do nothing in compact mode
    }
}
