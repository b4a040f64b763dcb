/*
 * Passes device info straight to the auth API's updateDeviceInfo call.
 */
package com.bralatra.xhr.core.datasource.auth.repository

import com.bralatra.xhr.core.model.hr.response.DeviceInfo

suspend fun AuthRepositoryImpl.updateDeviceInfo(deviceInfo: DeviceInfo) = authApi.updateDeviceInfo(deviceInfo)
