/*
 * Bundles the five cache use cases into one injectable value, so a caller can reach every cache
 * operation through a single constructor parameter.
 */
package com.bralatra.xhr.core.domain.shared.cacheusecases

import javax.inject.Inject

data class CacheUseCase @Inject constructor(
    val cacheAvailableUseCase: FeatureCacheAvailableUseCase,
    val cacheAddUseCase: FeatureCacheAddUseCase,
    val featureDeleteCacheUseCase: FeatureDeleteCacheUseCase,
    val deleteAllCacheUseCase: DeleteAllCacheUseCase,
    val cacheMetaDataUseCase: GetCacheMetaDataUseCase
)
