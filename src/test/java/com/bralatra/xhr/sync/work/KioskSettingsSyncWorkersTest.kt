/*
 * Runs each kiosk settings worker once through a shared WorkerFactory, against a kiosk whose seed
 * has 450 extra employees, and then checks both the server's request log and the in-memory tables.
 * Three of the tests expect exactly three page requests, 454 stored rows or distinct employees,
 * and an empty JSON object left in the worker's progress preference. The capture-scheme test
 * checks only the number of stored rows. The counts come from raw SQL run through Room's open
 * helper, so they reflect what reached the tables rather than what a DAO maps.
 */
package com.bralatra.xhr.sync.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskCaptureSchemaWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskEmployeeDirectoryWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskRolesAndPrivilegeWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The workers that keep the kiosk's copy of the organisation fresh (employee directory, roles and
 * privileges, shifts and week-offs, capture schemes), each run through the real use cases against
 * the HR server stand-in and the real database. 454 employees make three pages of 200.
 */
@RunWith(RobolectricTestRunner::class)
class KioskSettingsSyncWorkersTest {
    private lateinit var kiosk: KioskStandIn

    /**
     * Picks the worker by its class name and wires it with the kiosk's use cases, which
     * WorkManager cannot supply; it returns null for any other class.
     */
    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            when (workerClassName) {
                KioskEmployeeDirectoryWorker::class.java.name -> KioskEmployeeDirectoryWorker(
                    appContext, workerParameters, kiosk.employeeUseCase, kiosk.foregroundHelper, kiosk.preferences,
                )
                KioskRolesAndPrivilegeWorker::class.java.name -> KioskRolesAndPrivilegeWorker(
                    appContext, workerParameters, kiosk.rolesUseCase, kiosk.preferences, kiosk.foregroundHelper,
                )
                KioskShiftAndWeekOffWorker::class.java.name -> KioskShiftAndWeekOffWorker(
                    appContext, workerParameters, kiosk.offlineThresholdUseCase, kiosk.shiftUseCase, kiosk.preferences,
                    kiosk.foregroundHelper,
                )
                KioskCaptureSchemaWorker::class.java.name -> KioskCaptureSchemaWorker(
                    appContext, workerParameters, kiosk.captureSchemeUseCase, kiosk.foregroundHelper,
                )
                else -> null
            }
    }

    @Before
    fun setUp() {
        // 450 extra employees plus the seed's own 4 make 454, so a page size of 200 gives pages of
        // 200, 200 and 54, which is three requests.
        kiosk = KioskStandIn(extraEmployees = 450)
        kiosk.activate()
    }

    @After
    fun tearDown() = kiosk.close()

    /**
     * reified lets the worker class be given as a type argument; startWork().get() blocks until
     * the worker's result is ready.
     */
    private inline fun <reified W : ListenableWorker> run(): ListenableWorker.Result =
        TestListenableWorkerBuilder<W>(kiosk.context).setWorkerFactory(factory).build().startWork().get()

    /**
     * moveToFirst must come before getInt for the cursor to point at the single result row; use
     * closes the cursor afterwards.
     */
    private fun count(sql: String): Int =
        kiosk.database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun employeeDirectoryIsFetchedPageByPageUntilTheLast() {
        assertEquals(ListenableWorker.Result.success(), run<KioskEmployeeDirectoryWorker>())

        // Exactly three requests, so the worker stops after the short last page and does not ask
        // for an empty fourth page.
        assertEquals(3, kiosk.requests("POST /kiosk/api/v1/employees/all -> 200").size)
        assertEquals(454, count("SELECT COUNT(*) FROM EmployeeDirectory"))
        // The last page's last employee is stored, and a finished run leaves no progress behind.
        assertNotNull(kiosk.database.EmployeeDao().getKioskEmployeeById(1450))
        assertEquals("{}", kiosk.preferences.employeeWorkerMetaData)
    }

    @Test
    fun rolesAndPrivilegesAreFetchedPageByPageUntilTheLast() {
        assertEquals(ListenableWorker.Result.success(), run<KioskRolesAndPrivilegeWorker>())

        // Roles are fetched with GET on a different API path, but they are paged in the same way
        // as the directory.
        assertEquals(3, kiosk.requests("GET /m/api/v1.7/roles/all -> 200").size)
        assertEquals(454, count("SELECT COUNT(*) FROM KioskEmployeeRolesAndPrivilege"))
        // In the seed, employee 101 is the global admin, and the paged import must keep that flag.
        val admin = runBlocking { kiosk.database.kioskEmployeeRolesAndPrivilegeDao().getEmployeeRolesAndPrivilege(101) }
        assertEquals(true, admin?.isGlobalAdmin)
        assertEquals("{}", kiosk.preferences.rolesWorkerMetaData)
    }

    @Test
    fun shiftsAndWeekOffsAreFetchedPageByPageUntilTheLast() {
        assertEquals(ListenableWorker.Result.success(), run<KioskShiftAndWeekOffWorker>())

        assertEquals(3, kiosk.requests("POST /kiosk/api/v1/attendance/employees/shiftweeklyoffdetails -> 200").size)
        // Counted as distinct employees, since one employee can have more than one shift or
        // week-off row.
        assertEquals(454, count("SELECT COUNT(DISTINCT employeeId) FROM KioskShiftTimingAndWeekOff"))
        assertEquals("{}", kiosk.preferences.shiftWorkerMetaData)
    }

    @Test
    fun captureSchemesAreStored() {
        assertEquals(ListenableWorker.Result.success(), run<KioskCaptureSchemaWorker>())

        // The seed holds two capture schemes.
        assertEquals(2, count("SELECT COUNT(*) FROM KioskCaptureScheme"))
    }
}
