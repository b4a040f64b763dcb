/*
 * Turns employee-directory UI callbacks into actions on the fragment that owns them. The kind
 * fixed at construction decides how the incoming value is read: a search query, a tab or a filter
 * becomes a view-model event, and a chosen employee starts navigation to that employee's details.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.bralatra.kiosk.hr.employeedirectory.action.EmployeeDirectoryEvents
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeData
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeFilterOptions
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeTabOptions
import com.bralatra.kiosk.hr.employeedirectory.ui.EmployeeDirectoryFragment
import com.bralatra.kiosk.hr.employeedirectory.ui.EmployeeDirectoryFragmentDirections
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim

class EmployeeDirectoryCallback(
  private val handler: EmployeeDirectoryFragment,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    // The value's type must match the kind, or the cast throws ClassCastException.
    when (kind) {
      0 -> {
  val query = value as String
  handler.viewModel.dispatchEvent(EmployeeDirectoryEvents.SearchEmployee(query))
}
      // Navigates with an animation from the fragment's NavController and passes only the employee
      // id to the details screen.
      1 -> {
  val employee = value as EmployeeData
  handler.findNavController()
    .navigateCompactWithAnim(EmployeeDirectoryFragmentDirections.actionEmployeeDirectoryToEmployeeDetailsFragment(employee.employeeId))
}
      2 -> {
  val tab = value as EmployeeTabOptions
  handler.viewModel.dispatchEvent(EmployeeDirectoryEvents.EmployeeTabSelected(tab))
}
      else -> {
  // Every kind other than 0, 1 and 2 lands here and is treated as a filter selection.
  val filter = value as EmployeeFilterOptions
  handler.viewModel.dispatchEvent(EmployeeDirectoryEvents.EmployeeFilterSelected(filter))
}
    }
  }
}
