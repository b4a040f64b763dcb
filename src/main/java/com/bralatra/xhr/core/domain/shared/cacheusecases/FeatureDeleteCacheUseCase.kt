/*
 * Removes the cache entry for a single key through the repository; it is the per-key counterpart
 * of DeleteAllCacheUseCase.
 */
package com.bralatra.xhr.core.domain.shared.cacheusecases

import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository
import com.bralatra.xhr.core.model.shared.cache.CacheKeys
import javax.inject.Inject

class FeatureDeleteCacheUseCase @Inject constructor(private val repository: CacheRepository) {

    suspend operator fun invoke(cacheKey: CacheKeys) {
        repository.deleteCache(cacheKey)
    }
}
