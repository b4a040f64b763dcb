/*
 * Redraws a captured PIN composable with the state and callbacks it was built with: index 0 draws
 * LoginPinCode and every other index draws KioskPinBox.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.kiosk.login.codelogin.ui.LoginPinCode
import com.bralatra.kiosk.login.kioskactivation.state.KioskPinState
import com.bralatra.kiosk.login.kioskactivation.ui.KioskPinBox

class PinCodeComposableLambda(
    val pinState: KioskPinState,
    val onPinChanged: Function2<Any?, Any?, Unit>,
    val emptyBackPress: Function1<Any?, Unit>,
    val changedFlags: Int,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The incoming changed is not used; the captured flags are passed with the lowest
                // bit set through updateChangedFlags, which Compose reads as forcing
                // recomposition.
                LoginPinCode(pinState, onPinChanged, emptyBackPress, composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                KioskPinBox(pinState, onPinChanged, emptyBackPress, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
