/*
 * Checks the authentication DAO on a fresh in-memory database with tenant t1 seeded. One test
 * writes a login-code row, then face data for the same id, and reads the merged row and the paged
 * embedding lists. The other finds an employee by login code regardless of case and shows that a
 * new code replaces the old one.
 */
package com.bralatra.xhr.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.database.auth.entities.AuthenticationEntity
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Face registration stores or updates an employee's face row; code login finds the employee by code. */
@RunWith(RobolectricTestRunner::class)
class FaceDataAndLoginCodeTest {
    private lateinit var db: AppDatabase
    private val dao get() = db.authenticationDao()

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        runBlocking { db.LoginSessionDao().insert(LoginSessionEntity("t1", "{}", null, "acme", "Admin", "s")) }
    }

    @After
    fun close() = db.close()

    @Test
    fun faceDataIsInsertedThenUpdatedInPlace() = runBlocking {
        // The login code is written first, so the face update that follows must keep it.
        dao.addOrUpdateLoginCodeData(AuthenticationEntity(id = 5, tenantId = "t1", modelName = "m0", loginCode = "AB12CD"))
        dao.addOrUpdateFaceData(AuthenticationEntity(id = 5, tenantId = "t1", localFacePath = listOf("a.jpg"),
            straightFaceEmbedding = listOf(0.5f, 1f), leftFaceEmbedding = listOf(2f), modelName = "m1", isFaceSyncRequired = true))

        // The face values replace those in the row while the login code stays; isFaceSyncRequired
        // reads false even though true was passed in.
        val row = dao.getAuthDetails(5)!!
        assertEquals(listOf(0.5f, 1f), row.straightFaceEmbedding)
        assertEquals(listOf("a.jpg"), row.localFacePath)
        assertEquals("m1", row.modelName)
        assertEquals("AB12CD", row.loginCode)
        assertFalse(row.isFaceSyncRequired)
        // Both writes for id 5 leave a single row.
        assertEquals(1, dao.getEmployeeCount())
        // Each embedding list covers the same (0, 10) window; the right-face list is empty because
        // no right embedding was stored.
        assertEquals(listOf(5), dao.getStraightFaceEmbeddings(0, 10)!!.map { it.id })
        assertEquals(listOf(2f), dao.getLeftFaceEmbeddings(0, 10)!!.single().leftFaceEmbedding)
        assertEquals(emptyList<Int>(), dao.getRightFaceEmbeddings(0, 10)!!.map { it.id })
    }

    @Test
    fun loginCodeIsFoundIgnoringCaseAndReplaced() = runBlocking {
        dao.addOrUpdateLoginCodeData(AuthenticationEntity(id = 8, tenantId = "t1", modelName = "m", loginCode = "QW12ER"))
        // The lookup ignores case, and an unknown code gives null.
        assertEquals(8, dao.getEmployeeIdByLoginCode("qw12er"))
        assertNull(dao.getEmployeeIdByLoginCode("ZZ99ZZ"))

        // A new code for the same id replaces the old one, which then no longer finds anyone.
        dao.addOrUpdateLoginCodeData(AuthenticationEntity(id = 8, tenantId = "t1", modelName = "m", loginCode = "NE12W3"))
        assertEquals("NE12W3", dao.getLoginCode(8))
        assertNull(dao.getEmployeeIdByLoginCode("QW12ER"))
    }
}
