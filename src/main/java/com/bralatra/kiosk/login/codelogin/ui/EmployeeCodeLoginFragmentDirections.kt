/*
 * Builds a navigation action that carries an employee id, location details and a clock-in time as
 * a NavDirections value.
 */
package com.bralatra.kiosk.login.codelogin.ui

import androidx.navigation.NavDirections
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import unnamed.FaceLoginToCodeLoginDirections

/**
 * The private constructor leaves the companion function as the only way in.
 */
class EmployeeCodeLoginFragmentDirections private constructor() {
    companion object {
        /**
         * The arguments go to FaceLoginToCodeLoginDirections positionally, in the same order.
         */
        fun actionFaceLoginFragmentToCodeLoginFragment(
            employeeId: Int,
            locationDetails: LocationDetailsModel,
            clockInTime: Long,
        ): NavDirections = FaceLoginToCodeLoginDirections(
            employeeId,
            locationDetails,
            clockInTime
        )
    }
}
