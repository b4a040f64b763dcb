/*
 * Computes a layout's min and max intrinsic width and height from its MeasurePolicy alone. Each
 * query wraps every child in a DefaultIntrinsicMeasurable tagged with the wanted extreme and axis,
 * runs the policy's ordinary measure in an IntrinsicsMeasureScope, and reads one side of the
 * result. The intrinsic* functions forward unchanged to the matching query.
 */
package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

internal object IntrinsicMeasureHelpers {
    /**
     * The wrapped children answer measure with their min intrinsic width, so the policy combines
     * those sizes. For example, a side-by-side policy with children of min width 30 and 50 returns
     * 80.
     */
    fun minIntrinsicWidth(
        measurePolicy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // With no children the list is empty, and the result is whatever size the policy reports
        // for an empty layout.
        val intrinsicMeasurables = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
        for (index in 0 until measurables.size) {
            intrinsicMeasurables.add(
                DefaultIntrinsicMeasurable(measurables[index], IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
            )
        }
        // Only the cross axis is bounded. Width keeps its 0 minimum and no maximum, so the policy
        // reports its natural width.
        val constraints = Constraints(maxHeight = height)
        // The scope copies the caller's layout direction, so direction-dependent policies compute
        // the same size they would in a real layout.
        return measurePolicy.measure(
            IntrinsicsMeasureScope(scope, scope.layoutDirection),
            intrinsicMeasurables,
            constraints
        ).width
    }

    /**
     * Mirror of minIntrinsicWidth with the axes swapped: maxWidth is fixed to width, and the
     * height of the result is returned.
     */
    fun minIntrinsicHeight(
        measurePolicy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val intrinsicMeasurables = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
        for (index in 0 until measurables.size) {
            intrinsicMeasurables.add(
                DefaultIntrinsicMeasurable(measurables[index], IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
            )
        }
        val constraints = Constraints(maxWidth = width)
        return measurePolicy.measure(
            IntrinsicsMeasureScope(scope, scope.layoutDirection),
            intrinsicMeasurables,
            constraints
        ).height
    }

    /**
     * Same path as minIntrinsicWidth, except the children report their max intrinsic widths.
     */
    fun maxIntrinsicWidth(
        measurePolicy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val intrinsicMeasurables = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
        for (index in 0 until measurables.size) {
            intrinsicMeasurables.add(
                DefaultIntrinsicMeasurable(measurables[index], IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
            )
        }
        val constraints = Constraints(maxHeight = height)
        return measurePolicy.measure(
            IntrinsicsMeasureScope(scope, scope.layoutDirection),
            intrinsicMeasurables,
            constraints
        ).width
    }

    /**
     * Max counterpart of minIntrinsicHeight: width bounds the layout, and the children report
     * their max intrinsic heights.
     */
    fun maxIntrinsicHeight(
        measurePolicy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val intrinsicMeasurables = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
        for (index in 0 until measurables.size) {
            intrinsicMeasurables.add(
                DefaultIntrinsicMeasurable(measurables[index], IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
            )
        }
        val constraints = Constraints(maxWidth = width)
        return measurePolicy.measure(
            IntrinsicsMeasureScope(scope, scope.layoutDirection),
            intrinsicMeasurables,
            constraints
        ).height
    }

    /**
     * Returns exactly what minIntrinsicWidth returns for the same arguments. The next three
     * functions likewise forward to their matching query.
     */
    fun intrinsicMinWidth(
        measurePolicy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        h: Int
    ): Int = minIntrinsicWidth(measurePolicy, scope, measurables, h)

    fun intrinsicMinHeight(
        measurePolicy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        w: Int
    ): Int = minIntrinsicHeight(measurePolicy, scope, measurables, w)

    fun intrinsicMaxWidth(
        measurePolicy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        h: Int
    ): Int = maxIntrinsicWidth(measurePolicy, scope, measurables, h)

    fun intrinsicMaxHeight(
        measurePolicy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        w: Int
    ): Int = maxIntrinsicHeight(measurePolicy, scope, measurables, w)
}
