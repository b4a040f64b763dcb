/*
 * Holds the arguments for one of three composables: a primary button with icon, a greeting with
 * shift time, or a dialog background. Calling it with a Composer runs that composable again.
 * caseIndex picks the target, and invoke casts the three Any? slots back to the types that target
 * takes. An instance built with a caseIndex that does not match its slot types fails with a
 * ClassCastException when invoked.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bralatra.kiosk.attendance.clockin.state.ProfileDetails
import com.bralatra.kiosk.attendance.clockin.state.ShiftDetails
import com.bralatra.kiosk.attendance.clockin.ui.GreetingsAndShiftTime
import com.bralatra.xhr.core.ui.components.kiosk.DialogBackground
import com.bralatra.xhr.core.ui.components.kiosk.PrimaryButtonWithIcon

class DialogOrLabelContent(private val changedBits: Int, private val firstArg: Any?, private val forceFlags: Int, private val secondArg: Any?, private val caseIndex: Int, private val thirdArg: Any?) : Function2<Composer, Int, Unit> {

  /**
   * Puts modifier, text and onClick into the generic slots and fixes caseIndex at 0; cases 1 and 2
   * can only be built with the primary constructor.
   */
  constructor(modifier: Modifier, text: String, changedBits: Int, onClick: () -> Unit, forceFlags: Int) : this(changedBits, modifier, forceFlags, text, 0, onClick) 

  // For the button, changedBits is its icon and forceFlags its change flags; otherwise changedBits holds the flags and forceFlags the defaults mask.
  override fun invoke(composer: Composer, changed: Int) {
    when(caseIndex) {
      // The stored flags get their lowest bit set before updateChangedFlags; the changed argument
      // passed to invoke is ignored in all three cases.
      0 -> PrimaryButtonWithIcon(firstArg as Modifier, secondArg as String, changedBits, thirdArg as () -> Unit, composer, updateChangedFlags(forceFlags or 1))
      // Here changedBits supplies the change flags, while forceFlags is passed unchanged as the
      // trailing argument.
      1 -> GreetingsAndShiftTime(firstArg as ProfileDetails, secondArg as ShiftDetails, thirdArg as Alignment.Horizontal?, composer, updateChangedFlags(changedBits or 1), forceFlags)
      else -> DialogBackground(firstArg as Modifier?, secondArg as RoundedCornerShape?, thirdArg as (Any?, Any?) -> Unit, composer, updateChangedFlags(changedBits or 1), forceFlags)
    }
  }
}
