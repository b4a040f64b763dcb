/*
 * Describes the navigation from attendance log details to the regularise screen, carrying an
 * employee id and a log date as arguments; actions with equal values compare equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bralatra.kiosk.attendance.R

class RegulariseFragmentAction(
  val employeeId: Int,
  val logDate: String,
) : NavDirections {

    override val actionId: Int = R.id.action_attendance_log_details_to_regularise_fragment

    override val arguments: Bundle
      get() {
        // Each read builds a new Bundle, so callers never share one.
        val result = Bundle()
        result.putInt("employeeId", employeeId)
        result.putString("logDate", logDate)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RegulariseFragmentAction) return false
      if (employeeId != other.employeeId) return false
      if (logDate != other.logDate) return false

      return true
    }

    override fun hashCode(): Int {
      var result = employeeId
      // Example: employeeId 2 and a logDate hash of h give 31 * 2 + h = 62 + h.
      result = 31 * result + logDate.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionAttendanceLogDetailsToRegulariseFragment(employeeId=$employeeId, logDate=$logDate)"
    }
  }
