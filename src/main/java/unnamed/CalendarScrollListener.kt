/*
 * Notifies the calendar adapter's month or week scroll listener once RecyclerView item animations
 * finish. A kind of 0 casts the adapter to MonthCalendarAdapter and any other value casts it to
 * WeekCalendarAdapter, so the adapter must match the kind or the cast throws.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter

/**
 * Notifies the month or week scroll listener of [adapter] once item animations finish.
 */
class CalendarScrollListener(
    private val kind: Int,
    private val adapter: RecyclerView.Adapter<*>,
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    override fun onAnimationsFinished() {
        when (kind) {
            0 -> (adapter as MonthCalendarAdapter).notifyMonthScrollListenerIfNeeded()
            else -> (adapter as WeekCalendarAdapter).notifyWeekScrollListenerIfNeeded()
        }
    }
}
