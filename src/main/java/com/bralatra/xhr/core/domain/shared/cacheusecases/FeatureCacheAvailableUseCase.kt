/*
 * Asks the repository whether the given key can be synced and returns that Boolean unchanged,
 * adding no logic of its own.
 */
package com.bralatra.xhr.core.domain.shared.cacheusecases

import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository
import com.bralatra.xhr.core.model.shared.cache.CacheKeys
import javax.inject.Inject

class FeatureCacheAvailableUseCase @Inject constructor(private val repository: CacheRepository) {

    suspend operator fun invoke(cacheKey: CacheKeys): Boolean {
        return repository.canSyncType(cacheKey)
    }
}
