/*
 * Sets up and posts the kiosk's notifications. On API 26 and up, construction first deletes every
 * registered channel whose id matches no current KioskNotificationChannels entry, then registers
 * all groups and channels. The lazy manager is shared by the init block and sendNotification,
 * while hideNotification looks up its own manager. getForegroundNotification only builds and
 * returns a notification; sendNotification posts one.
 */
package com.bralatra.xhr.core.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationUtility @Inject constructor(@ApplicationContext private val appContext: Context) {

    val context: Context
        get() = appContext

    /**
     * Lazy, so the system service is first fetched in init on API 26 and up, or on the first
     * sendNotification on older versions.
     */
    private val notificationManager =
        lazy {
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

    init {
        // Register the notification channel groups and channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // remove notification channels that are no longer defined
            try {
                // Any exception while listing or deleting is caught and dropped, so group and
                // channel registration below still runs, and deletions already made stay done.
                val channels =
                    notificationManager.value.notificationChannels.map {
                        it.id
                    }
                val ids = KioskNotificationChannels.entries.map { it.id }

                channels.forEach {
                    // For example, with registered ids a and b and only b still defined, a is
                    // deleted and b is kept.
                    if (!ids.contains(it)) {
                        notificationManager.value.deleteNotificationChannel(it)
                    }
                }
            } catch (e: Exception) {
            }

            // Groups are registered before channels so that the group id each channel carries
            // names a group that already exists.
            notificationManager.value.createNotificationChannelGroups(
                KioskNotificationGroups.entries.map {
                    it.asGroup(appContext)
                },
            )

            notificationManager.value.createNotificationChannels(
                KioskNotificationChannels.entries.map { it.asChannel(appContext) },
            )
        }
    }

    /**
     * Sets no text, intent or ongoing flag. The max priority only counts below API 26; on newer
     * versions the channel's importance decides.
     */
    fun getForegroundNotification(
        channel: KioskNotificationChannels,
        title: String,
    ): Notification {
        val builder = NotificationCompat.Builder(appContext, channel.id)
        builder.setSmallIcon(R.drawable.core_notification_ic_notification)
        builder.setContentTitle(title)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        return builder.build()
    }

    fun hideNotification(notificationId: Int) {
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Cancel (hide) the notification by its ID
        notificationManager.cancel(notificationId)
    }

    fun sendNotification(
        channel: KioskNotificationChannels,
        notificationId: Int,
        title: String?,
        message: String?,
        isPersistent: Boolean,
        actionList: List<NotificationCompat.Action>?,
        pendingIntent: PendingIntent? = null,
    ) {
        val builder = NotificationCompat.Builder(appContext, channel.id)
        builder.setSmallIcon(R.drawable.core_notification_ic_notification)
        builder.setContentTitle(title)
        builder.setContentText(message)
        // An ongoing notification cannot be swiped away by the user.
        builder.setOngoing(isPersistent)

        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
        }

        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        // Expanded, the notification shows the whole message instead of one truncated line.
        builder.setStyle(
            NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(message),
        )

        // Add actions to the notification if the list is not null or empty
        actionList?.takeIf { it.isNotEmpty() }?.forEach { action ->
            builder.addAction(action)
        }

        // Posting again with the same notificationId replaces the notification already shown under
        // that id.
        notificationManager.value.notify(notificationId, builder.build())
    }
}
