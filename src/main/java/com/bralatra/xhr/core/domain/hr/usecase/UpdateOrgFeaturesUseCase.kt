/*
 * Triggers a fetch of organisation features through the auth repository and discards whatever it
 * returns.
 */
package com.bralatra.xhr.core.domain.hr.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class UpdateOrgFeaturesUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke() {
        authRepository.getOrgFeatures()
    }
}
