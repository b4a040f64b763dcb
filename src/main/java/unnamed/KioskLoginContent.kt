/*
 * Runs one of two login composables again with the captured UI state and login callback:
 * KioskLoginLandscape when caseIndex is 0, and Login for any other value.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.kiosk.login.adminlogin.state.KioskLoginUIState
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginLandscape
import com.bralatra.kiosk.login.adminlogin.ui.Login

class KioskLoginContent(private val state: KioskLoginUIState, private val onLoginClicked: () -> Unit, private val changedBits: Int, private val caseIndex: Int) : Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, changed: Int) {
    when(caseIndex) {
      // Both branches set the lowest bit of the stored changedBits before updateChangedFlags and
      // ignore the changed argument.
      0 -> KioskLoginLandscape(state, onLoginClicked, composer, updateChangedFlags(changedBits or 1))
      else -> Login(state, onLoginClicked, composer, updateChangedFlags(changedBits or 1))
    }
  }
}
