/*
 * Clears all cached entries through the repository; being suspend, it must be called from a
 * coroutine.
 */
package com.bralatra.xhr.core.domain.shared.cacheusecases

import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository
import javax.inject.Inject

class DeleteAllCacheUseCase @Inject constructor(private val repository: CacheRepository) {

    suspend operator fun invoke() {
        repository.deleteAllCache()
    }
}
