/*
 * Lists the events the home screen can raise as subclasses of the shared BaseEvents type; because
 * the class is sealed, a when over HomeEvents can cover every case without an else branch.
 */
package com.bralatra.kiosk.home.action

import com.bralatra.kiosk.home.state.HomeSideDrawerOptions
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

/**
 * Define Home Screen specific events
 */
sealed class HomeEvents : BaseEvents() {
    data class OnTabSelected(val tab: HomeSideDrawerOptions) : HomeEvents()
    data class ShowDrawer(val show: Boolean) : HomeEvents()
    data object OnBackPressed : HomeEvents()
    data object MinuteChangeObserved : HomeEvents()
    data object AutoBulkSync : HomeEvents()
    data class UpdatePermission(val showPermissionUI: Boolean) : HomeEvents()
    data class UpdateAuthStateAndExit(val forceExit: Boolean) : HomeEvents()
    data class SyncOfflineData(val employeeId: Int) : HomeEvents()
    data class FaceAuthenticated(val employeeId: Int) : HomeEvents()
    /**
     * currentState is typed Any, so whoever handles this event must check its type itself.
     */
    data class UpdateCurrentNavGraphState(val currentState: Any) : HomeEvents()
}
