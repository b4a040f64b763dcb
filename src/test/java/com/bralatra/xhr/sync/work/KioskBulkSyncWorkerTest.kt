/*
 * Drives the bulk attendance sync from start to finish: setUp activates a kiosk and runs the shift
 * worker so that punches can be stored, and the test then stores three punches locally, one of
 * them with a selfie. It asks KioskWorkInitializer for a bulk sync, takes the service intent this
 * started, and builds the service through Robolectric's controller with its injected fields filled
 * in before create. The main looper is then idled until the service stops itself or thirty seconds
 * pass. Finally the server must have received one bulk request carrying all three punches and the
 * uploaded selfie's identifier, and the local rows must be marked synced with the selfie path
 * cleared.
 */
package com.bralatra.xhr.sync.work

import android.graphics.Bitmap
import android.graphics.Color
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker
import com.bralatra.xhr.sync.work.workers.synchelper.AdjustmentBulkSyncHelper
import com.bralatra.xhr.sync.work.workers.synchelper.AttendanceBulkSyncHelper
import com.bralatra.xhr.sync.work.workers.synchelper.RegularisationBulkSyncHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The bulk sync: KioskWorkInitializer starts the foreground service, which uploads the pending
 * selfies and sends every unsynced punch to the HR server stand-in through the real use cases,
 * then stops itself. The service's injected fields are set as its generated injector sets them.
 */
@RunWith(RobolectricTestRunner::class)
class KioskBulkSyncWorkerTest {
    private lateinit var kiosk: KioskStandIn

    @Before
    fun setUp() {
        // Each test gets its own server and database.
        kiosk = KioskStandIn()
        // Activation comes first, before any worker or use case talks to the server.
        kiosk.activate()
        // A punch is stored only inside a shift slot, so the shifts come first.
        TestListenableWorkerBuilder<KioskShiftAndWeekOffWorker>(kiosk.context)
            .setWorkerFactory(object : androidx.work.WorkerFactory() {
                // The class name is ignored and the shift worker is always returned, which is
                // enough since it is the only worker this builder creates.
                override fun createWorker(
                    appContext: android.content.Context, workerClassName: String, workerParameters: androidx.work.WorkerParameters
                ) = KioskShiftAndWeekOffWorker(
                    appContext, workerParameters, kiosk.offlineThresholdUseCase, kiosk.shiftUseCase, kiosk.preferences,
                    kiosk.foregroundHelper,
                )
            }).build().startWork().get()
    }

    @After
    fun tearDown() = kiosk.close()

    /**
     * Stores a clock-in punch through the real use case and returns the value carried by
     * Resource.Success, used as the entry's key in getAttendanceEntry below; any other result
     * fails the test.
     */
    private fun storePunch(employeeId: Int, at: Date, selfie: Bitmap?): Long {
        val stored = runBlocking {
            kiosk.markAttendance.markKioskClockingToLocal(
                employeeId, at, AttendancePunchStatus.In, LocationDetailsModel(city = "Warehouse"), selfie
            )
        }
        // The message includes the Resource itself, so a failure shows the error it carried.
        assertTrue("stored locally: $stored", stored is Resource.Success)
        return (stored as Resource.Success).value
    }

    @Test
    fun bulkSyncSendsEveryUnsyncedPunchWithItsSelfie() {
        // The punches are two minutes apart, one minute apart and now, so each falls at its own
        // time in the same shift window.
        val now = System.currentTimeMillis()
        val plain = listOf(storePunch(102, Date(now - 120_000), null), storePunch(104, Date(now - 60_000), null))
        // A 64 by 64 bitmap filled grey, so there is real image data to compress and upload.
        val selfie = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val withSelfie = storePunch(103, Date(now), selfie)

        // Must run before WorkManager.getInstance, which throws IllegalStateException under
        // Robolectric when WorkManager has not been initialised.
        WorkManagerTestInitHelper.initializeTestWorkManager(kiosk.context)
        KioskWorkInitializer(kiosk.context, WorkManager.getInstance(kiosk.context)).initiateBulkSync()
        // Takes the intent that initiateBulkSync passed to startService, so the assertion below
        // checks that it targets the bulk sync service.
        val started = shadowOf(kiosk.context as android.app.Application).nextStartedService
        assertEquals(KioskBulkSyncWorker::class.java.name, started.component?.className)

        // Built with the same intent, so the service sees the extras the initializer put in it.
        val controller = Robolectric.buildService(KioskBulkSyncWorker::class.java, started)
        controller.get().apply {
            // Set before create, so that onCreate finds the fields already filled instead of
            // injecting them itself.
            injected = true
            // The attendance helper gets the upload and selfie use cases, because it uploads
            // selfies before sending the punches.
            attendanceSyncHelper = AttendanceBulkSyncHelper(
                kiosk.context, kiosk.unsyncedEntriesUseCase, kiosk.uploadDocument, kiosk.updateSelfieUseCase, kiosk.bulkSyncUseCase,
            )
            regularisationSyncHelper = RegularisationBulkSyncHelper(kiosk.unsyncedEntriesUseCase, kiosk.bulkSyncUseCase)
            adjustmentSyncHelper = AdjustmentBulkSyncHelper(kiosk.unsyncedEntriesUseCase, kiosk.bulkSyncUseCase)
            appPreferences = kiosk.preferences
            ioDispatcher = Dispatchers.IO
            notificationUtility = kiosk.notificationUtility
        }
        // onCreate runs here and sets isRunning, which is checked before any command is sent.
        controller.create()
        assertTrue(KioskBulkSyncWorker.isRunning)
        // Sends onStartCommand with flags 0 and start id 1, which begins the sync.
        controller.startCommand(0, 1)

        val service = shadowOf(controller.get())
        // nanoTime is monotonic, so the thirty-second deadline is not affected by changes to the
        // wall clock.
        val deadline = System.nanoTime() + 30_000_000_000L
        while (!service.isStoppedBySelf && System.nanoTime() < deadline) {
            // The sync runs on IO threads, but anything it posts to the main thread runs only when
            // the looper is idled; the short sleep avoids a busy spin.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Fails here if the deadline passed before the service stopped itself.
        assertTrue("the service stops itself when the sync is done", service.isStoppedBySelf)
        controller.destroy()
        // onDestroy, run by destroy, must clear the static isRunning flag, or the next sync would
        // see a service that is not there.
        assertFalse(KioskBulkSyncWorker.isRunning)

        // One bulk request carried all three punches, the selfie uploaded beforehand.
        assertEquals(1, kiosk.requests("POST /kiosk/api/v1/employees/syncattendancelogs -> 200").size)
        // Sorted because the server does not guarantee the order in which it stores the punches.
        assertEquals(listOf(102, 103, 104), kiosk.server.state.punches.map { it.employeeId }.sorted())
        // single throws unless exactly one upload arrived, so a selfie uploaded twice, or not at
        // all, fails the test.
        val uploaded = kiosk.server.state.uploads.values.single()
        val selfiePunch = kiosk.server.state.punches.single { it.employeeId == 103 }
        // The punch refers to the upload by the identifier the server returned for it.
        assertEquals(uploaded.identifier, selfiePunch.attachment!!.asJsonObject["identifier"].asString)
        // takeUnless treats a JSON null attachment the same as a missing one, so a punch without a
        // selfie passes either way.
        assertNull(kiosk.server.state.punches.single { it.employeeId == 102 }.attachment?.takeUnless { it.isJsonNull })
        // Every punch is marked synced locally, and the selfie file is gone.
        val dao = kiosk.database.kioskEmployeeClockInDetailsDao()
        (plain + withSelfie).forEach { id ->
            val entry = runBlocking { dao.getAttendanceEntry(id) }
            // Each of the three keys returned by storePunch must still find its row.
            assertNotNull(entry)
            assertTrue("entry $id synced", entry!!.isSynced)
        }
        // The punch with the selfie no longer has a local file path once the sync is done.
        assertNull(runBlocking { dao.getAttendanceEntry(withSelfie) }!!.selfieLocalPath)
    }
}
