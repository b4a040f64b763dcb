/*
 * Stores one punch for employee 103 on the kiosk without sending it, so Home shows its unsynced
 * card once admin 101 is authenticated. Tapping the card starts the bulk-sync service, which
 * Kiosk.runStartedSyncs runs to its end. The server's request log must then hold a successful
 * attendance-log sync, and the card must be gone.
 */
package com.bralatra.kiosk.home

import com.bralatra.kiosk.AppHost
import com.bralatra.kiosk.KIOSK_SCREEN
import com.bralatra.kiosk.StandIns
import com.bralatra.kiosk.application.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's offline-sync card: it starts the sync of what this kiosk has not sent, and goes once that is done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = KIOSK_SCREEN)
class OfflineSyncTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theSyncCardStartsTheSyncAndReportsItDone() {
        Kiosk.open(host)
        Kiosk.clockLocally(103)
        Kiosk.authenticate(host, 101)
        assertTrue(Kiosk.texts(host).toString(), "Some data is not synced yet" in Kiosk.texts(host))

        Kiosk.tap(host, "Some data is not synced yet")
        // Kiosk.open already drained Home's startup sync, so the one service counted here is the
        // one the card started.
        assertEquals(1, Kiosk.runStartedSyncs(host))
        assertTrue(StandIns.server.requestLog.toString(),
            StandIns.server.requestLog.any { it.startsWith("POST /kiosk/api/v1/employees/syncattendancelogs -> 200") })
        assertFalse(Kiosk.texts(host).toString(), "Some data is not synced yet" in Kiosk.texts(host))
    }
}
