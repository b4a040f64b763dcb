/*
 * Login UI helpers: pager offset math that drives a fade-and-slide page transition, and launchers
 * that start the home or main activity by class name with clear-top and new-task flags.
 */
package com.bralatra.xhr.login.utils

import android.content.Intent
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import kotlin.math.absoluteValue

/**
 * Signed distance of the pager from the given page; with currentPage 2, page 3 and fraction 0.25
 * it is -0.75.
 */
@OptIn(ExperimentalFoundationApi::class)
fun PagerState.calculateCurrentOffsetForPage(page: Int): Float {
    return (currentPage - page) + currentPageOffsetFraction
}

/**
 * A missing HomeActivity class is recorded as an exception and nothing is started.
 */
fun FragmentActivity.launchHomeIntent() {
    try {
        val intent = Intent(this, Class.forName("com.bralatra.xhr.home.presentation.ui.HomeActivity")).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: ClassNotFoundException) {
        e.recordFirebaseException()
    }
}

/**
 * Same launch as above but targets the main activity and passes clear_session as true.
 */
fun FragmentActivity.launchMainActivityIntent() {
    try {
        val intent = Intent(this, Class.forName("com.bralatra.xhr.base.ui.MainActivity")).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtras(bundleOf("clear_session" to true))
        }
        startActivity(intent)
    } catch (e: ClassNotFoundException) {
        e.recordFirebaseException()
    }
}

/**
 * Only pages within one page of the current scroll position are altered; farther pages keep the
 * layer's default values.
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.pagerFadeTransition(page: Int, pagerState: PagerState) = this.graphicsLayer {
    val pageOffset = pagerState.calculateCurrentOffsetForPage(page).absoluteValue
    // Eased visibility: offset 0 gives 1 and offset 1 gives 0, with FastOutLinearIn shaping the
    // values between.
    val interpolatedValue = FastOutLinearInEasing.transform(
        (1f - pageOffset).coerceIn(
            0f, 1f
        )
    )
    if (pageOffset <= 1) {
        val alpha = interpolatedValue.coerceIn(0f, 1f)
        this.alpha = alpha
        // Slides from 4 at a full page away to 100 when centred, for example offset 0.5 gives 52.
        val transformation =
            lerp(
                start = 4f,
                stop = 100f,
                fraction = 1f - pageOffset.coerceIn(0f, 1f)
            )
        translationX = transformation
    }
}
