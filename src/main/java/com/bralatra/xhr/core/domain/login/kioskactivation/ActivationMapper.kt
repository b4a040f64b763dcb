/*
 * Extension mappers that copy the shared device and location models, field by field, into the
 * request types used for kiosk activation and face-ID updates.
 */
package com.bralatra.xhr.core.domain.login.kioskactivation

import com.bralatra.xhr.core.model.login.data.request.DeviceInfo
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.common.models.DeviceDetailsModel
import com.bralatra.xhr.core.model.shared.LocationDetailsModel

/**
 * appVersion is not part of DeviceInfo; KioskActivationUseCase reads it separately.
 */
fun DeviceDetailsModel.getDeviceDetails(): DeviceInfo {
    return DeviceInfo(
        deviceId = this.deviceId,
        deviceModel = this.deviceModel,
        osVersion = this.osVersion,
        manufacturer = this.manufacturer
    )
}

/**
 * Each value is copied as is, with no checks or defaults, so whatever the source holds reaches the
 * request.
 */
fun LocationDetailsModel.getLocationDetails(): LastLocationDetails {
    return LastLocationDetails(
        addressLine1 = this.addressLine1,
        addressLine2 = this.addressLine2,
        countryCode = this.countryCode,
        city = this.city,
        state = this.state,
        zip = this.zip,
        latitude = this.latitude,
        longitude = this.longitude
    )
}
