/*
 * Answers intrinsic size queries for a multi-slot layout by running its ordinary measure policy
 * once against wrapped children. Each of the four functions wraps every child so that measuring it
 * yields its min or max intrinsic width or height. Each keeps the nested list shape so slot
 * indices still line up, limits only the dimension given, and reads the other side of the layout
 * result the policy returns.
 */
package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

internal object MultiContentIntrinsics {
    inline fun maxIntrinsicHeight(
        measurePolicy: MultiContentMeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        itemMeasurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int {
        // One inner list per slot, in the same order and size as itemMeasurables, because the
        // policy picks children by slot index.
        val measurables = List(itemMeasurables.size) {
            itemMeasurables[it].map {
                DefaultIntrinsicMeasurable(
                    it,
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Height
                )
            }
        }
        // Only maxWidth is set, so minWidth and minHeight stay 0 and maxHeight stays Infinity: the
        // width acts as a cap and the height is unbounded.
        val constraints = Constraints(maxWidth = width)
        val layoutMeasurable =
            with(measurePolicy) {
                // The scope forwards the caller's density and layout direction. If the policy
                // stacks two slots whose max intrinsic heights are 20 and 30, the result is 50
                // tall and 50 is returned.
                IntrinsicsMeasureScope(
                    measureScope,
                    measureScope.layoutDirection
                ).measure(
                    measurables,
                    constraints
                )
            }
        return layoutMeasurable.height
    }
    inline fun minIntrinsicHeight(
        measurePolicy: MultiContentMeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        itemMeasurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int {
        val measurables = List(itemMeasurables.size) {
            itemMeasurables[it].map {
                // Same steps as maxIntrinsicHeight, except children report the smallest height
                // they can take at the given width.
                DefaultIntrinsicMeasurable(
                    it,
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Height
                )
            }
        }
        val constraints = Constraints(maxWidth = width)
        val layoutMeasurable =
            with(measurePolicy) {
                IntrinsicsMeasureScope(
                    measureScope,
                    measureScope.layoutDirection
                ).measure(
                    measurables,
                    constraints
                )
            }
        return layoutMeasurable.height
    }
    inline fun maxIntrinsicWidth(
        measurePolicy: MultiContentMeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        itemMeasurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int {
        val measurables = List(itemMeasurables.size) {
            itemMeasurables[it].map {
                DefaultIntrinsicMeasurable(
                    it,
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Width
                )
            }
        }
        // The roles flip for width queries: height is capped and width left unbounded, so the
        // returned width is what the policy needs under that height.
        val constraints = Constraints(maxHeight = height)
        val layoutMeasurable =
            with(measurePolicy) {
                IntrinsicsMeasureScope(
                    measureScope,
                    measureScope.layoutDirection
                ).measure(
                    measurables,
                    constraints
                )
            }
        return layoutMeasurable.width
    }
    inline fun minIntrinsicWidth(
        measurePolicy: MultiContentMeasurePolicy,
        measureScope: IntrinsicMeasureScope,
        itemMeasurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int {
        val measurables = List(itemMeasurables.size) {
            itemMeasurables[it].map {
                // Children report the narrowest width they can take at the given height.
                DefaultIntrinsicMeasurable(
                    it,
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Width
                )
            }
        }
        val constraints = Constraints(maxHeight = height)
        val layoutMeasurable =
            with(measurePolicy) {
                IntrinsicsMeasureScope(
                    measureScope,
                    measureScope.layoutDirection
                ).measure(
                    measurables,
                    constraints
                )
            }
        return layoutMeasurable.width
    }
}
