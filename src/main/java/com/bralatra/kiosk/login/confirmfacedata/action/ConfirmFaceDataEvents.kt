/*
 * Sealed hierarchy of inputs for confirming face data: each subclass carries the payload for one
 * request or state change, so a `when` over them can be exhaustive.
 */
package com.bralatra.kiosk.login.confirmfacedata.action

import android.location.Address

import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class ConfirmFaceDataEvents : BaseEvents() {

    data class RegisterFace(
        val employeeId: Int,
        val localPath: List<String>,
        val embeddings: List<List<Float>>,
        val addedBy: Int
    ) : ConfirmFaceDataEvents()


    data class GetProfileData(
        val employeeId: Int,
        val localPath: List<String>
    ) : ConfirmFaceDataEvents()


    /**
     * Address is nullable, so a location update can carry coordinates without a resolved address.
     */
    data class UpdateLocation(val latitude: Double, val longitude: Double, val address: Address?) :
        ConfirmFaceDataEvents()

    data class UpdateNetworkState(val isNetworkAvailable: Boolean) : ConfirmFaceDataEvents()
}
