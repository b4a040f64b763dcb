/*
 * Restart lambda that calls PageIndicatorKt.PageIndicator_D_W6g9U again with the arguments
 * captured when the lambda was built, taking the Composer from its first invoke argument. The
 * fields hold those arguments unchanged, and the changed and defaultFlags masks travel with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bralatra.xhr.login.utils.PageIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageIndicatorComposable implements Function2 {
    public final long activeColor;
    public final int changed;
    public final int currentPage;
    public final int defaultFlags;
    public final float dotSize;
    public final float dotSpacing;
    public final long inactiveColor;
    public final float borderWidth;
    public final Modifier modifier;
    public final int pageCount;
    public final int animationFlags;

    /**
     * The parameter order here matches the order of the call in invoke, where the composer is
     * inserted before the changed mask.
     */
    public PageIndicatorComposable(int pageCount, Modifier modifier, int currentPage, long activeColor, long inactiveColor, float dotSize, float dotSpacing, float borderWidth, int animationFlags, int changed, int defaultFlags) {
        this.pageCount = pageCount;
        this.modifier = modifier;
        this.currentPage = currentPage;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.dotSize = dotSize;
        this.dotSpacing = dotSpacing;
        this.borderWidth = borderWidth;
        this.animationFlags = animationFlags;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // Bit 1 is ORed into the captured changed mask, updateChangedFlags adjusts the result, and
        // that value is passed as the changed argument; defaultFlags is passed as stored.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PageIndicatorKt.PageIndicator_D_W6g9U(pageCount, modifier, currentPage, activeColor,
                inactiveColor, dotSize, dotSpacing, borderWidth,
                animationFlags, composer, i2, defaultFlags);
        return Unit.INSTANCE;
    }
}
