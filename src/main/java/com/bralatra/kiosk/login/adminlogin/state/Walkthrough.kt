/*
 * Walkthrough pages as sealed objects, each bundling the drawable and string resource ids for its
 * image, title and subtitle.
 */
package com.bralatra.kiosk.login.adminlogin.state

import com.bralatra.kiosk.login.R

sealed class Walkthrough(val image: Int, val title: Int, val subTitle: Int) {
    data object ClockInOut : Walkthrough(
        R.drawable.features_kiosk_login_walkthrough_clock_in_out,
        R.string.features_kiosk_login_walkthrough_clock_in_out,
        R.string.features_kiosk_login_walkthrough_clock_in_out_description
    )
}
