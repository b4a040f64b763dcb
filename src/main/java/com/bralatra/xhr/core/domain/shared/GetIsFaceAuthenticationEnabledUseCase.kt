/*
 * Reduces the shared repository's kiosk device settings to a face-authentication flag; any
 * non-success result or missing value counts as disabled.
 */
package com.bralatra.xhr.core.domain.shared

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetIsFaceAuthenticationEnabledUseCase @Inject constructor(
    private val sharedRepository: SharedRepository
) {

    /**
     * forceApiCall defaults to true and passes straight to the repository.
     */
    suspend operator fun invoke(forceApiCall: Boolean = true): Boolean {
        val result =
            sharedRepository.getKioskDeviceSettings(forceApiCall)

        return when (result) {
            is Resource.Success -> result.value.let { it ->
                it?.isFaceEnabled ?: false
            }
            else -> false
        }
    }
}
