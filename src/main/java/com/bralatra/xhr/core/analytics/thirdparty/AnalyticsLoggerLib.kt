package com.bralatra.xhr.core.analytics.thirdparty

import android.content.Context
import com.bralatra.xhr.core.analytics.base.AnalyticsEvent
import com.bralatra.xhr.core.analytics.base.AnalyticsLib
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AnalyticsLoggerLib : AnalyticsLib {
    override fun init(context: Context) {
        Timber.tag("AnalyticsLoggerLib").i("Analytics Logging Plugged in")
    }

    override fun log(event: AnalyticsEvent) {
        // Timber logs the event name followed by the whole data map, each passed as a format
        // argument.
        Timber.tag("AnalyticsLoggerLib").i("%s %s", event.name, event.data)
    }
}
