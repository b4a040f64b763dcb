/*
 * Drives KioskSharedViewModel with real use cases over FakeSharedRepository, and with
 * AppPreferences on a plain SharedPreferences file, then checks the intents it emits for each
 * event. intentsFor subscribes to the intent flow in the view model's own scope and dispatches
 * events one by one while draining the main looper. It returns what arrived, so each test compares
 * an ordered list. Repository and preference fields are set before intentsFor is called, because
 * the view model reads them while it handles events.
 */
package com.bralatra.xhr.core.ui

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.bralatra.xhr.core.domain.shared.GetIsAutomaticTimeZoneEnabled
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase
import com.bralatra.xhr.core.model.shared.response.KioskSettingsResponse
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedIntent
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KioskSharedViewModelTest {
    private val repository = FakeSharedRepository()
    /**
     * A plain, unencrypted file, so the tests can write empId and kioskDeviceSettings directly.
     */
    private val preferences = AppPreferences(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_vm_test", Context.MODE_PRIVATE)
    )
    private val viewModel = KioskSharedViewModel(
        GetIsFaceAuthenticationEnabledUseCase(repository),
        GetIsAutomaticTimeZoneEnabled(repository),
        preferences
    )

    /** The intents the view model sends for the given events, in order. */
    private fun intentsFor(vararg events: KioskSharedEvents): List<KioskSharedIntent> {
        val received = mutableListOf<KioskSharedIntent>()
        // The collector is launched and the looper idled before any event is dispatched, so it is
        // already collecting when the first intent is sent.
        val collecting = viewModel.viewModelScope.launch { viewModel.intent.collect { received += it } }
        shadowOf(Looper.getMainLooper()).idle()
        events.forEach {
            viewModel.dispatchEvent(it)
            // Idling after each event lets its intent arrive before the next event is dispatched,
            // which keeps received in dispatch order.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Cancelled so that a second intentsFor call in the same test does not leave two
        // collectors running.
        collecting.cancel()
        return received
    }

    @Test
    fun faceLoginIsRememberedAndALanguageChangeReopensHomeForThatEmployee() {
        // FaceAuthenticated(41) emits its intent and stores 41; LanguageChanged then redirects
        // with that stored id.
        val intents = intentsFor(KioskSharedEvents.FaceAuthenticated(41), KioskSharedEvents.LanguageChanged)
        assertEquals(
            listOf(KioskSharedIntent.FaceAuthenticated, KioskSharedIntent.RedirectToHomeActivity(employeeId = 41)),
            intents
        )
        assertEquals(41, viewModel.authenticatedEmployeeId)
    }

    @Test
    fun homeRedirectsCarryTheAddFacePopUpAndTheEmployee() {
        // Only RedirectHomeActivityAfterAdminLogin takes empId from preferences. The onboarding
        // event carries its own 12, and the plain redirect has no employee.
        preferences.empId = 7
        val intents = intentsFor(
            KioskSharedEvents.RedirectHomeActivity,
            KioskSharedEvents.RedirectHomeActivityAfterOnBoarding(12),
            KioskSharedEvents.RedirectHomeActivityAfterAdminLogin
        )
        assertEquals(
            listOf(
                KioskSharedIntent.RedirectToHomeActivity(showAddFacePopUp = false),
                KioskSharedIntent.RedirectToHomeActivity(showAddFacePopUp = true, employeeId = 12),
                KioskSharedIntent.RedirectToHomeActivity(showAddFacePopUp = false, employeeId = 7)
            ),
            intents
        )
    }

    @Test
    fun screenEventsBecomeTheirIntents() {
        val intents = intentsFor(
            KioskSharedEvents.DrawerState(true),
            KioskSharedEvents.AutoExit,
            KioskSharedEvents.AddFace,
            KioskSharedEvents.KioskDeactivated,
            KioskSharedEvents.InternetStateChanged(false),
            KioskSharedEvents.CameraPermissionState(true)
        )
        assertEquals(
            listOf(
                KioskSharedIntent.DrawerVisibility(true),
                KioskSharedIntent.ExitEmployee,
                KioskSharedIntent.RedirectToPeopleTab,
                KioskSharedIntent.RedirectToAdminLoginActivity(true),
                KioskSharedIntent.InternetStateChanged(false),
                KioskSharedIntent.CameraPermissionState(true)
            ),
            intents
        )
    }

    @Test
    fun deviceChecksReportTheTimeZoneFaceModeAndReminder() {
        // The same settings go to the repository and, as JSON, into preferences, so the outcome
        // does not depend on which source the view model reads.
        repository.autoTimeZone = false
        // With the third value 0, the auth-mode check gives UpdateAuthModeChanges(true) and the
        // reminder is shown; setting it to 1 below removes the reminder.
        repository.settings = KioskSettingsResponse("k-1", "Lobby", 0, "1", 3)
        preferences.kioskDeviceSettings = Gson().toJson(KioskSettingsResponse("k-1", "Lobby", 0, "1", 3))
        assertEquals(
            listOf(
                KioskSharedIntent.AutoTimeZoneEnabled(false),
                KioskSharedIntent.UpdateAuthModeChanges(true),
                KioskSharedIntent.ShowFaceReminderDialog
            ),
            intentsFor(
                KioskSharedEvents.IsAutoTimeZoneEnabled,
                KioskSharedEvents.GetAvailableAuthMode,
                KioskSharedEvents.IsFaceReminderDialogCanBeShown
            )
        )

        // With login codes instead of faces, no reminder is shown.
        preferences.kioskDeviceSettings = Gson().toJson(KioskSettingsResponse("k-1", "Lobby", 1, "1", 3))
        // An empty list means the view model emitted nothing for this event, not a negative
        // intent.
        assertEquals(emptyList<KioskSharedIntent>(), intentsFor(KioskSharedEvents.IsFaceReminderDialogCanBeShown))
    }
}
