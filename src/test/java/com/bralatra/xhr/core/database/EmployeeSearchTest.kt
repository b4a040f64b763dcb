/*
 * Searches the employee directory by text, manager and face data. Before each test, sessions for
 * tenants t1 and t2 and four employees are seeded, three of them in t1, and only employee 1 gets a
 * face row. The search helper fixes the tenant to t1 and returns ids in result order, so each
 * assertion checks both the filtering and the name ordering.
 */
package com.bralatra.xhr.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.database.hr.entities.EmployeeEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The people directory's search: text, manager and face-data filters, one tenant, paged by name. */
@RunWith(RobolectricTestRunner::class)
class EmployeeSearchTest {
    private lateinit var db: AppDatabase
    private val dao get() = db.EmployeeDao()

    @Before
    fun open() = runBlocking {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // Both tenants' sessions go in before any employee that refers to them.
        for (tenant in listOf("t1", "t2")) db.LoginSessionDao().insert(LoginSessionEntity(tenant, "{}", null, tenant, "Admin", "s"))
        dao.insert(EmployeeEntity(id = 1, tenantId = "t1", displayName = "Asha Rao", employeeNumber = "E1", jobTitle = "Dev", hidePublicProfile = false, reportingTo = 10))
        dao.insert(EmployeeEntity(id = 2, tenantId = "t1", displayName = "Bala", employeeNumber = "E2", jobTitle = "QA", hidePublicProfile = false, reportingTo = 10))
        dao.insert(EmployeeEntity(id = 3, tenantId = "t1", displayName = "ashok", employeeNumber = "E3", jobTitle = "Ops", hidePublicProfile = false, reportingTo = 11))
        // Matches Asha by name but belongs to t2, so no t1 search may return it.
        dao.insert(EmployeeEntity(id = 4, tenantId = "t2", displayName = "Asha Other", employeeNumber = "E4", jobTitle = "Dev", hidePublicProfile = false))
        // Only employee 1 has face data; this row drives the face filter and isFaceDataAdded.
        db.authenticationDao().insert(AuthenticationEntity(id = 1, tenantId = "t1", straightFaceEmbedding = listOf(0.1f, 0.2f), modelName = "m"))
    }

    @After
    fun close() = db.close()

    private fun search(query: String, manager: Int? = null, face: Boolean? = null, limit: Int = 20, offset: Int = 0) =
        runBlocking { dao.searchEmployees(limit, offset, "t1", query, manager, face).map { it.id } }

    @Test
    fun searchMatchesTextWithinTheTenantInNameOrder() {
        // "ash" matches Asha Rao and ashok whatever the case, and the names sort with case
        // ignored: Asha Rao, ashok, Bala.
        assertEquals(listOf(1, 3), search("ash"))
        // Of the t1 rows, only Bala's employee number E2 contains 2.
        assertEquals(listOf(2), search("2"))
        // An empty query lists all three in name order (1, 3, 2); offset 2 with limit 1 leaves
        // only 2.
        assertEquals(listOf(2), search("", limit = 1, offset = 2))
    }

    @Test
    fun searchFiltersByManagerAndFaceData() {
        assertEquals(listOf(1, 2), search("", manager = 10))
        assertEquals(listOf(1), search("", face = true))
        // Without face data are ashok and Bala; ashok comes first because case is ignored, whereas
        // a plain byte order would put Bala first.
        assertEquals(listOf(3, 2), search("", face = false))
        assertEquals(true, runBlocking { dao.searchEmployees(20, 0, "t1", "Asha", null, null).single().isFaceDataAdded })
        // Employees 1 and 2 both report to 10.
        assertEquals(2, runBlocking { dao.getReportsCount("t1", 10) })
    }
}
