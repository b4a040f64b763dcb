/*
 * Builds the app's real database through DatabaseModule, backed by SQLCipher on a file rather than
 * in memory. The first test creates it, checks the opened schema against the Room-generated
 * implementation, closes it, and opens it again with the same passphrase to read a row back. The
 * second test shows that deleting a tenant's session also removes that tenant's employee details.
 */
package com.bralatra.xhr.core.database

import android.content.Context
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.database.auth.entities.LoginSessionEntity
import com.bralatra.xhr.core.database.hr.entities.KioskEmployeeDetailsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SupportFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RoomSchemaOpenDelegate

/** The app's own database: DatabaseModule's Room.databaseBuilder with the SQLCipher factory, on a file. */
@RunWith(RobolectricTestRunner::class)
class DatabaseModuleTest {
    @Test
    fun appDatabaseIsCreatedOnAFileAndOpensAgain() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val callback = object : RoomDatabase.Callback() {}
        // The second open uses the same passphrase bytes; the stored row is only read back after
        // reopening with it.
        val first = DatabaseModule.providesAppDatabase(context, callback, SupportFactory("key".toByteArray()))
        first.LoginSessionDao().insert(LoginSessionEntity("t1", "{}", null, "acme", "Admin", "s"))
        // Compares the tables actually created with what the generated AppDatabase_Impl expects;
        // on failure the message shows the expected and found schema.
        val schema = RoomSchemaOpenDelegate(first as AppDatabase_Impl).onValidateSchema(first.openHelper.writableDatabase)
        assertTrue(schema.expectedFoundMsg, schema.isValid)
        first.close()

        // The file is named AppDB, and the second instance reads the acme session written by the
        // first.
        assertTrue(context.getDatabasePath("AppDB").exists())
        val second = DatabaseModule.providesAppDatabase(context, callback, SupportFactory("key".toByteArray()))
        assertEquals("acme", second.LoginSessionDao().getLoginSession("t1")!!.subDomain)
        second.close()
    }

    @Test
    fun deletingATenantsSessionDeletesItsRows() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = DatabaseModule.providesAppDatabase(context, object : RoomDatabase.Callback() {}, SupportFactory("key".toByteArray()))
        db.LoginSessionDao().insert(LoginSessionEntity("t1", "{}", null, "acme", "Admin", "s"))
        db.kioskEmployeeDetailsDao().insert(KioskEmployeeDetailsEntity(5, "t1", 1))

        // Run on the IO dispatcher; afterwards employee 5's details row is gone although it was
        // never deleted directly.
        withContext(Dispatchers.IO) { db.LoginSessionDao().deleteSessionByTenantId("t1") }

        assertNull(db.kioskEmployeeDetailsDao().getEmpDetails(5))
        db.close()
    }
}
