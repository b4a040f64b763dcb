/*
 * Records a cache entry by passing the key, an optional module key and optional metadata text
 * unchanged to the repository.
 */
package com.bralatra.xhr.core.domain.shared.cacheusecases

import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository
import com.bralatra.xhr.core.model.shared.cache.CacheKeys
import javax.inject.Inject

class FeatureCacheAddUseCase @Inject constructor(private val repository: CacheRepository) {

    /**
     * Both optional arguments default to null, so a caller may store just the key.
     */
    suspend operator fun invoke(
        cacheKey: CacheKeys,
        moduleCacheKey: CacheKeys? = null,
        metaDataString: String? = null
    ) {
        repository.insertCacheKeyModules(cacheKey, moduleCacheKey, metaDataString)
    }
}
