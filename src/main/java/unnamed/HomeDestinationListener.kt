/*
 * Listens for navigation destination changes and tells the home view model which screen is now
 * shown, so the drawer option or authentication mode can follow navigation. Each known destination
 * id maps to one UpdateCurrentNavGraphState event that carries either a drawer option or an
 * authentication mode. Ids come from several resource modules and are matched in one when.
 * Destinations not listed dispatch no event.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.bralatra.kiosk.R
import com.bralatra.kiosk.home.action.HomeEvents
import com.bralatra.kiosk.home.state.AuthenticationMode
import com.bralatra.kiosk.home.state.HomeSideDrawerOptions
import com.bralatra.kiosk.home.ui.activity.HomeActivity

/**
 * Holds the activity to reach its homeViewModel on each callback; it must be registered on a
 * NavController to receive changes.
 */
class HomeDestinationListener(val homeActivity: HomeActivity): NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only destination.id is read; controller and arguments are ignored, and unmatched ids
        // fall through with no event.
        when (destination.id) {
            R.id.about_us_fragment -> {
                homeActivity.homeViewModel.dispatchEvent(
                    HomeEvents.UpdateCurrentNavGraphState(
                        HomeSideDrawerOptions.About
                    )
                )
            }

            com.bralatra.kiosk.hr.R.id.admin_action_fragment -> {
                homeActivity.homeViewModel.dispatchEvent(
                    HomeEvents.UpdateCurrentNavGraphState(
                        HomeSideDrawerOptions.AdminAction
                    )
                )
            }

            com.bralatra.kiosk.attendance.R.id.attendance_log_fragment -> {
                homeActivity.homeViewModel.dispatchEvent(
                    HomeEvents.UpdateCurrentNavGraphState(
                        HomeSideDrawerOptions.AttendanceLog
                    )
                )
            }

            com.bralatra.kiosk.attendance.R.id.clock_in_fragment -> {
                homeActivity.homeViewModel.dispatchEvent(
                    HomeEvents.UpdateCurrentNavGraphState(
                        HomeSideDrawerOptions.ClockAttendance
                    )
                )
            }

            // The login destinations send an AuthenticationMode instead of a drawer option,
            // through the same event type.
            com.bralatra.kiosk.login.R.id.code_login_fragment -> {
                homeActivity.homeViewModel.dispatchEvent(
                    HomeEvents.UpdateCurrentNavGraphState(
                        AuthenticationMode.LoginCode
                    )
                )
            }

            com.bralatra.kiosk.hr.R.id.employee_directory_fragment -> {
                homeActivity.homeViewModel.dispatchEvent(
                    HomeEvents.UpdateCurrentNavGraphState(
                        HomeSideDrawerOptions.People
                    )
                )
            }

            // Face login maps to FaceAuthentication, parallel to the code login branch.
            com.bralatra.kiosk.login.R.id.face_login_fragment -> {
                homeActivity.homeViewModel.dispatchEvent(
                    HomeEvents.UpdateCurrentNavGraphState(
                        AuthenticationMode.FaceAuthentication
                    )
                )
            }
        }
    }
}
