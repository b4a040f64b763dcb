package com.bralatra.xhr.sync.work

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import com.bralatra.xhr.sync.work.workers.kioskworker.AttendanceClockingWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.SelfieImageUploadWorker
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A kiosk punch with a selfie, queued as KioskWorkInitializer queues it: the selfie upload runs
 * first and hands the entry id on to the clocking worker, which sends the punch with the uploaded
 * selfie to the HR server stand-in. WorkManager runs them (its test helper, synchronous executor)
 * with workers built by hand from the real use cases.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteClockingWorkersTest {
    private lateinit var kiosk: KioskStandIn
    private lateinit var workManager: WorkManager

    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            when (workerClassName) {
                SelfieImageUploadWorker::class.java.name -> SelfieImageUploadWorker(
                    appContext, workerParameters, kiosk.uploadDocument, kiosk.clockEntryDetailsUseCase,
                    kiosk.updateSelfieUseCase, kiosk.foregroundHelper,
                )
                AttendanceClockingWorker::class.java.name -> AttendanceClockingWorker(
                    appContext, workerParameters, kiosk.markAttendance, kiosk.foregroundHelper,
                )
                KioskShiftAndWeekOffWorker::class.java.name -> KioskShiftAndWeekOffWorker(
                    appContext, workerParameters, kiosk.offlineThresholdUseCase, kiosk.shiftUseCase, kiosk.preferences,
                    kiosk.foregroundHelper,
                )
                else -> null
            }
    }

    @Before
    fun setUp() {
        kiosk = KioskStandIn()
        kiosk.activate()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            kiosk.context,
            Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setExecutor(SynchronousExecutor())
                .setWorkerFactory(factory).build()
        )
        workManager = WorkManager.getInstance(kiosk.context)
        // A punch is stored only inside a shift slot, so the shifts come first.
        TestListenableWorkerBuilder<KioskShiftAndWeekOffWorker>(kiosk.context).setWorkerFactory(factory).build()
            .startWork().get()
    }

    @After
    fun tearDown() = kiosk.close()

    /**
     * Runs the unique work to its end: only the network constraint holds each request back, so it is
     * met for each as it becomes due. A coroutine worker finishes on its own dispatcher and
     * WorkManager records that through the main looper, which Robolectric runs only when asked.
     */
    private fun runToEnd(uniqueName: String): List<WorkInfo> {
        val driver = WorkManagerTestInitHelper.getTestDriver(kiosk.context)!!
        val met = HashSet<java.util.UUID>()
        val deadline = System.nanoTime() + 30_000_000_000L
        while (true) {
            ShadowLooper.idleMainLooper()
            val infos = workManager.getWorkInfosForUniqueWork(uniqueName).get()
            if (infos.all { it.state.isFinished } || System.nanoTime() > deadline) return infos
            infos.filter { it.state == WorkInfo.State.ENQUEUED && met.add(it.id) }
                .forEach { driver.setAllConstraintsMet(it.id) }
            Thread.sleep(20)
        }
    }

    private fun selfie(): Bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    @Test
    fun selfieUploadHandsTheEntryOnAndThePunchIsSentWithIt() {
        val clockTime = Date()
        val stored = runBlocking {
            kiosk.markAttendance.markKioskClockingToLocal(
                103, clockTime, AttendancePunchStatus.In, LocationDetailsModel(city = "Warehouse"), selfie()
            )
        }
        assertTrue("stored locally: $stored", stored is Resource.Success)
        val entryId = (stored as Resource.Success).value

        KioskWorkInitializer(kiosk.context, workManager).uploadSelfieAndClockInAttendanceWorker(entryId)

        val infos = runToEnd(KioskWorkInitializer.selfieUploadEntry(entryId))
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), infos.map { it.state })

        // The upload reached the server and its attachment is on the local entry...
        assertEquals(1, kiosk.requests("POST /m/api/v1.7/fileupload/default/").size)
        val entry = runBlocking { kiosk.database.kioskEmployeeClockInDetailsDao().getAttendanceEntry(entryId) }!!
        val uploaded = kiosk.server.state.uploads.values.single()
        assertEquals(uploaded.identifier, entry.networkFaceData?.identifier)
        // ...and the clocking worker, knowing the entry only from the upload's output, sent the punch
        // with that selfie and marked the entry synced.
        val punch = kiosk.server.state.punches.single { it.employeeId == 103 }
        assertEquals(clockTime.time / 1000, punch.at.epochSecond)
        assertNotNull(punch.attachment)
        assertEquals(uploaded.identifier, punch.attachment!!.asJsonObject["identifier"].asString)
        assertTrue(entry.isSynced)
    }

    @Test
    fun aPunchWithoutSelfieIsSentByTheClockingWorker() {
        val stored = runBlocking {
            kiosk.markAttendance.markKioskClockingToLocal(
                102, Date(), AttendancePunchStatus.In, LocationDetailsModel(city = "Warehouse"), null
            )
        }
        val entryId = (stored as Resource.Success).value

        KioskWorkInitializer(kiosk.context, workManager).clockInWorker(entryId)

        assertEquals(WorkInfo.State.SUCCEEDED, runToEnd(KioskWorkInitializer.clockInName(entryId)).single().state)
        assertEquals(1, kiosk.server.state.punches.count { it.employeeId == 102 })
        assertTrue(runBlocking { kiosk.database.kioskEmployeeClockInDetailsDao().getAttendanceEntry(entryId) }!!.isSynced)
    }
}
