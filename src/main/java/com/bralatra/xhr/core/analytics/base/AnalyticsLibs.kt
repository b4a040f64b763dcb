/*
 * Forwards each init and log call to a fixed list of two backends, a logger and Firebase, in list
 * order. One call here therefore reaches both.
 */
package com.bralatra.xhr.core.analytics.base

import android.content.Context
import com.bralatra.xhr.core.analytics.thirdparty.AnalyticsLoggerLib
import com.bralatra.xhr.core.analytics.thirdparty.FirebaseAnalyticsLib
import javax.inject.Singleton

@Singleton
class AnalyticsLibs : AnalyticsLib {

    /**
     * The backends are built here rather than passed in. List order sets the order in which they
     * are called.
     */
    private val libs = listOf(
        AnalyticsLoggerLib(),
        FirebaseAnalyticsLib(),
    )

    override fun init(context: Context) {
        libs.forEach { it.init(context) }
    }

    /**
     * If a backend throws, the exception propagates, and backends later in the list are not
     * called.
     */
    override fun log(event: AnalyticsEvent) {
        libs.forEach { it.log(event) }
    }
}
