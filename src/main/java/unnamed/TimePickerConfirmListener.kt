package unnamed

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Calendar
import java.util.Date

/**
 * Click listener for a `MaterialTimePicker` that writes the picked hour and minute into the
 * backing [Calendar] and passes the resulting [Date] to [target].
 *
 * @param target Receives the resulting [Date].
 * @param calendar Calendar that the picked time is written into.
 * @param picker MaterialTimePicker whose hour and minute are read on click.
 */
class TimePickerConfirmListener(
    val target: (Date) -> Unit,
    val calendar: Calendar,
    val picker: MaterialTimePicker,
) : View.OnClickListener {

    /**
     * Applies the picker's hour of day and minute to [calendar] and delegates the resulting time
     * to [target].
     */
    override fun onClick(view: View) {
        val hour = picker.hour
        // Only the hour (0–23) and the minute change. The date, seconds and milliseconds keep
        // their earlier values, and the shared calendar is changed in place.
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, picker.minute)
        // A new Date is taken from the calendar, so later edits to the calendar don't affect the
        // value passed on.
        val time = calendar.time
        target.invoke(time)
    }
}
