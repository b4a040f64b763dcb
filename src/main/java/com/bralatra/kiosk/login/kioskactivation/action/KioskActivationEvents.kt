/*
 * Sealed set of BaseEvents: a PIN value typed at a field position, a delete on an empty field, and
 * a location update.
 */
package com.bralatra.kiosk.login.kioskactivation.action

import android.location.Address

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class KioskActivationEvents : BaseEvents() {

    data class OnPinChanged(val value: String, val position: Int) : KioskActivationEvents()
    data class OnEmptyDeleteClicked(val position: Int) : KioskActivationEvents()
    /**
     * The address may be null even when coordinates are given.
     */
    data class UpdateLocation(
        val latitude: Double,
        val longitude: Double,
        val address: Address?
    ) : KioskActivationEvents()
}
