/*
 * Provides View and Context helpers: a click listener that drops repeat taps within a time window
 * and can send offline clicks to a no-internet dialog deeplink, dp conversions, visibility toggles
 * and font spans.
 */
package com.bralatra.xhr.core.ui.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.bralatra.xhr.core.designsystem.kiosk.components.CustomTypefaceSpan
import com.bralatra.xhr.core.navigation.noInternetDialogDeeplink

fun View.clickWithDebounce(
        checkNetwork: Boolean = false,
        delayMillis: Long = 1000L,
        action: () -> Unit
) {
    // Each call sets a new listener that closes over its own lastClickTime, so the window is
    // tracked per binding; starting at zero normally lets the first click through.
    var lastClickTime = 0L

    this.setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClickTime < delayMillis) {
            return@setOnClickListener
        }

        if (checkNetwork) {
            if (!it.context.isNetworkAvailable()) {
                // When offline, the action is skipped and the view's NavController opens the
                // no-internet dialog instead; navigation exceptions are swallowed there.
                it.findNavController().navigateCompactUriWithAnim(noInternetDialogDeeplink)
            } else {
                action()
            }
        } else {
            action()
        }

        // Set after either branch runs, so a no-internet redirect also starts the window, and the
        // window counts from when the action returns.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
fun convertDpToPixels(context: Context, dp: Float): Float {
    return dp * context.resources.displayMetrics.density
}

/**
 * Uses system density, not a Context, and adds 0.5 to round: 10.dp at density 2.625 gives 26.25 +
 * 0.5 = 26.75, truncated to 26.
 */
inline val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.hide() {
    if (visibility == VISIBLE) visibility = GONE
}

fun DialogFragment.setTransparentBackground() {
    requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

fun View.show() {
    if (visibility != VISIBLE) visibility = VISIBLE
}

fun Context.toMultiTextSpannableWithFont(
    text: String,
    firstText: String,
    secondText: String,
    @FontRes font: Int
): SpannableString {
    val spannable = SpannableString(text)
    // indexOf finds only the first occurrence, so later repeats of either substring stay unstyled.
    val firstTextStart = text.indexOf(firstText)
    val firstTextEnd = text.indexOf(firstText).plus(firstText.length)

    val secondTextStart = text.indexOf(secondText)
    val secondTextEnd = text.indexOf(secondText).plus(secondText.length)

    spannable.setSpan(
        ResourcesCompat.getFont(this, font)?.let { CustomTypefaceSpan("", it) },
        firstTextStart,
        firstTextEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ResourcesCompat.getFont(this, font)?.let { CustomTypefaceSpan("", it) },
        secondTextStart,
        secondTextEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}
