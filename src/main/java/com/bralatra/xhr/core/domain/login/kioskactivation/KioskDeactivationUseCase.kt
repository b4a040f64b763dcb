/*
 * Wraps kiosk deactivation in a cold flow that emits the repository's result once it is collected,
 * in the collector's own context.
 */
package com.bralatra.xhr.core.domain.login.kioskactivation

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KioskDeactivationUseCase @Inject constructor(
    private val repository: KioskLoginRepository,
) {
    operator fun invoke(): Flow<Resource<Boolean>> = flow {
        // Each new collection calls deactivateKiosk again.
        emit(repository.deactivateKiosk())
    }
}
