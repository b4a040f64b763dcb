/*
 * Sends analytics events to Firebase Analytics, turning each entry of an event's data map into a
 * string bundle parameter. init must run before log, because the lateinit instance is only set
 * there.
 */
package com.bralatra.xhr.core.analytics.thirdparty

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.bralatra.xhr.core.analytics.base.AnalyticsEvent
import com.bralatra.xhr.core.analytics.base.AnalyticsLib
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsLib : AnalyticsLib {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun log(event: AnalyticsEvent) {
        val bundle = bundleOf()

        // A null data map sends the event with an empty bundle.
        event.data?.forEach { (key, value) ->
            bundle.putString(key, value.toString())
        }

        firebaseAnalytics.logEvent(event.name, bundle)
    }

}
