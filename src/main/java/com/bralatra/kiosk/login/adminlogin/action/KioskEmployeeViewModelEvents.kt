/*
 * Closed BaseEvents hierarchy whose only case, LoadUserDetails, carries no data.
 */
package com.bralatra.kiosk.login.adminlogin.action

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class KioskEmployeeViewModelEvents : BaseEvents() {
    data object LoadUserDetails : KioskEmployeeViewModelEvents()
}
