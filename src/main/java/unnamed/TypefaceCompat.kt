/*
 * Reads a font attribute from a TypedArray through a static helper.
 */
package unnamed

import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.annotation.DoNotInline
import androidx.annotation.StyleableRes

public object TypefaceCompat {

    @JvmStatic
    @DoNotInline
    fun getFont(typedArray: TypedArray, @StyleableRes index: Int): Typeface {
        // The !! turns a null result from getFont into a NullPointerException, so callers receive
        // a Typeface or an exception.
        var typeface: Typeface = typedArray.getFont(index)!!
        return typeface
    }
}
