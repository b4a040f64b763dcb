/*
 * Describes the navigation action from the attendance log to its details screen, carrying an
 * employee id and a log date. Instances compare equal when both values match, so two directions
 * built with the same arguments are interchangeable.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.NavDirections

import com.bralatra.kiosk.attendance.R

class AttendanceLogToDetailsDirections(val employeeId: Int, val logDate: String) : NavDirections {
  override val actionId: Int = R.id.action_attendance_log_to_log_details

  override val arguments: Bundle
    get() {
      // A new Bundle is built on each read, so changes a caller makes to one returned Bundle do
      // not carry over to the next.
      val result = Bundle()
      result.putInt("employeeId", this.employeeId)
      result.putString("logDate", this.logDate)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as AttendanceLogToDetailsDirections

    if (employeeId != other.employeeId) return false
    if (logDate != other.logDate) return false

    return true
  }

  override fun hashCode(): Int {
    var result = employeeId
    // The standard 31-multiplier mix, e.g. employeeId 7 gives 7 * 31 + logDate.hashCode().
    result = 31 * result + logDate.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionAttendanceLogToLogDetails(employeeId=$employeeId, logDate=$logDate)"
}
