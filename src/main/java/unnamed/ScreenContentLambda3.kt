/*
 * Captures the arguments for one of four screens so it can be composed again with a later
 * Composer. The four are the clock-in screen, its landscape form, the attendance regularise
 * landscape and the employee details component. Each public constructor fixes caseIndex and puts
 * its arguments into five generic slots, and invoke casts those slots back for the chosen
 * composable. The primary constructor is private, so only the typed constructors can create
 * instances, which keeps each caseIndex paired with the slot types it expects.
 */
package unnamed

import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.kiosk.attendance.attendanceadjustment.state.AttendanceAdjustmentUIState
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceRegulariseLandscape
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.ui.ClockInLandscape
import com.bralatra.kiosk.attendance.clockin.ui.ClockInScreen
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel
import com.bralatra.kiosk.hr.utils.EmployeeDetailsComponent

class ScreenContentLambda3 private constructor(private val caseIndex: Int, private val firstArg: Any?, private val secondArg: Any?, private val thirdArg: Any?, private val fourthArg: Any?, private val fifthArg: Any?, private val changedBits: Int) : Function2<Composer, Int, Unit> {

  /**
   * Parameters follow the callee's order but go into named slots: the ClockInState lands in
   * fifthArg and the PreviewView in fourthArg, matching the casts in case 2.
   */
  constructor(firstArg: ClockInViewModel, fifthArg: ClockInState, fourthArg: PreviewView?, thirdArg: (Any?) -> Unit, secondArg: () -> Unit, changedBits: Int) : this(2, firstArg, secondArg, thirdArg, fourthArg, fifthArg, changedBits) 

  constructor(firstArg: AttendanceAdjustmentUIState, secondArg: () -> Unit, thirdArg: (Any?) -> Unit, fourthArg: (Any?, Any?) -> Unit, fifthArg: () -> Unit, changedBits: Int) : this(0, firstArg, secondArg, thirdArg, fourthArg, fifthArg, changedBits)

  /**
   * This overload is told apart from the case 2 one by its first parameter, a ClockInState instead
   * of a ClockInViewModel.
   */
  constructor(firstArg: ClockInState, fourthArg: PreviewView?, thirdArg: (Any?) -> Unit, secondArg: () -> Unit, fifthArg: () -> Unit, changedBits: Int) : this(1, firstArg, secondArg, thirdArg, fourthArg, fifthArg, changedBits)

  /**
   * The third, fourth and fifth strings go into fifthArg, thirdArg and fourthArg. Case 3 reads
   * them back in that same slot order, so EmployeeDetailsComponent gets the strings in the order
   * they were passed here.
   */
  constructor(firstArg: String, secondArg: String, fifthArg: String, thirdArg: String, fourthArg: String, changedBits: Int) : this(3, firstArg, secondArg, thirdArg, fourthArg, fifthArg, changedBits)

  // Re-runs the composable chosen by caseIndex with the captured arguments.
  override fun invoke(composer: Composer, changed: Int) {
    // The order of the branches does not matter; each caseIndex matches one branch, and any value
    // other than 0 to 2 takes the employee details branch.
    when(caseIndex) {
      2 -> ClockInScreen(firstArg as ClockInViewModel, fifthArg as ClockInState, fourthArg as PreviewView?, thirdArg as (Any?) -> Unit, secondArg as () -> Unit, composer, updateChangedFlags(changedBits or 1))
      0 -> AttendanceRegulariseLandscape(firstArg as AttendanceAdjustmentUIState, secondArg as () -> Unit, thirdArg as (Any?) -> Unit, fourthArg as (Any?, Any?) -> Unit, fifthArg as () -> Unit, composer, updateChangedFlags(changedBits or 1))
      1 -> ClockInLandscape(firstArg as ClockInState, fourthArg as PreviewView?, thirdArg as (Any?) -> Unit, secondArg as () -> Unit, fifthArg as () -> Unit, composer, updateChangedFlags(changedBits or 1))
      else -> EmployeeDetailsComponent(firstArg as String, secondArg as String, fifthArg as String, thirdArg as String, fourthArg as String, composer, updateChangedFlags(changedBits or 1))
    }
  }
}
