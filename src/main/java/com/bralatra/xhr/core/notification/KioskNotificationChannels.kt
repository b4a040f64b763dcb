/*
 * Each entry pairs a channel id with string resources for its name and description, an importance
 * and the group it is listed under. Importance runs from low for sync, through default for
 * general, to high for remote clocking. On Android an app cannot change the importance of a
 * channel that already exists, so a changed importance takes effect only under a new id.
 */
package com.bralatra.xhr.core.notification

import android.app.NotificationManager
import androidx.annotation.StringRes

/**
 * The kiosk's notification channels; NotificationUtility registers every entry and deletes any
 * other channel.
 */
enum class KioskNotificationChannels(
    val id: String,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val importance: Int,
    val group: KioskNotificationGroups,
) {
    /**
     * Default importance makes a sound but does not pop up over other apps.
     */
    General(
        "general",
        R.string.core_notification_general,
        R.string.core_notification_general_description,
        NotificationManager.IMPORTANCE_DEFAULT,
        KioskNotificationGroups.General,
    ),
    /**
     * Low importance shows sync notices without sound.
     */
    Sync(
        "sync",
        R.string.core_notification_sync,
        R.string.core_notification_bulk_sync,
        NotificationManager.IMPORTANCE_LOW,
        KioskNotificationGroups.Attendance,
    ),
    /**
     * High importance makes a sound and may pop up on screen.
     */
    RemoteClocking(
        "remote_clocking",
        R.string.core_notification_remote_clockin,
        R.string.core_notification_remote_clocking_description,
        NotificationManager.IMPORTANCE_HIGH,
        KioskNotificationGroups.Attendance,
    ),
}
