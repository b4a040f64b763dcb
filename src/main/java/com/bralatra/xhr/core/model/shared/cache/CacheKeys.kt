package com.bralatra.xhr.core.model.shared.cache

import java.util.concurrent.TimeUnit

/**
 * Converts the hour count to milliseconds; 2 hours gives 7,200,000.
 */
fun CacheRefreshHour.toMillis() = TimeUnit.HOURS.toMillis(timeInHours)

/**
 * 5 minutes gives 300,000.
 */
fun CacheRefreshMinutes.toMillis() = TimeUnit.MINUTES.toMillis(timeInMinutes)
