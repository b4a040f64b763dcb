/*
 * Acts as the single listener type for HomeActivity and chooses its role by type. Type 0 turns
 * HomeIntent values into navigation, type 1 applies HomeStateUIState to view visibility, type 2
 * reacts to KioskSharedIntent values, and any other type forwards a drawer option to the home view
 * model. Each branch casts the argument to the type that role expects, so wiring a handler to the
 * wrong stream throws ClassCastException. Every navigation call goes through the nullable
 * navController with ?., so nothing happens while it is null.
 */
package unnamed

import android.os.Bundle
import com.bralatra.kiosk.R
import com.bralatra.kiosk.authentication.ui.AdminLoginActivity
import com.bralatra.kiosk.home.action.HomeEvents
import com.bralatra.kiosk.home.action.HomeIntent
import com.bralatra.kiosk.home.state.AuthenticationMode
import com.bralatra.kiosk.home.state.HomeSideDrawerOptions
import com.bralatra.kiosk.home.state.HomeStateUIState
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import com.bralatra.xhr.core.navigation.KioskAttendanceDirection
import com.bralatra.xhr.core.ui.extensions.hide
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import com.bralatra.xhr.core.ui.extensions.openFreshActivity
import com.bralatra.xhr.core.ui.extensions.show
import com.bralatra.xhr.core.ui.extensions.startActivity
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedIntent

/**
 * Handles home intents, UI state, shared kiosk intents and drawer tab selection for [HomeActivity], selected by [type].
 */
class HomeActivityIntentHandler(
    @JvmField val activity: HomeActivity,
    @JvmField val type: Int,
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (type) {
            0 -> {
                // This when has a branch for each handled HomeIntent case; the two navigation
                // cases then switch on their nested option. Every navigation call passes
                // R.id.kiosk_home_nav_graph as its second argument.
                when (val intent = argument as HomeIntent) {
                    is HomeIntent.NavigateFragment -> when (intent.selectedDrawer) {
                        HomeSideDrawerOptions.ClockAttendance -> activity.navController?.navigateCompactWithAnim(
                            com.bralatra.kiosk.attendance.R.id.kiosk_nav_clock_in_graph,
                            R.id.kiosk_home_nav_graph,
                        )
                        // Unlike the other drawer options, AttendanceLog does not navigate to a
                        // fixed id. It builds a deep link from the currently authenticated
                        // employee id, so the log opened depends on who is signed in at that
                        // moment.
                        HomeSideDrawerOptions.AttendanceLog -> activity.navController?.navigateCompactWithAnim(
                            KioskAttendanceDirection.getAttendanceLogFragmentDeepLink(
                                activity.kioskSharedViewModel.authenticatedEmployeeId
                            ),
                            R.id.kiosk_home_nav_graph,
                        )
                        HomeSideDrawerOptions.People -> activity.navController?.navigateCompactWithAnim(
                            com.bralatra.kiosk.hr.R.id.kiosk_nav_people,
                            R.id.kiosk_home_nav_graph,
                        )
                        HomeSideDrawerOptions.AdminAction -> activity.navController?.navigateCompactWithAnim(
                            com.bralatra.kiosk.hr.R.id.kiosk_nav_admin_action,
                            R.id.kiosk_home_nav_graph,
                        )
                        HomeSideDrawerOptions.About -> activity.navController?.navigateCompactWithAnim(
                            R.id.about_us_fragment,
                            R.id.kiosk_home_nav_graph,
                        )
                    }
                    is HomeIntent.NavigateToAuthenticationScreen -> when (intent.authType) {
                        AuthenticationMode.FaceAuthentication -> activity.navController?.navigateCompactWithAnim(
                            R.id.kiosk_face_login_auth_graph,
                            R.id.kiosk_home_nav_graph,
                        )
                        AuthenticationMode.LoginCode -> activity.navController?.navigateCompactWithAnim(
                            com.bralatra.kiosk.login.R.id.kiosk_code_login_auth_graph,
                            R.id.kiosk_home_nav_graph,
                        )
                    }
                    // finishAffinity finishes this activity and the activities below it in the
                    // same task that share its affinity.
                    HomeIntent.FinishApp -> activity.finishAffinity()
                }
            }
            1 -> {
                val homeStateUIState = argument as HomeStateUIState
                // Each flag maps directly to show or hide. Both views are reached with ?., so a
                // binding without them is skipped without error.
                if (homeStateUIState.showDrawer) {
                    activity.binding.sideDrawer?.show()
                } else {
                    activity.binding.sideDrawer?.hide()
                }
                if (homeStateUIState.showOptionToOpenCameraPermission) {
                    activity.binding.cameraPermission?.show()
                } else {
                    activity.binding.cameraPermission?.hide()
                }
            }
            2 -> {
                when (val intent = argument as KioskSharedIntent) {
                    is KioskSharedIntent.RedirectToAdminLoginActivity -> {
                        // The flag stored under "is_from_admin_login" is the inverse of
                        // shouldOpenFreshActivity: a fresh launch through openFreshActivity stores
                        // false, and a plain startActivity stores true.
                        if (intent.shouldOpenFreshActivity) {
                            val bundle = Bundle()
                            bundle.putBoolean("is_from_admin_login", false)
                            activity.openFreshActivity(AdminLoginActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putBoolean("is_from_admin_login", true)
                            activity.startActivity(AdminLoginActivity::class.java, bundle)
                        }
                    }
                    is KioskSharedIntent.RedirectToHomeActivity -> {
                        val employeeId = intent.employeeId
                        // A null employeeId does nothing at all. Otherwise the id is converted
                        // with toInt() and stored under "employee_id_of_kiosk_activator", and the
                        // activity's own runtime class is opened fresh, which relaunches
                        // HomeActivity rather than navigating inside it.
                        if (employeeId != null) {
                            val intValue = employeeId.toInt()
                            val activityClass = activity.javaClass
                            val bundle = Bundle()
                            bundle.putInt("employee_id_of_kiosk_activator", intValue)
                            activity.openFreshActivity(activityClass, bundle)
                        }
                    }
                    KioskSharedIntent.FaceAuthenticated -> activity.homeViewModel.dispatchEvent(
                        HomeEvents.FaceAuthenticated(activity.kioskSharedViewModel.authenticatedEmployeeId)
                    )
                    is KioskSharedIntent.DrawerVisibility -> activity.homeViewModel.dispatchEvent(
                        HomeEvents.ShowDrawer(intent.isVisible)
                    )
                    // ExitEmployee and UpdateAuthModeChanges send the same event and differ only
                    // in its flag: true here, false for an auth mode change.
                    KioskSharedIntent.ExitEmployee -> activity.homeViewModel.dispatchEvent(
                        HomeEvents.UpdateAuthStateAndExit(true)
                    )
                    is KioskSharedIntent.UpdateAuthModeChanges -> activity.homeViewModel.dispatchEvent(
                        HomeEvents.UpdateAuthStateAndExit(false)
                    )
                    // This sends the same OnTabSelected event as the fallback branch of the outer
                    // when, but fixed to People. The next branch negates isEnabled, so an enabled
                    // camera permission sends UpdatePermission(false).
                    KioskSharedIntent.RedirectToPeopleTab -> activity.homeViewModel.dispatchEvent(
                        HomeEvents.OnTabSelected(HomeSideDrawerOptions.People)
                    )
                    is KioskSharedIntent.CameraPermissionState -> activity.homeViewModel.dispatchEvent(
                        HomeEvents.UpdatePermission(!intent.isEnabled)
                    )
                    // This one uses plain navigate rather than navigateCompactWithAnim. Any shared
                    // intent not listed here falls to else and is ignored.
                    KioskSharedIntent.ShowFaceReminderDialog -> activity.navController?.navigate(
                        R.id.face_register_reminder_dialog_fragment
                    )
                    else -> Unit
                }
            }
            else -> {
                // Every type other than 0, 1 and 2 ends up here, so an unexpected type value is
                // treated as a drawer tab selection.
                val homeSideDrawerOptions = argument as HomeSideDrawerOptions
                activity.homeViewModel.dispatchEvent(HomeEvents.OnTabSelected(homeSideDrawerOptions))
            }
        }
    }
}
