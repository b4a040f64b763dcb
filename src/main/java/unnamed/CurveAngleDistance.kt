/*
 * Scores how far a point on a cubic curve lies, by angle, from a wanted angle; the value is zero
 * at the curve parameter where the point's angle from the measurer's a and b, taken past
 * mTargetAngle, equals mTolerance.
 */
package unnamed

import androidx.graphics.shapes.AngleMeasurer
import androidx.graphics.shapes.Cubic
import androidx.graphics.shapes.FindMinimumFunction
import androidx.graphics.shapes.angle
import androidx.graphics.shapes.positiveModulo
import androidx.graphics.shapes.twoPi
import androidx.graphics.shapes.x
import androidx.graphics.shapes.y

import kotlin.math.abs

class CurveAngleDistance(
    val mCubic: Cubic,
    val mAngleMeasurer: AngleMeasurer,
    val mTargetAngle: Float,
    val mTolerance: Float
) : FindMinimumFunction {
    override fun invoke(value: Float): Float {
        val point = mCubic.pointOnCurve(value)
        val pointAngle = angle(point.x - mAngleMeasurer.a, point.y - mAngleMeasurer.b)
        // Wrap the angle relative to the target into [0, 2π) before measuring its distance
        val diffAngle = positiveModulo(pointAngle - mTargetAngle, twoPi)
        // With mTargetAngle 0 and a point angle of -π/2, the wrapped difference is 3π/2, so the
        // result is |3π/2 - mTolerance|.
        return abs(diffAngle - mTolerance)
    }
}
