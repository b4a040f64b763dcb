/*
 * Forwards each ValueAnimator frame to one UI target chosen by kind, casting target and the
 * animated value to the types that branch expects. Most branches read animatedValue as a Float or
 * Int, kinds 6 and 7 use animatedFraction, kind 5 ignores the animation, and kinds 1 and 8 only
 * request a redraw. A kind paired with the wrong target or value type throws ClassCastException,
 * except kind 2, which skips non-Float values. Any kind outside 0 to 10 scales a TextView on both
 * axes.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.TextView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.model.layer.CompositionLayer
import com.facebook.shimmer.ShimmerDrawable
import com.github.mikephil.charting.charts.Chart
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class AnimatedUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Nothing is set while o is null, but the Float cast still runs first.
            0 -> ((animation.animatedValue as Float).also { (target as BottomSheetBehavior<*>).o?.setInterpolation(it) })
            1 -> (target as Chart<*>).postInvalidate()
            // The safe cast makes a non-Float animated value skip this branch instead of throwing.
            2 -> (animation.animatedValue as? Float)?.also { angle: Float ->
                val circularProgressBar = (target as CircularProgressBar)
                if (circularProgressBar.indeterminateMode) circularProgressBar.setProgressIndeterminateMode(angle) else circularProgressBar.setProgress(angle)
                // The start angle is 270 degrees plus or minus the value times 3.6. A value of 25
                // gives 360 when the isToRight check on D holds, and 180 otherwise.
                if (circularProgressBar.indeterminateMode) circularProgressBar.setStartAngleIndeterminateMode(if (!CircularProgressBar.`_access$isToRight`(circularProgressBar, circularProgressBar.D)) (270.0f + -(angle * 360 / 100)) else (270.0f + angle * 360 / 100))
            }
            3 -> (target as CollapsingToolbarLayout).setScrimAlpha(animation.animatedValue as Int)
            4 -> ((animation.animatedValue as Float).also { floatValue: Float ->
                val i: Int = (floatValue * 255.0f).toInt()
                val scroller = target as androidx.recyclerview.widget.u
                scroller.c.setAlpha(i)
                scroller.d.setAlpha(i)
                scroller.s.invalidate()
            })
            5 -> ((target as LottieDrawable).also { lottieDrawable: LottieDrawable ->
                val compositionLayer: CompositionLayer? = lottieDrawable.v
                if (compositionLayer != null) {
                    // Progress comes from h's animatedValueAbsolute, not from this animation's
                    // value, and nothing happens while v is null.
                    compositionLayer.setProgress(lottieDrawable.h.animatedValueAbsolute)
                }
            })
            6 -> animation.animatedFraction.also { fraction ->
                (target as com.google.android.material.transition.platform.c).also {
                    // d runs only when the fraction differs from L, so frames that repeat a
                    // fraction do no work.
                    it.apply { if (this.L != fraction) d(fraction) }
                }
            }
            7 -> animation.animatedFraction.also { fraction ->
                (target as com.google.android.material.transition.c).also {
                    it.apply { if (this.L != fraction) d(fraction) }
                }
            }
            8 -> (target as ShimmerDrawable).invalidateSelf()
            9 -> (target as TabLayout).scrollTo(animation.animatedValue as Int, 0)
            10 -> (target as TextInputLayout).A0.setExpansionFraction(animation.animatedValue as Float)
            else -> (animation.animatedValue as Float).also { floatValue ->
                target as TextView
                target.apply {
                    this.scaleX = floatValue
                    this.scaleY = floatValue
                }
            }
        }
    }
}
