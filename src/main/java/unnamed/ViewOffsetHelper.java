/*
 * Moves a view so that its top and left sit at target distances from a recorded initial position,
 * using ViewCompat offsets. Vertical and horizontal movement each have an enable flag, both on by
 * default.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public int initialTop;
    public int initialLeft;
    public int targetTop;
    public int targetLeft;
    public boolean verticalEnabled;
    public boolean horizontalEnabled;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.verticalEnabled = true;
        this.horizontalEnabled = true;
        this.view = view;
    }

    /**
     * Shifts by the difference between the target offset and the current one, so repeated calls do
     * not accumulate. initialTop and initialLeft must hold the view's position before any offset.
     * Example: initialTop 100, getTop 110 and targetTop 30 move the view by 20, so its top lands
     * at 130.
     */
    public final void applyOffsets() {
        int i = this.targetTop;
        View view = this.view;
        ViewCompat.offsetTopAndBottom(
            view,
            i - (view.getTop() - this.initialTop)
        );
        ViewCompat.offsetLeftAndRight(
            view,
            this.targetLeft - (view.getLeft() - this.initialLeft)
        );
    }

    /**
     * Returns false and does nothing when vertical movement is disabled or n equals the current
     * target. A change also re-applies the horizontal target, since applyOffsets moves both axes
     * and does not check horizontalEnabled.
     */
    public final boolean setTopAndBottomOffset(int n) {
        if (!this.verticalEnabled || this.targetTop == n) {
            return false;
        }
        this.targetTop = n;
        this.applyOffsets();
        return true;
    }
}
