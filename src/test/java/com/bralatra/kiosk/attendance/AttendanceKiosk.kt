/*
 * Builds, for Robolectric tests, an activated attendance kiosk whose repositories, use cases and
 * view models all share one database, one set of preferences and one API client taken from
 * `HrStandIn`. Call `start` first: it activates the kiosk, loads employees, capture schemes and
 * shifts, marks the network online and sets up a test WorkManager, and `clockInViewModel` and
 * `runClockingWork` need all of that. After that, tests either launch screens with `openFor` or
 * take view models from the factories. They store punches with `clockLocally`, drive the queued
 * remote-clocking work with `runClockingWork`, read stored punches back with `storedEntries`, and
 * call `close` at the end.
 */
package com.bralatra.kiosk.attendance

import android.content.Context
import android.os.Bundle
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel
import com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel
import com.bralatra.kiosk.attendance.markattendance.viewmodel.MarkAttendanceViewModel
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.facerecognition.SelfieBitmapUtils
import com.bralatra.xhr.core.common.models.DeviceDetailsModel
import com.bralatra.xhr.core.common.utils.ImageCompressor
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.database.attendance.entity.KioskEmployeeClockInDetailsEntity
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepositoryImpl
import com.bralatra.xhr.core.datasource.attendance.repository.RemoteAttendanceDataSynchronizer
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepositoryImpl
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepositoryImpl
import com.bralatra.xhr.core.domain.HrStandIn
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskAttendanceLogUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskShiftAndWeekUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetSelfieAvailabilityDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceAdjustmentUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkPresentUseCase
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeUseCase
import com.bralatra.xhr.core.domain.hr.usecase.KioskCaptureSchemeUseCase
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskActivationUseCase
import com.bralatra.xhr.core.domain.shared.GetIsAutomaticTimeZoneEnabled
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase
import com.bralatra.xhr.core.domain.shared.KioskCaptureSchemaUseCase
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.network.EmployeeAttendanceApi
import com.bralatra.xhr.core.notification.NotificationUtility
import com.bralatra.xhr.core.ui.FakeSharedRepository
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import com.bralatra.xhr.sync.work.workers.initializer.UniqueWorkerManager
import com.bralatra.xhr.sync.work.workers.kioskworker.AttendanceClockingWorker
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * An activated kiosk against the HR server stand-in (HrStandIn: 127.0.0.1, signed in as the
 * global admin, in-memory database): the repositories and use cases of the attendance screens,
 * wired by hand as the Dagger graph wires them, WorkManager running the clocking worker at once,
 * the device online, and the view models the screens get.
 */
class AttendanceKiosk {
    val hr = HrStandIn()
    val context: Context = hr.context
    val database = hr.database
    val preferences = hr.preferences
    /**
     * One IO dispatcher is passed to every repository and use case that takes one, so all their
     * database and network work runs on it.
     */
    private val io = Dispatchers.IO
    val attendanceApi: EmployeeAttendanceApi = hr.api()
    /**
     * One DAO instance is shared by the synchronizer, the details and clock-in repositories and
     * `storedEntries`, so punches written by any path are visible to the others.
     */
    val clockInDao = database.kioskEmployeeClockInDetailsDao()

    /**
     * Both the details repository and the attendance repository hold this one synchronizer, so
     * remote data they pull lands in the same tables.
     */
    private val synchronizer = RemoteAttendanceDataSynchronizer(
        attendanceApi, clockInDao, database.attendanceRequestDao(), database.kioskShiftAndWeekOffDao(),
        database.kioskCaptureSchemeDao(), database.kioskEmployeeDetailsDao(), preferences, io,
    )
    private val detailsRepository = AttendanceDetailsRepositoryImpl(
        clockInDao, database.kioskShiftAndWeekOffDao(), database.attendanceRequestDao(), attendanceApi, preferences, io,
        synchronizer,
    )
    private val attendanceRepository = AttendanceRepositoryImpl(
        preferences, database.kioskShiftAndWeekOffDao(), database.kioskCaptureSchemeDao(), synchronizer,
    )
    private val clockInRepository = AttendanceClockInRepositoryImpl(
        preferences, clockInDao, database.attendanceRequestDao(), io, SelfieBitmapUtils(context), attendanceApi,
        ImageCompressor(context), database.kioskShiftAndWeekOffDao(),
    )
    private val directoryRepository = EmployeeDirectoryRepositoryImpl(
        hr.api(), attendanceApi, database.EmployeeDao(), database.kioskCaptureSchemeDao(),
        database.kioskEmployeeDetailsDao(), database.authenticationDao(), preferences, io,
    )

    /**
     * The same use case backs `clockLocally`, the clock-in view model and the worker built in
     * `start`, so a punch stored by the screen is the one the worker later sends.
     */
    val markAttendance = MarkAttendanceClockInUseCase(clockInRepository)
    val attendanceLog = GetKioskAttendanceLogUseCase(detailsRepository, io)
    val captureSchema = KioskCaptureSchemaUseCase(attendanceRepository)
    val markPresent = MarkPresentUseCase(clockInRepository)
    /**
     * Only the clocking worker receives this helper.
     */
    private val foreground = ForegroundNotificationHelper(NotificationUtility(context))

    /**
     * It is assigned only at the end of `start`, so calling `clockInViewModel` before `start`
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var workInitializer: KioskWorkInitializer

    /** The kiosk's shared view model, as the home activity holds it. */
    val sharedViewModel = FakeSharedRepository().let {
        // One repository instance feeds both settings use cases.
        KioskSharedViewModel(GetIsFaceAuthenticationEnabledUseCase(it), GetIsAutomaticTimeZoneEnabled(it), preferences)
    }

    /**
     * Each call builds a new view model, but all of them share the kiosk's repositories and use
     * cases.
     */
    fun clockInViewModel() = ClockInViewModel(
        GetLatestClockInDetailsUseCase(detailsRepository, io), markAttendance, IMAGE_BASE_URL,
        GetSelfieAvailabilityDetailsUseCase(attendanceRepository), preferences, workInitializer,
        GetEmployeeDetailUseCase(directoryRepository),
    )

    fun attendanceLogViewModel() = AttendanceLogViewModel(attendanceLog, captureSchema)

    fun attendanceLogDetailsViewModel() =
        AttendanceLogDetailsViewModel(attendanceLog, captureSchema, preferences, IMAGE_BASE_URL)

    fun markAttendanceViewModel() = MarkAttendanceViewModel(markPresent)

    fun adjustmentViewModel() = AttendanceAdjustmentViewModel(
        attendanceLog, MarkAttendanceAdjustmentUseCase(clockInRepository), captureSchema,
    )

    /** The view models the host's fragments get, each made once per screen. */
    fun viewModels(): Map<Class<out ViewModel>, () -> ViewModel> = mapOf(
        KioskSharedViewModel::class.java to { sharedViewModel },
        ClockInViewModel::class.java to ::clockInViewModel,
        AttendanceLogViewModel::class.java to ::attendanceLogViewModel,
        AttendanceLogDetailsViewModel::class.java to ::attendanceLogDetailsViewModel,
        MarkAttendanceViewModel::class.java to ::markAttendanceViewModel,
        AttendanceAdjustmentViewModel::class.java to ::adjustmentViewModel,
    )

    /**
     * Activates the kiosk with the seed's first key, loads the employees, their capture schemes and
     * the shifts of the last [days] days, puts the device online and lets WorkManager run the clocking worker at
     * once.
     */
    /** The host activity showing [graph], once the employee [authenticated] has been identified. */
    fun openFor(authenticated: Int, graph: Int, args: Bundle? = null) {
        // The identified employee is sent to the shared view model before the activity is built,
        // so it already holds that event when the screens start.
        sharedViewModel.dispatchEvent(KioskSharedEvents.FaceAuthenticated(authenticated))
        // `setup()` takes the activity through create, start and resume before the navigation
        // graph and arguments are handed to `show`.
        Robolectric.buildActivity(AttendanceHostActivity::class.java).setup().get().show(graph, args = args)
    }

    /**
     * The default of 40 days reaches back past the week that the details test searches for its
     * worked day.
     */
    fun start(days: Int = 40) = runBlocking<Unit> {
        val device = DeviceDetailsModel(deviceModel = "Robolectric", osVersion = "35", manufacturer = "JVM")
        val activation = KioskActivationUseCase(
            KioskLoginRepositoryImpl(hr.api(), hr.api(), preferences, database.authenticationDao())
        )("KIOSK1", LocationDetailsModel(), device)
        // A failed activation stops the setup here, and the message shows the returned result.
        assertTrue("activation: $activation", activation is Resource.Success)
        GetKioskEmployeeUseCase(directoryRepository)(1, 200)
        KioskCaptureSchemeUseCase(directoryRepository)()
        // The range runs from `days` days back to one day ahead. For example, with the default of
        // 40, it spans from 40 days before now to 24 hours after now.
        GetKioskShiftAndWeekUseCase(detailsRepository)(1, 200, daysAgo(days), daysAgo(-1))

        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // The shadow network is given the internet capability and then set as the capabilities of
        // the active network, so connectivity checks see the device as online.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The result is ignored; the call only hands `InternetConnection` this test's context,
        // which `close` later clears.
        InternetConnection.isInternetAvailable(context)

        // `SynchronousExecutor` runs work on the calling thread. With the test helper, enqueued
        // work waits until the test driver reports its constraints met, which `runClockingWork`
        // does.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context,
            Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setExecutor(SynchronousExecutor())
                .setWorkerFactory(object : WorkerFactory() {
                    // Only the clocking worker is built here, with the kiosk's own use case.
                    // Returning null for any other class lets WorkManager fall back to its default
                    // reflective construction.
                    override fun createWorker(
                        appContext: Context, workerClassName: String, workerParameters: WorkerParameters
                    ): ListenableWorker? = when (workerClassName) {
                        AttendanceClockingWorker::class.java.name ->
                            AttendanceClockingWorker(appContext, workerParameters, markAttendance, foreground)
                        else -> null
                    }
                }).build()
        )
        // This reads the WorkManager instance that was just initialised for the test, so it has to
        // come after `initializeTestWorkManager`.
        workInitializer = KioskWorkInitializer(context, WorkManager.getInstance(context))
    }

    /** A punch stored as the kiosk stores one (synced later), at [time]. */
    fun clockLocally(employeeId: Int, time: Date, status: com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus): Long =
        runBlocking {
            (markAttendance.markKioskClockingToLocal(employeeId, time, status, LocationDetailsModel(), null)
                as Resource.Success).value
        }

    /**
     * Runs the queued remote clocking work to its end: only the network constraint holds each
     * request back, so it is met for each as it becomes due; WorkManager records a coroutine
     * worker's end through the main looper, which Robolectric runs only when asked.
     */
    fun runClockingWork() {
        val workManager = WorkManager.getInstance(context)
        // The driver is null unless `start` has initialised the test WorkManager.
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // Ids already released are remembered, so each request has its constraints met once, even
        // while it stays enqueued across polls.
        val met = HashSet<java.util.UUID>()
        // The deadline is 30 seconds in nanoseconds. If it passes, the method returns without
        // failing, and the unfinished work is left for the caller's assertions to expose.
        val deadline = System.nanoTime() + 30_000_000_000L
        while (true) {
            ShadowLooper.idleMainLooper()
            // `get()` blocks until WorkManager answers the query.
            val infos = workManager.getWorkInfosByTag(UniqueWorkerManager.RemoteClocking.tag).get()
            // An empty list also counts as all finished, so with no queued clocking work the
            // method returns on the first pass.
            if (infos.all { it.state.isFinished } || System.nanoTime() > deadline) return
            infos.filter { it.state == WorkInfo.State.ENQUEUED && met.add(it.id) }
                .forEach { driver.setAllConstraintsMet(it.id) }
            // A short pause between polls gives the synchronous work and the looper time to record
            // new states.
            Thread.sleep(20)
        }
    }

    /** The punches stored for [employeeId], oldest first. */
    fun storedEntries(employeeId: Int): List<KioskEmployeeClockInDetailsEntity> = runBlocking {
        // Ordering by `originalClockTime` in SQL gives the oldest-first order. The ids are then
        // loaded one by one through the DAO, so callers get full entities.
        val ids = database.openHelper.readableDatabase.query(
            "SELECT entryId FROM KioskEmployeeClockInDetails WHERE employeeId = ? ORDER BY originalClockTime",
            arrayOf<Any>(employeeId)
        ).use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getLong(0) else null }.toList() }
        // The `!!` throws if an id from the query no longer has an entry.
        ids.map { clockInDao.getAttendanceEntry(it)!! }
    }

    /**
     * Closes the database and the server, and lets InternetConnection forget this test's context
     * (it keeps the last one it was given, which later tests in the same JVM would otherwise ask).
     */
    fun close() {
        hr.close()
        // Reflection is used because the field is not public; setting a static field needs a null
        // receiver.
        InternetConnection::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
        // The remembered connection state is reset to online for the next test in the same JVM.
        InternetConnection.lastKnownState = true
    }

    companion object {
        /**
         * Both the clock-in and log-details view models receive this value as their image base.
         */
        const val IMAGE_BASE_URL = "https://images.standin.test/"

        /** Now, moved [days] days back (forward for a negative count). */
        fun daysAgo(days: Int, hour: Int? = null, minute: Int = 0): Date = Calendar.getInstance().apply {
            // `Calendar` rolls over month and year boundaries. For example, `daysAgo(3)` on the
            // 2nd of a month lands on the last day but one of the month before.
            add(Calendar.DATE, -days)
            // With no hour, the time of day stays as it is now. With an hour, seconds and
            // milliseconds are zeroed, so `daysAgo(1, 12)` is yesterday at exactly 12:00:00.000.
            if (hour != null) {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
        }.time
    }
}
