/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. Each secondary constructor fixes kind and packs its arguments into shared positional
 * fields, whose names follow the AppScaffold arm. invoke casts the untyped fields back according
 * to kind.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.kiosk.login.kioskactivation.state.TextFieldState
import com.bralatra.kiosk.login.kioskactivation.ui.TextFields
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel

/**
 * Recomposition wrapper that re-invokes one of two composables with its captured arguments:
 *
 * - `0`: `AppScaffold` for a [KioskBaseViewModel].
 * - else: `TextFields` for a [TextFieldState].
 *
 * @param kind Selects which composable runs (0 -> AppScaffold, 1 -> TextFields).
 */
class ComposeContentWrapper private constructor(
    val kind: Int,
    val state: Any,
    val isLastField: Boolean,
    val batterySaverState: Boolean,
    private val drawerEnabled: Boolean,
    val changed: Int,
    val drawerContent: Function<*>?,
    private val mainContent: Function<*>,
    val changed1: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Arm 0 constructor — AppScaffold wrapper.
     */
    constructor(
        model: KioskBaseViewModel,
        isLastField: Boolean,
        drawerContent: Function2<Composer?, Int, Unit>?,
        batterySaverState: Boolean,
        drawerEnabled: Boolean,
        content: Function2<Composer?, Int, Unit>,
        changed: Int,
        changed1: Int,
    ) : this(
        0,
        model,
        isLastField,
        batterySaverState,
        drawerEnabled,
        changed,
        drawerContent,
        content,
        changed1
    )

    /**
     * Arm 1 constructor — TextFields wrapper.
     */
    constructor(
        data: TextFieldState,
        textStyle: Boolean,
        inputLabel: Boolean,
        isError: Boolean,
        errorMessage: Int,
        onValueChange: Function1<String?, Unit>,
        emptyBackPress: Function0<Unit>,
        changed: Int,
    ) : this(
        1,
        data,
        textStyle,
        inputLabel,
        isError,
        errorMessage,
        onValueChange,
        emptyBackPress,
        changed
    )

    /**
     * The casts assume the constructor that set kind, so a state object of the other arm's type
     * throws ClassCastException.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // changed gets bit 1 ORed in before updateChangedFlags (6 becomes 7), while
                // changed1 is passed through unmodified.
                AppScaffold(
                    state as KioskBaseViewModel,
                    isLastField,
                    drawerContent as Function2<Composer?, Int, Unit>?,
                    batterySaverState,
                    drawerEnabled,
                    mainContent as Function2<Composer?, Int, Unit>,
                    composer,
                    updateChangedFlags(changed or 1),
                    changed1
                )
            }

            else -> {
                // Here isLastField, batterySaverState and drawerEnabled carry textStyle,
                // inputLabel and isError, changed carries errorMessage, the two function fields
                // carry onValueChange and emptyBackPress, and changed1 is the mask that gets bit 1
                // set.
                TextFields(
                    state as TextFieldState,
                    isLastField,
                    batterySaverState,
                    drawerEnabled,
                    changed,
                    drawerContent as Function1<String?, Unit>,
                    mainContent as Function0<Unit>,
                    composer,
                    updateChangedFlags(changed1 or 1)
                )
            }
        }
    }
}
