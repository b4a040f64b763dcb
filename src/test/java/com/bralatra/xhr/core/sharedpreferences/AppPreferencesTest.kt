/*
 * Wraps a plain SharedPreferences file in AppPreferences and checks what each property returns
 * before anything is stored. It also checks the key names under which values land in the
 * underlying file, and that clearPreferencesData returns values to their defaults.
 */
package com.bralatra.xhr.core.sharedpreferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.model.auth.response.Role
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    /**
     * The raw store is kept so the second test can read keys directly, bypassing AppPreferences.
     */
    private val store = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("test_prefs", Context.MODE_PRIVATE)
    private val preferences = AppPreferences(store)

    @Test
    fun defaultsBeforeAnythingIsStored() {
        // Nothing stored yet: strings default to "", "English" or "{}", the face-guide flag to
        // true, activation to false, and roles to an empty list.
        assertEquals("", preferences.tenantId)
        assertEquals("English", preferences.selectedLanguage)
        assertEquals("{}", preferences.shiftWorkerMetaData)
        assertTrue(preferences.showFaceGuideDontShowAgain)
        assertFalse(preferences.isKioskActivated)
        assertEquals(emptyList<Role>(), preferences.roles)
    }

    @Test
    fun valuesLiveUnderTheirInstalledKeysAndClearingForgetsThem() {
        preferences.tenantId = "t-1"
        preferences.isKioskActivated = true
        preferences.kioskApiKey = "key"
        // Read straight from the file under the key names, so renaming a key would break stored
        // data.
        assertEquals("t-1", store.getString("tenant_id", null))
        assertTrue(store.getBoolean("is_kiosk_activated", false))
        assertEquals("key", store.getString("kiosk_api_key", null))
        // After clearing, the properties fall back to the same defaults the first test checks.
        preferences.clearPreferencesData()
        assertEquals("", preferences.tenantId)
        assertFalse(preferences.isKioskActivated)
    }
}
