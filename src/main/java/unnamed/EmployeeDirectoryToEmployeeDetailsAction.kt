package unnamed

import android.os.Bundle

import androidx.navigation.NavDirections

import com.bralatra.kiosk.hr.R

/**
 * The directory's action to an employee's details; employeeId is the details screen's argument.
 */
data class EmployeeDirectoryToEmployeeDetailsAction(val employeeId: Int) : NavDirections {
  override val actionId: Int = R.id.action_employee_directory_to_employee_details_fragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("employeeId", this.employeeId)
      return result
    }
}
