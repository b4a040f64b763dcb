/*
 * Returns the shared repository's SAS URL as a plain non-null String, without Resource wrapping.
 */
package com.bralatra.xhr.core.domain.shared

import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import javax.inject.Inject

class GetSASUrl @Inject constructor(
    private val repository: SharedRepository
) {
    suspend operator fun invoke(): String = repository.getSASUrl()
}
