/*
 * Passes an already-mapped last location on to the repository, in the caller's coroutine context.
 */
package com.bralatra.xhr.core.domain.login.kioskactivation

import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import javax.inject.Inject

class KioskUpdateLastLocationUseCase @Inject constructor(
    val repository: KioskLoginRepository,
) {

    suspend operator fun invoke(
        lastLocationDetails: LastLocationDetails,
    ) {
        // The caller gets Unit whatever this call produces, but exceptions still reach it.
        repository.updateLastLocation(lastLocationDetails)
    }
}
