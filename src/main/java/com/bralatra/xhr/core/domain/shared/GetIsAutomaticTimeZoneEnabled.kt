/*
 * A single injected instance answers whether automatic time zone is enabled by forwarding to the
 * shared repository.
 */
package com.bralatra.xhr.core.domain.shared

import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetIsAutomaticTimeZoneEnabled @Inject constructor(
    private val sharedRepository: SharedRepository
) {
    /**
     * Not suspend; the return type is whatever the repository call returns.
     */
    operator fun invoke() = sharedRepository.isAutomaticTimeZoneEnabled()
}
