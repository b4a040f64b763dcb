package com.bralatra.xhr.core.notification

import androidx.annotation.StringRes

/**
 * The groups the kiosk's notification channels are shown under in the system settings.
 */
enum class KioskNotificationGroups(val id: String, @StringRes val title: Int) {
    General("general", R.string.core_notification_general),
    Attendance("attendance", R.string.core_notification_attendance),
}
