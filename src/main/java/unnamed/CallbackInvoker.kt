/*
 * Forwards both arguments to callback after casting them. Kinds 0 and 1 expect an Int and an
 * AttendancePunchStatus, and every other kind expects a String and an Int. A wrong type throws
 * ClassCastException before callback runs.
 */
package unnamed

import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus

class CallbackInvoker(val callback: (Any?, Any?) -> Unit, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> callback.invoke(p1 as Int, p2 as AttendancePunchStatus)
            1 -> callback.invoke(p1 as Int, p2 as AttendancePunchStatus)
            2 -> callback.invoke(p1 as String, p2 as Int)
            else -> callback.invoke(p1 as String, p2 as Int)
        }
    }
}
