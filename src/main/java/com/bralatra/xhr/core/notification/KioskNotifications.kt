/*
 * Maps the app's notification channel and group entries onto Android's objects, resolving their
 * titles and descriptions from string resources. These mappings need API 26, and each channel
 * names its group by the group's id.
 */
package com.bralatra.xhr.core.notification

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
internal fun KioskNotificationChannels.asChannel(context: Context) =
    NotificationChannel(
        id,
        context.getString(title),
        importance,
    ).apply {
        // Inside apply, a bare description would be the NotificationChannel's own property, so the
        // qualified this reaches the enum entry's string resource.
        description = context.getString(this@asChannel.description)
        group = this@asChannel.group.id
    }

@RequiresApi(Build.VERSION_CODES.O)
internal fun KioskNotificationGroups.asGroup(context: Context) =
    NotificationChannelGroup(
        id,
        context.getString(title),
    )
