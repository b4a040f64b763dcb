/*
 * Records whether attendance or regularisation data still awaits sync and when the last sync
 * happened. It exposes that moment as separate date and time strings.
 */
package com.bralatra.kiosk.home.state

import androidx.compose.runtime.Immutable
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.utils.getCurrentDate
import java.util.Date

@Immutable
data class OfflineSyncDataState(
    val isAttendanceAndAdjustmentsNeedSync: Boolean = false,
    val isRegularisationNeedSync: Boolean = false,
    val lastSyncData: Date = getCurrentDate(),
) {
    val date: String
        get() {
            return lastSyncData.format("dd MMM")
        }

    val time: String
        get() {
            return lastSyncData.format("hh:mm a")
        }

    /**
     * This is false only when both pending flags are false.
     */
    val isOfflineDataAvailableForSync: Boolean
        get() {
            return isAttendanceAndAdjustmentsNeedSync || isRegularisationNeedSync
        }
}
