/*
 * Forwards role lookups to the repository without suspending and returns whatever it yields.
 */
package com.bralatra.xhr.core.domain.login.usecase

import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository
import javax.inject.Inject

class GetRolesUseCase @Inject constructor(private val repository: AuthRepository) {
    /**
     * forceNetworkCall defaults to false.
     */
    operator fun invoke(forceNetworkCall: Boolean = false) =
        repository.getRoles(forceNetworkCall = forceNetworkCall)
}
