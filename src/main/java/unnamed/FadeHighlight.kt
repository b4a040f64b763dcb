/*
 * Supplies a placeholder highlight that fades one solid color. The brush ignores alpha and size,
 * and alpha passes through unchanged, so the animated alpha alone drives the fade. Equality and
 * hashing use both the color and the animation spec, so instances built from equal values compare
 * equal.
 */
package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.google.accompanist.placeholder.PlaceholderHighlight

class FadeHighlight(
    val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>
) : PlaceholderHighlight {

    /**
     * Built once per instance, so every brush call returns this same object.
     */
    val brush = SolidColor(highlightColor)

    override fun alpha(alpha: Float) = alpha

    override fun brush(alpha: Float, size: Size): Brush = brush

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeHighlight) return false

        if (highlightColor != other.highlightColor) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String =
        "Fade(highlightColor=$highlightColor, animationSpec=$animationSpec)"
}
