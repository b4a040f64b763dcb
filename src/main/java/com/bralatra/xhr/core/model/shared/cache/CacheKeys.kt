package com.bralatra.xhr.core.model.shared.cache

import java.util.concurrent.TimeUnit

/**
 * type is the key stored in ResourceSyncDetails; time is how long, in milliseconds, a sync stays
 * fresh.
 */
enum class CacheKeys(val type: String, val time: Long) {
    RolesApiFeature("RolesApiFeature", CacheRefreshHour(24).toMillis())
}

class CacheRefreshHour(val timeInHours: Long)

class CacheRefreshMinutes(val timeInMinutes: Long)

/**
 * Converts the hour count to milliseconds; 2 hours gives 7,200,000.
 */
fun CacheRefreshHour.toMillis() = TimeUnit.HOURS.toMillis(timeInHours)

/**
 * 5 minutes gives 300,000.
 */
fun CacheRefreshMinutes.toMillis() = TimeUnit.MINUTES.toMillis(timeInMinutes)
