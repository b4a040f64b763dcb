/*
 * Checks that the encrypted preferences from PreferenceModule round-trip a tenant id through two
 * separate AppPreferences wrappers. It also checks that the raw file named
 * AppPreferences.ENCRYPTED_FILE_NAME holds no plain copy of that id.
 */
package com.bralatra.xhr.core.sharedpreferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class PreferenceModuleTest {
    @Test
    fun theAppsEncryptedPreferencesKeepValuesEncrypted() {
        AndroidKeyStoreStandIn.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val encrypted = PreferenceModule.provideSharedPreference(context, PreferenceModule.provideMasterKey(context))
        AppPreferences(encrypted).tenantId = "tenant-7"
        assertEquals("tenant-7", AppPreferences(encrypted).tenantId)
        // Opening the same file as ordinary SharedPreferences returns the entries as they were
        // written, so any entry whose text contains "tenant-7" would mean the value was stored in
        // clear.
        val onDisk = context.getSharedPreferences(AppPreferences.ENCRYPTED_FILE_NAME, Context.MODE_PRIVATE).all
        assertEquals(false, onDisk.values.any { it.toString().contains("tenant-7") })
    }
}
