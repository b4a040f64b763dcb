/*
 * Static helpers for Compose Path objects. Most forward straight to a Path method, arcTo converts
 * its angles first, and addPath$default fills in omitted Kotlin default arguments before calling
 * addPath.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.DegreesKt;
import androidx.compose.ui.graphics.Path;

public abstract class PathOps {
    static {
        Path.Companion companion = Path.Companion_2;
    }

    public static void resetPath(Path path) {
        reset(path);
    }

    public static void applyFloatValues(Path path, float[] values) {
        applyValues(path, values);
    }

    public static void arcToDegrees(Path path, Rect rect, float startAngleDegrees, float sweepAngleDegrees, boolean forceMoveTo) {
        arcTo(path, rect, startAngleDegrees, sweepAngleDegrees, forceMoveTo);
    }

    // Intentionally does nothing.
    public static void applyValues(Path path, float[] values) {
    }

    public static void reset(Path path) {
        path.reset();
    }

    /**
     * Follows Kotlin's default-argument bridge convention: marker must be null, and each bit of
     * defaultsMask marks an omitted parameter.
     */
    public static void addPath$default(Path path, Path source, long offset, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPath-Uv8p0NA");
        }
        // Bit 2 marks offset as omitted, so it becomes Offset.Zero and source is added unshifted;
        // a mask of 2 ignores whatever offset was passed.
        if ((defaultsMask & 2) != 0) {
            offset = Offset.Companion.getZero_F1C5BW0();
        }
        path.addPath_Uv8p0NA(source, offset);
    }

    public static void arcTo(Path path, Rect rect, float startAngleDegrees, float sweepAngleDegrees, boolean forceMoveTo) {
        // DegreesKt.degrees converts radians to degrees, so Path.arcTo receives degree values;
        // forceMoveTo starts a new contour instead of joining the arc to the current point.
        path.arcTo(rect, DegreesKt.degrees(startAngleDegrees), DegreesKt.degrees(sweepAngleDegrees), forceMoveTo);
    }
}
