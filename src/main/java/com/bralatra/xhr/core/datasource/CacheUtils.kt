/*
 * Helpers on CacheKeys that delete a key's stored cache or decide whether to call the API.
 */
package com.bralatra.xhr.core.datasource

import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository
import com.bralatra.xhr.core.model.shared.cache.CacheKeys

suspend fun CacheKeys.removeCacheFromDb(repository: CacheRepository) {
    repository.deleteCache(this)
}

suspend fun <T> CacheKeys.shouldCallApi(
    repository: CacheRepository, model: T, empId: String? = null
): Boolean {
    // Returns true if an empId is given, canSyncType is true for this key, or model is null;
    // otherwise false.
    return empId != null || repository.canSyncType(this) || model == null
}
