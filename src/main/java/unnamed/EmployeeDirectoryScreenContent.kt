/*
 * Packs the employee directory screen's view model, display settings and five callbacks into one
 * object, so the whole screen can be handed around and drawn later by calling it. The search,
 * employee-click, tab, menu-option and back lambdas pass through unchanged, so their behaviour
 * depends entirely on the caller.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.bralatra.kiosk.hr.employeedirectory.ui.EmployeeDirectoryScreen
import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel

// Re-invokes EmployeeDirectoryScreen with the captured arguments.
class EmployeeDirectoryScreenContent(
    private val viewModel: EmployeeDirectoryViewModel,
    private val showHeader: Boolean,
    private val imageUrl: String,
    private val privateStorageAccountUrl: String,
    private val searchEmployee: (com.bralatra.kiosk.hr.directorylist.state.EmployeeSearchList?) -> Unit,
    private val onEmployeeClicked: (com.bralatra.kiosk.hr.directorylist.state.Employee?) -> Unit,
    private val onTabSelected: (com.bralatra.kiosk.hr.directorylist.state.DirectoryTab) -> Unit,
    private val onOptionSelected: (EmployeeDirectoryViewModel.DirectoryMenuOption) -> Unit,
    private val onBackPressed: () -> Unit
) {
    /**
     * Must be called from a composable context, because it emits UI directly.
     */
    @Composable
    operator fun invoke() {
        EmployeeDirectoryScreen(
            viewModel,
            showHeader,
            imageUrl,
            privateStorageAccountUrl,
            searchEmployee,
            onEmployeeClicked,
            onTabSelected,
            onOptionSelected,
            onBackPressed
        )
    }
}
