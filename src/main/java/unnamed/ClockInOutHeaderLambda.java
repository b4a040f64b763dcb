/*
 * Recomposition callback that calls ClockInOutLogDetailsHeader again with the clock-in and
 * clock-out flags captured at construction. The Integer argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bralatra.kiosk.attendance.attendacelogdetails.ui.AttendanceLogDetailsComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClockInOutHeaderLambda implements Function2 {
    public final boolean isClockIn;
    public final boolean isClockOut;
    public final int changed;

    public ClockInOutHeaderLambda(int changed, boolean isClockIn, boolean isClockOut) {
        this.isClockIn = isClockIn;
        this.isClockOut = isClockOut;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        boolean z = this.isClockIn;
        boolean z2 = this.isClockOut;
        int i = this.changed;
        // The captured changed mask is ORed with 1 and passed through updateChangedFlags, so the
        // header does not reuse the stored flags unaltered.
        AttendanceLogDetailsComposableKt.ClockInOutLogDetailsHeader(z, z2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
