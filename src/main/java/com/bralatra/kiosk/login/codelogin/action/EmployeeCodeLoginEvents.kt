/*
 * Closed set of employee code login events, each a BaseEvents subclass that carries its own data.
 */
package com.bralatra.kiosk.login.codelogin.action

import android.location.Address
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class EmployeeCodeLoginEvents : BaseEvents() {

    data class OnPinChanged(val value: String, val position: Int) : EmployeeCodeLoginEvents()
    data class OnEmptyDeleteClicked(val position: Int) : EmployeeCodeLoginEvents()
    /**
     * The address is nullable, so a location can arrive with coordinates alone.
     */
    data class UpdateLocation(
        val latitude: Double,
        val longitude: Double,
        val address: Address?
    ) : EmployeeCodeLoginEvents()
}
