/*
 * Handles a click on one pop-up option: it reports the option through optionClicked and then
 * closes the pop-up. clazz selects the shape of closeAction, either a no-argument close function
 * or a state setter that takes a Boolean.
 */
package unnamed

import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions

class PopUpOptionAction<T: Any>(private val optionClicked: (AttendancePopUpOptions)->Unit,
                                private val option: AttendancePopUpOptions,
                                private val closeAction: T,
                                private val clazz: Int): () -> Unit{
    override fun invoke() {
        // The option is reported before the pop-up closes in both branches; any clazz other than 0
        // takes the Boolean branch.
        when(clazz){
            0->{
                val closePopUp = closeAction as () -> Unit
                optionClicked.invoke(option)
                closePopUp.invoke()
            }
            else->{
                val updatePopUpState = closeAction as (Boolean) -> Unit
                optionClicked.invoke(option)
                // Passing false is what marks the pop-up as hidden.
                updatePopUpState.invoke(false)
            }
        }
    }
}
