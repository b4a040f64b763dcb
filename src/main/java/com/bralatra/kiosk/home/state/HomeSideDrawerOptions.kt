/*
 * Defines the fixed set of side-drawer entries as a sealed hierarchy of singletons. Each entry
 * carries a string resource id for its header and two drawable resource ids, one for the selected
 * state and one for the unselected state. Because the class is sealed, a `when` over these options
 * can be exhaustive without an else branch.
 */
package com.bralatra.kiosk.home.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bralatra.kiosk.R

/**
 * The annotations let lint check that callers pass a string resource for header and drawable
 * resources for both icons.
 */
sealed class HomeSideDrawerOptions(
    @StringRes val header: Int,
    @DrawableRes val selectedIcon: Int,
    @DrawableRes val unselectedIcon: Int
) {
    /**
     * As data objects, entries compare by identity and print their own name from toString.
     */
    data object ClockAttendance : HomeSideDrawerOptions(
        header = R.string.clock_in_out,
        selectedIcon = R.drawable.ic_clock_attendance_selected,
        unselectedIcon = R.drawable.ic_clock_attendance,
    )

    data object AttendanceLog :
        HomeSideDrawerOptions(
            header = R.string.attendance_logs,
            selectedIcon = R.drawable.ic_attendance_log_selected,
            unselectedIcon = R.drawable.ic_attendance_log,
        )

    data object People :
        HomeSideDrawerOptions(
            header = R.string.people,
            selectedIcon = R.drawable.ic_people_selected,
            unselectedIcon = R.drawable.ic_people,
        )

    data object AdminAction :
        HomeSideDrawerOptions(
            header = R.string.admin_action,
            selectedIcon = R.drawable.ic_admin_action_selected,
            unselectedIcon = R.drawable.ic_admin_action,
        )

    data object About :
        HomeSideDrawerOptions(
            header = R.string.about,
            selectedIcon = R.drawable.ic_about_selected,
            unselectedIcon = R.drawable.ic_about,
        )
}
