/*
 * A no-argument function object that runs one of nineteen fixed actions chosen by kind, casting
 * target to whatever type that action needs. The cases cover back and up navigation, reading
 * view-model class names, building UI state objects, opening the settings screen, confirming a
 * dialog and fetching the notification manager. A target whose type does not match the chosen kind
 * makes the cast throw ClassCastException. The return value differs by case: Unit, null, a
 * Boolean, a class name, a count, a progress value or a state object.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.fragment.findNavController
import com.bralatra.kiosk.attendance.attendacelogdetails.state.AttendanceLogDetailsState
import com.bralatra.kiosk.attendance.attendacelogdetails.ui.AttendanceLogDetailsFragment
import com.bralatra.kiosk.attendance.clockin.action.ClockInEvents
import com.bralatra.kiosk.attendance.clockin.state.AutoExitDetails
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel
import com.bralatra.kiosk.hr.employeedetails.ui.EmployeeDetailsFragment
import com.bralatra.kiosk.hr.employeedirectory.ui.EmployeeDirectoryFragment
import com.bralatra.kiosk.login.codelogin.state.LoginCodeUIState
import com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeCodeSelfieLoginFragment
import com.bralatra.kiosk.login.kioskactivation.state.KioskPinState
import com.bralatra.kiosk.login.privilegeinfo.ui.PrivilegeErrorFragment
import com.bralatra.kiosk.login.privilegeinfo.ui.PrivilegeErrorFragmentDirections
import com.bralatra.kiosk.login.showlogincode.ui.ViewLoginCodeDialogFragment
import com.bralatra.xhr.core.common.presentation.viewmodel.ActionViewModel
import com.bralatra.xhr.core.common.presentation.viewmodel.BaseViewModel
import com.bralatra.xhr.core.device.ui.KioskLanguageSelectionFragment
import com.bralatra.xhr.core.model.getKioskSettings
import com.bralatra.xhr.core.notification.NotificationUtility
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.kiosk.dialog.KioskLocationPermissionDialog
import com.bralatra.xhr.core.ui.extensions.moveToSettingsScreen
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import com.bralatra.xhr.login.R
import com.bralatra.xhr.login.login.ui.ErrorFragment

class ClickAction(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val viewModel = target as ActionViewModel<*, *>
                // Uses the runtime class, so a subclass reports its own simple name rather than
                // ActionViewModel.
                viewModel::class.java.simpleName
            }

            1 -> {
                val activity = target as AppCompatActivity
                // The dispatcher runs any registered back callbacks before the default back
                // handling, and this branch yields Unit.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            2 -> {
                val fragment = target as AttendanceLogDetailsFragment
                val navController = fragment.findNavController()
                navController.navigateUp()
                // Returning Unit explicitly makes this branch yield Unit instead of the Boolean
                // from navigateUp.
                Unit
            }

            3 -> {
                val baseUrl = target as String
                // Only the image base URL is set here, so every other field keeps its default
                // value.
                AttendanceLogDetailsState(
                    imageBaseUrl = baseUrl,
                )
            }

            4 -> {
                val viewModel = target as BaseViewModel<*, *, *>
                viewModel::class.java.simpleName
            }

            5 -> {
                val details = target as AutoExitDetails
                // The progress value is returned as stored, with no rescaling or clamping.
                details.progressValue
            }

            6 -> {
                val viewModel = target as ClockInViewModel
                // Auto-exit cancellation goes through the view model's event dispatch, so the view
                // model decides how state changes.
                viewModel.dispatchEvent(ClockInEvents.CancelAutoExit)
                Unit
            }

            7 -> {
                val activity = target as ComponentActivity
                activity.reportFullyDrawn()
                // The branch yields null rather than the Unit from reportFullyDrawn.
                null
            }

            8 -> {
                // The close icon is shown only when stored kiosk device settings exist and report
                // face login as enabled. Missing settings at either step give false.
                val preferences = target as AppPreferences
                // Starts from the default state and overrides only the PIN field and the close-icon
                // flag.
                LoginCodeUIState().copy(
                    pinState =
                        KioskPinState(
                            obscureText = true,
                            keyboardType = KeyboardType.Number,
                        ),
                    showCloseIcon =
                        preferences.kioskDeviceSettings
                            ?.getKioskSettings()
                            ?.isFaceEnabled ?: false,
                )
            }

            9 -> {
                val fragment = target as EmployeeCodeSelfieLoginFragment
                val context = fragment.requireContext()
                context.moveToSettingsScreen()
                // This branch returns true, unlike the navigation branches, which return Unit.
                true
            }

            10 -> {
                val fragment = target as EmployeeDetailsFragment
                val navController = fragment.findNavController()
                navController.navigateUp()
                Unit
            }

            11 -> {
                val fragment = target as EmployeeDirectoryFragment
                val navController = fragment.findNavController()
                // Pops the current destination instead of navigating up, and the Boolean result is
                // replaced by Unit.
                navController.popBackStack()
                Unit
            }

            12 -> {
                val fragment = target as ErrorFragment
                val navController = fragment.findNavController()
                // Navigates by a fixed action id from the login resources, so that action must
                // exist in the current navigation graph.
                navController.navigate(
                    R.id.features_keka_login_action_errorfragment_to_loginfragment,
                )
            }

            13 -> {
                val fragment = target as KioskLanguageSelectionFragment
                val navController = fragment.findNavController()
                navController.navigateUp()
                Unit
            }

            14 -> {
                val locationPermissionDialog = target as KioskLocationPermissionDialog
                locationPermissionDialog.continueListener.invoke()
                // The continue listener runs first, so it executes while the dialog is still
                // showing and the dialog is dismissed afterwards.
                locationPermissionDialog.dismiss()
            }

            15 -> {
                val items = target as List<*>
                // Null elements are counted too, so a list holding [null, x] gives 2.
                items.size
            }

            16 -> {
                val utility = target as NotificationUtility
                // The non-null cast throws if getSystemService returns null for the notification
                // service.
                utility.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }

            17 -> {
                val fragment = target as PrivilegeErrorFragment
                // When the screen was opened from admin login, the whole hosting activity is
                // finished. Otherwise it navigates to the login fragment through the animated
                // navigation helper.
                if (fragment.args.isFromAdminLogin) {
                    fragment.requireActivity().finish()
                } else {
                    fragment.findNavController().navigateCompactWithAnim(
                        directions = PrivilegeErrorFragmentDirections.actionPrivilegeInfoToLoginFragment(),
                    )
                }
                Unit
            }

            else -> {
                // Every kind not matched above, including negative values, ends up here and treats
                // target as a ViewLoginCodeDialogFragment.
                val fragment = target as ViewLoginCodeDialogFragment
                val navController = fragment.findNavController()
                navController.navigateUp()
                Unit
            }
        }
}
