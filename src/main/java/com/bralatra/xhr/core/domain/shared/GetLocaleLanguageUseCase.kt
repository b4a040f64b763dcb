/*
 * Returns the shared repository's locale language string and passes null through, so callers must
 * handle its absence.
 */
package com.bralatra.xhr.core.domain.shared

import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import javax.inject.Inject

class GetLocaleLanguageUseCase @Inject constructor(
    private val repository: SharedRepository
) {

    suspend operator fun invoke(): String? {
        return repository.getLocaleLanguage()
    }
}
