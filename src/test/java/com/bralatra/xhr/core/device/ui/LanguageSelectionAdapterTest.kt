package com.bralatra.xhr.core.device.ui

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.analytics.Events
import com.bralatra.xhr.core.analytics.base.AnalyticsLibs
import com.bralatra.xhr.core.model.device.response.LanguagesModel
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A tap on a row of the language list stores that language as the selected one and hands the row
 * on to the screen.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionAdapterTest {
    @Test
    fun aTappedLanguageIsStoredAndHandedOn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = AppPreferences(context.getSharedPreferences("languages", Context.MODE_PRIVATE))
        val arabic = LanguagesModel(2, "العربية", "Arabic", "ar")
        val handedOn = mutableListOf<LanguagesModel>()
        val events = Events(AnalyticsLibs().apply { init(context) })
        val adapter = LanguageSelectionAdapter(preferences.selectedLanguage, preferences, events) {
            handedOn += it
        }
        adapter.setLanguagesList(listOf(LanguagesModel(1, "English", "English", "en"), arabic))
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(row, 1)

        // The rows ignore taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        row.itemView.performClick()

        assertEquals("Arabic", preferences.selectedLanguage)
        assertEquals(listOf(arabic), handedOn)
    }
}
