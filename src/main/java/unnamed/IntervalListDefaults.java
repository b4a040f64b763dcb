package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;

import kotlin.jvm.functions.Function1;

public abstract class IntervalListDefaults {
    // bits of i3 mark which of the index arguments fall back to their defaults
    public static void forEach(IntervalList intervalList, int i, int i2, Function1 function1, int i3, Object obj) {
        // A non-null obj marks a super call, which is rejected.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forEach");
        }
        if ((i3 & 1) != 0) {
            i = 0;
        }
        if ((i3 & 2) != 0) {
            // Defaults to the last index. For an empty list this is -1.
            i2 = intervalList.getSize() - 1;
        }
        intervalList.forEach(i, i2, function1);
    }
}
