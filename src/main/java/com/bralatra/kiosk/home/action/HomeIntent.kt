package com.bralatra.kiosk.home.action

import com.bralatra.kiosk.home.state.AuthenticationMode
import com.bralatra.kiosk.home.state.HomeSideDrawerOptions
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

/**
 * Define all the events that can be intended from the Home Fragment
 */
sealed class HomeIntent : BaseIntent() {
    /**
     * This uses the same option type as HomeEvents.OnTabSelected, so a selected tab can be passed
     * through unchanged.
     */
    data class NavigateFragment(val selectedDrawer: HomeSideDrawerOptions) : HomeIntent()
    data object FinishApp : HomeIntent()
    data class NavigateToAuthenticationScreen(val authType: AuthenticationMode) :
        HomeIntent()
}
