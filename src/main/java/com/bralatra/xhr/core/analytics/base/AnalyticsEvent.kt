/*
 * One event: its name, an optional data map and an optional source, both defaulting to null.
 */
package com.bralatra.xhr.core.analytics.base

data class AnalyticsEvent(
    val name: String,
    val data: Map<String, Any>? = null,
    val source: String? = null
)
