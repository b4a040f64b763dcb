/*
 * Wraps a notification from NotificationUtility, built for the given channel and title, in the
 * ForegroundInfo that a WorkManager worker returns in order to run in the foreground.
 */
package com.bralatra.xhr.sync.work.workers.foregroundnotification

import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.ForegroundInfo
import com.bralatra.xhr.core.notification.KioskNotificationChannels
import com.bralatra.xhr.core.notification.NotificationUtility
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ForegroundNotificationHelper @Inject constructor(private val notificationUtility: NotificationUtility) {

    fun getForegroundInfo(channel: KioskNotificationChannels, title: String): ForegroundInfo {
        val notification = notificationUtility.getForegroundNotification(channel, title)
        // Only Android 10 and later take a service type, declared here as data sync. In both
        // branches the id is the current millisecond time cut to 32 bits, so it can be negative.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                System.currentTimeMillis().toInt(),
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(
                System.currentTimeMillis().toInt(),
                notification
            )
        }
    }

}
