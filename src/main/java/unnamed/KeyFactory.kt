package unnamed

import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails

/**
 * Key of a lazy-list item: kind 1 is a day of the attendance log, keyed by its id (the day's date).
 */
class KeyFactory(val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = (p1 as AttendanceLogDetails).id
}
