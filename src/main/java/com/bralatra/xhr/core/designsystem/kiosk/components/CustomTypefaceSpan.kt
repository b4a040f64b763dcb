/*
 * Applies one fixed Typeface to spanned text for both drawing and measuring, so measured widths
 * match the drawn glyphs. Bold or italic that the paint's old typeface had, but the new one lacks,
 * is imitated.
 */
package com.bralatra.xhr.core.designsystem.kiosk.components

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String?,
    private val typeface: Typeface
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle = paint.typeface?.style ?: 0
            // These are the style bits present in the old style but missing from tf. For example,
            // an old BOLD_ITALIC (3) over a plain tf (0) gives 3, so both bold and italic are
            // faked.
            val fake = oldStyle and tf.style.inv()
            if ((fake and Typeface.BOLD) != 0) {
                paint.isFakeBoldText = true
            }
            if ((fake and Typeface.ITALIC) != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }

}
