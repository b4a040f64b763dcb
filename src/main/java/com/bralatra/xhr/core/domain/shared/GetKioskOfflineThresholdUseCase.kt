/*
 * Returns the kiosk's maximumOfflineSupportDays from the shared repository's device settings.
 */
package com.bralatra.xhr.core.domain.shared

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetKioskOfflineThresholdUseCase @Inject constructor(
    private val sharedRepository: SharedRepository
) {

    suspend operator fun invoke(): Int {
        val result =
            sharedRepository.getKioskDeviceSettings()

        // Falls back to 7 when the result is not a Success, or when the settings or the field are
        // null.
        return when (result) {
            is Resource.Success -> result.value.let { it ->
                it?.maximumOfflineSupportDays ?: 7
            }
            else -> 7
        }
    }
}
