/*
 * Turns kiosk UI events into intents for the screen to act on, handling each event in its own
 * coroutine in viewModelScope. Most events map straight to one intent. A few branches first read
 * stored preferences or use cases: the admin employee id, the kiosk device settings, face
 * authentication availability and automatic time zone state. The id from the latest face
 * authentication is kept so a language change can reopen home for the same employee.
 */
package com.bralatra.xhr.core.ui.kiosk.kioskshared

import androidx.lifecycle.viewModelScope
import com.bralatra.xhr.core.domain.shared.GetIsAutomaticTimeZoneEnabled
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase
import com.bralatra.xhr.core.model.getKioskSettings
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.state.BaseState
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class KioskSharedViewModel @Inject constructor(
    private val faceAuthenticationEnabledUseCase: GetIsFaceAuthenticationEnabledUseCase,
    private val automaticTimeZoneEnabledUseCase: GetIsAutomaticTimeZoneEnabled,
    private val appPreferences: AppPreferences,
) : KioskBaseViewModel<KioskSharedEvents, KioskSharedIntent, BaseState>({ BaseState() }) {
    // Stays 0 until a FaceAuthenticated event arrives, so a language change before any face match
    // redirects with employeeId 0.
    var authenticatedEmployeeId = 0
        private set

    // Calls the use case directly with no coroutine of its own, so it runs inside the coroutine
    // that dispatchEvent already launched.
    private fun checkIsAutomaticTimeZoneEnabled() {
        dispatchIntent(KioskSharedIntent.AutoTimeZoneEnabled(automaticTimeZoneEnabledUseCase()))
    }

    // Starts a separate coroutine in viewModelScope, not a child of the caller's, so the auth mode
    // intent is dispatched when that coroutine completes.
    private fun getAvailableAuthMode() {
        viewModelScope.launch {
            dispatchIntent(
                KioskSharedIntent.UpdateAuthModeChanges(faceAuthenticationEnabledUseCase())
            )
        }
    }

    // Each branch dispatches at most one intent; the face reminder branch may dispatch none.
    override fun dispatchEvent(events: KioskSharedEvents) {
        viewModelScope.launch {
            when (events) {
                // No employeeId is passed, so the intent's default applies.
                KioskSharedEvents.RedirectHomeActivity -> {
                    dispatchIntent(
                        KioskSharedIntent.RedirectToHomeActivity(showAddFacePopUp = false)
                    )
                }

                is KioskSharedEvents.RedirectHomeActivityAfterOnBoarding -> {
                    // Only this redirect asks for the add-face popup, for the employee who just
                    // finished onboarding.
                    dispatchIntent(
                        KioskSharedIntent.RedirectToHomeActivity(
                            showAddFacePopUp = true,
                            employeeId = events.employeeId
                        )
                    )
                }


                // The employee id comes from the value stored in preferences, not from any event
                // data.
                KioskSharedEvents.RedirectHomeActivityAfterAdminLogin -> {
                    dispatchIntent(
                        KioskSharedIntent.RedirectToHomeActivity(
                            showAddFacePopUp = false,
                            employeeId = appPreferences.empId
                        )
                    )
                }

                is KioskSharedEvents.FaceAuthenticated -> {
                    // Stored before dispatching so a later LanguageChanged event can reuse this
                    // id.
                    authenticatedEmployeeId = events.employeeId
                    dispatchIntent(KioskSharedIntent.FaceAuthenticated)
                }

                is KioskSharedEvents.DrawerState -> {
                    dispatchIntent(KioskSharedIntent.DrawerVisibility(events.isVisible))
                }

                // Uses the intent's default arguments, while the RedirectToAdminLoginActivity
                // event below passes its own flag.
                KioskSharedEvents.KioskDeactivated -> {
                    dispatchIntent(KioskSharedIntent.RedirectToAdminLoginActivity())
                }

                KioskSharedEvents.AutoExit -> {
                    dispatchIntent(KioskSharedIntent.ExitEmployee)
                }

                KioskSharedEvents.GetAvailableAuthMode -> {
                    getAvailableAuthMode()
                }

                KioskSharedEvents.AddFace -> {
                    dispatchIntent(KioskSharedIntent.RedirectToPeopleTab)
                }

                is KioskSharedEvents.CameraPermissionState -> {
                    dispatchIntent(KioskSharedIntent.CameraPermissionState(events.isEnabled))
                }

                // Reopens home for the last face-authenticated employee.
                KioskSharedEvents.LanguageChanged -> dispatchIntent(
                    KioskSharedIntent.RedirectToHomeActivity(
                        employeeId = authenticatedEmployeeId
                    )
                )

                is KioskSharedEvents.InternetStateChanged -> dispatchIntent(
                    KioskSharedIntent.InternetStateChanged(
                        events.isNetworkAvailable
                    )
                )

                is KioskSharedEvents.RedirectToAdminLoginActivity -> dispatchIntent(
                    KioskSharedIntent.RedirectToAdminLoginActivity(
                        events.shouldOpenFreshActivity
                    )
                )

                // Ends the coroutine without any intent when device settings are absent, fail to
                // parse into settings, or have face disabled.
                KioskSharedEvents.IsFaceReminderDialogCanBeShown -> {
                    val kioskSettings = appPreferences.kioskDeviceSettings ?: return@launch
                    val settings = kioskSettings.getKioskSettings()
                    if (settings == null || !settings.isFaceEnabled) return@launch
                    dispatchIntent(KioskSharedIntent.ShowFaceReminderDialog)
                }

                // Delegates to the synchronous time zone check.
                KioskSharedEvents.IsAutoTimeZoneEnabled -> checkIsAutomaticTimeZoneEnabled()
            }
        }
    }


}
