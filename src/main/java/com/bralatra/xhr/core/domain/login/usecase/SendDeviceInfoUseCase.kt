/*
 * Hands a DeviceInfo to the repository's send call as the named request argument and returns its
 * result without suspending.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import com.bralatra.xhr.core.model.hr.response.DeviceInfo
import javax.inject.Inject

class SendDeviceInfoUseCase @Inject constructor(private val repository: AuthRepository) {
    operator fun invoke(deviceInfo: DeviceInfo) =
        repository.sendDeviceInfo(request = deviceInfo)
}
