/*
 * Reads the stored sync metadata for a key as a ResourceSyncModel and returns the repository's
 * result unchanged, with no mapping or default, so callers must handle null.
 */
package com.bralatra.xhr.core.domain.shared.cacheusecases

import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository
import com.bralatra.xhr.core.model.hr.ResourceSyncModel
import com.bralatra.xhr.core.model.shared.cache.CacheKeys
import javax.inject.Inject

class GetCacheMetaDataUseCase @Inject constructor(
    private val repository: CacheRepository
) {

    /**
     * Null when nothing is cached under the key.
     */
    suspend operator fun invoke(cacheKey: CacheKeys): ResourceSyncModel? {
        return repository.getCacheMetaData(cacheKey)
    }
}
