/*
 * Passes device info straight to the auth API's sendDeviceInfo call.
 */
package com.bralatra.xhr.core.datasource.auth.repository

import com.bralatra.xhr.core.model.hr.response.DeviceInfo

suspend fun AuthRepositoryImpl.sendDeviceInfo(deviceInfo: DeviceInfo) = authApi.sendDeviceInfo(deviceInfo)
