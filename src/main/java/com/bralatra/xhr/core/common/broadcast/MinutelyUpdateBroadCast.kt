package com.bralatra.xhr.core.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Calls [onMinuteChanged] on every minute tick of the clock (ACTION_TIME_TICK) while registered.
 */
class MinutelyUpdateBroadCast(private val onMinuteChanged: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_TIME_TICK) onMinuteChanged()
    }
}
