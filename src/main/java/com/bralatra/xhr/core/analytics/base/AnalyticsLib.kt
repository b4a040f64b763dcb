/*
 * A backend that takes a Context in init and receives each AnalyticsEvent through log.
 */
package com.bralatra.xhr.core.analytics.base

import android.content.Context

interface AnalyticsLib {
    fun init(context: Context)
    fun log(event: AnalyticsEvent)
}
