/*
 * Records a cache entry's keys, duration, last sync time and optional metadata.
 */
package com.bralatra.xhr.core.model.hr

data class ResourceSyncModel(
  val moduleCacheKey: String,
  val cacheKey: String,
  val cacheDuration: Long,
  val lastSyncTime: Long,
  val metaData: String?
)
