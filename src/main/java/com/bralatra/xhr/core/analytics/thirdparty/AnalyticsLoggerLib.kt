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
        // Timber uses the event name as the message and passes the whole data map as one format
        // argument.
        Timber.tag("AnalyticsLoggerLib").i(event.name, event.data)
    }
}
