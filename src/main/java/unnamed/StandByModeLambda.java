/*
 * Compose content lambda for StandByModeFragment, picked by variant. Variant 0 draws
 * StandByModeLandscape with the fragment's getMoveToCamera value. Any other variant draws
 * Orientation and passes it a variant-0 lambda for the same fragment along with a shared singleton
 * lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bralatra.kiosk.login.standbymode.ui.ComposableSingletons$StandByModeFragmentKt;
import com.bralatra.kiosk.login.standbymode.ui.StandByModeFragment;
import com.bralatra.kiosk.login.standbymode.ui.StandByModeLandscapeKt;
import com.bralatra.xhr.core.ui.components.kiosk.OrientationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StandByModeLambda implements Function2 {
    public final int variant;
    public final StandByModeFragment fragment;

    public StandByModeLambda(StandByModeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 renders the landscape content, anything else wraps it in an orientation switch
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // In Compose's changed mask, bits 0b1011 equal to 2 mean nothing changed and no
                // forced update, so a skipping composer can jump to the group end.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    StandByModeLandscapeKt.StandByModeLandscape(this.fragment.getMoveToCamera(), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The new variant-0 lambda shares this fragment, so the inner landscape
                    // content reads getMoveToCamera when it composes.
                    OrientationKt.Orientation((Function2) ComposableLambdaKt.composableLambda(composer2, -2034828757, true, new StandByModeLambda(this.fragment, 0)), ComposableSingletons$StandByModeFragmentKt.INSTANCE.getLambda_1$login_release(), composer2, 54);
                }
                return Unit.INSTANCE;
        }
    }
}
