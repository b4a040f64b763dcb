/*
 * Holds the home screen's UI state: the header text, the last non-auth drawer tab and last
 * authentication mode shown, the ordered tab list, drawer and camera-permission flags, nested
 * offline-sync status, and a date captured at construction. New states come from copying with
 * changed fields.
 */
package com.bralatra.kiosk.home.state

import androidx.compose.runtime.Immutable
import com.bralatra.kiosk.R
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.ui.kiosk.state.BaseState
import java.util.Date

@Immutable
data class HomeStateUIState(
    val header: Int = R.string.app_name,
    val lastVisibleNonAuthScreen: HomeSideDrawerOptions = HomeSideDrawerOptions.ClockAttendance,
    val tabs: List<HomeSideDrawerOptions> = arrayListOf(
        HomeSideDrawerOptions.ClockAttendance,
        HomeSideDrawerOptions.AttendanceLog,
        HomeSideDrawerOptions.People,
        HomeSideDrawerOptions.AdminAction,
        HomeSideDrawerOptions.About
    ),
    val showDrawer: Boolean = true,
    val showOptionToOpenCameraPermission: Boolean = false,
    val offlineData: OfflineSyncDataState = OfflineSyncDataState(),
    val isAuthenticated: Boolean = false,
    val lastVisibleAuthScreen: AuthenticationMode = AuthenticationMode.FaceAuthentication,
    val date: Date = getCurrentDate()
) : BaseState() {
    // Formatted from the current moment on each read, not from the stored date
    val getDate: String
        get() {
            // EEEE gives the full weekday name, so the 5th of February on a Monday reads "Monday,
            // 05 Feb".
            return getCurrentDate().format("EEEE, dd MMM")
        }

    val getTime: String
        get() {
            // hh is a zero-padded 12-hour clock, so 13:05 reads "01:05 PM".
            return getCurrentDate().format("hh:mm a")
        }
}
