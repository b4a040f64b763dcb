/*
 * Drives the kiosk home screen by turning HomeEvents into HomeStateUIState updates and HomeIntent
 * navigation commands. Whether the user is authenticated decides between an authentication screen
 * and the side-drawer tabs. The authentication screen is face scan or login code, chosen from the
 * stored kiosk settings. navState holds the last destination the nav graph reported, and
 * navigation intents are sent only when the target differs from it. Face authentication builds the
 * tab list from the employee's roles, while the sync events start bulk sync through the work
 * initializer. On construction the model starts collecting two sync-required flows into
 * offlineData and runs the org-features update.
 */
package com.bralatra.kiosk.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.home.action.HomeEvents
import com.bralatra.kiosk.home.action.HomeIntent
import com.bralatra.kiosk.home.state.AuthenticationMode
import com.bralatra.kiosk.home.state.HomeSideDrawerOptions
import com.bralatra.kiosk.home.state.HomeStateUIState
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.domain.attendance.usecase.GetIsSyncRequiredUseCase
import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase
import com.bralatra.xhr.core.domain.hr.usecase.UpdateOrgFeaturesUseCase
import com.bralatra.xhr.core.model.getKioskSettings
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    val appPreferences: AppPreferences,
    private val isSyncRequiredUseCase: GetIsSyncRequiredUseCase,
    private val rolesAndPrivilegeUseCase: KioskRolesAndPrivilegeUseCase,
    private val updateOrgFeaturesUseCase: UpdateOrgFeaturesUseCase,
    private val workInitializer: KioskWorkInitializer
) : KioskBaseViewModel<HomeEvents, HomeIntent, HomeStateUIState>({ HomeStateUIState() }) {

    // Last destination reported by the nav graph: an AuthenticationMode or a HomeSideDrawerOptions
    private var navState: Any? = null

    // Face authentication is chosen only when the device settings exist, getKioskSettings returns
    // a value and isFaceEnabled is true; a null at any step falls back to LoginCode.
    private fun resolveAuthenticationMode(): AuthenticationMode {
        val isFaceScanSupportEnabled =
            appPreferences.kioskDeviceSettings
                ?.getKioskSettings()?.isFaceEnabled == true
        return if (isFaceScanSupportEnabled) {
            AuthenticationMode.FaceAuthentication
        } else {
            AuthenticationMode.LoginCode
        }
    }

    private fun navigateToAuthentication(mode: AuthenticationMode) {
        // The intent is skipped only when navState already holds an equal AuthenticationMode; a
        // null navState or a drawer option always dispatches. Example: navState LoginCode with
        // mode FaceAuthentication dispatches, FaceAuthentication with FaceAuthentication does
        // nothing.
        if (navState is AuthenticationMode) {
            if (navState != mode) {
                dispatchIntent(HomeIntent.NavigateToAuthenticationScreen(mode))
            }
        } else {
            dispatchIntent(HomeIntent.NavigateToAuthenticationScreen(mode))
        }
    }

    private fun navigateToFragment(options: HomeSideDrawerOptions) {
        // Same rule as navigateToAuthentication, applied to drawer tabs: only an equal
        // HomeSideDrawerOptions in navState suppresses the intent.
        if (navState is HomeSideDrawerOptions) {
            if (navState != options) {
                dispatchIntent(HomeIntent.NavigateFragment(options))
            }
        } else {
            dispatchIntent(HomeIntent.NavigateFragment(options))
        }
    }

    private fun selectTab(options: HomeSideDrawerOptions) {
        // Ignored while unauthenticated, so no tab opens over the authentication screen; the tab
        // is stored before navigating so OnBackPressed later sees it.
        if (state.value.isAuthenticated) {
            state.update {
                it.copy(lastVisibleNonAuthScreen = options)
            }
            navigateToFragment(options)
        }
    }

    override fun dispatchEvent(events: HomeEvents) {
        when (events) {
            is HomeEvents.OnTabSelected -> {
                selectTab(events.tab)
            }

            is HomeEvents.ShowDrawer -> {
                state.update {
                    it.copy(showDrawer = events.show)
                }
            }

            is HomeEvents.UpdatePermission -> {
                state.update {
                    it.copy(showOptionToOpenCameraPermission = events.showPermissionUI)
                }
            }

            is HomeEvents.FaceAuthenticated -> {
                // Every face login resets the visible tab to ClockAttendance before navigating, so
                // a new session never resumes the previous user's tab.
                state.update {
                    it.copy(
                        lastVisibleNonAuthScreen = HomeSideDrawerOptions.ClockAttendance,
                        isAuthenticated = true,
                    )
                }
                navigateToFragment(state.value.lastVisibleNonAuthScreen)
                val empId = events.employeeId
                viewModelScope.launch {
                    // ClockAttendance and AttendanceLog are always present; People and AdminAction
                    // are appended only when the roles allow, and About always comes last.
                    // Example: admin rights without people rights gives ClockAttendance,
                    // AttendanceLog, AdminAction, About.
                    val selectedTabs = arrayListOf(
                        HomeSideDrawerOptions.ClockAttendance,
                        HomeSideDrawerOptions.AttendanceLog
                    )
                    viewModelScope.launch {
                        val roleAndPermission =
                            rolesAndPrivilegeUseCase.getAllRolesAndPrivilege(empId, true)
                        if (roleAndPermission.canShowPeopleTab) {
                            selectedTabs.add(HomeSideDrawerOptions.People)
                        }
                        if (roleAndPermission.canShowAdminTab) {
                            selectedTabs.add(HomeSideDrawerOptions.AdminAction)
                        }
                        selectedTabs.add(HomeSideDrawerOptions.About)
                        // Tabs are replaced only after the role lookup returns, so until then the
                        // state keeps whatever tab list it held before.
                        state.update {
                            it.copy(
                                tabs = selectedTabs
                            )
                        }
                    }
                }
            }

            is HomeEvents.UpdateAuthStateAndExit -> {
                // forceExit always clears authentication and navigates to the resolved mode, even
                // if the user was already logged out.
                if (events.forceExit) {
                    state.update {
                        it.copy(
                            isAuthenticated = false,
                            lastVisibleAuthScreen = resolveAuthenticationMode()
                        )
                    }
                    navigateToAuthentication(resolveAuthenticationMode())
                } else if (!state.value.isAuthenticated) {
                    // Without forceExit, only a logged-out kiosk whose face setting now resolves
                    // to a different mode than the last auth screen is redirected; an
                    // authenticated session is left untouched.
                    if (resolveAuthenticationMode() != state.value.lastVisibleAuthScreen) {
                        state.update {
                            it.copy(lastVisibleAuthScreen = resolveAuthenticationMode())
                        }
                        navigateToAuthentication(resolveAuthenticationMode())
                    }
                }
            }

            is HomeEvents.SyncOfflineData -> {
                val empId = events.employeeId
                viewModelScope.launch {
                    val roleAndPermission =
                        rolesAndPrivilegeUseCase.getAllRolesAndPrivilege(empId, false)
                    // Bulk sync starts only when the employee's roles allow manual sync and the
                    // device is online; otherwise the event ends without any state change or
                    // feedback.
                    if (roleAndPermission.canManuallySyncData) {
                        if (InternetConnection.isInternetAvailable()) {
                            workInitializer.initiateBulkSync()
                        }
                    }
                }
            }

            is HomeEvents.UpdateCurrentNavGraphState -> {
                // Other destination types are ignored, so navState keeps the last authentication
                // or drawer destination.
                if (events.currentState is AuthenticationMode ||
                    events.currentState is HomeSideDrawerOptions
                ) {
                    navState = events.currentState
                }
            }

            HomeEvents.AutoBulkSync -> {
                // Unlike SyncOfflineData, this path checks neither roles nor connectivity before
                // starting bulk sync.
                workInitializer.initiateBulkSync()
            }

            HomeEvents.MinuteChangeObserved -> {
                state.update {
                    it.copy(
                        date = getCurrentDate(),
                    )
                }
            }

            HomeEvents.OnBackPressed -> {
                val currentTabSelected = state.value.lastVisibleNonAuthScreen
                // Back from AttendanceLog, People, AdminAction or About returns to
                // ClockAttendance; back from ClockAttendance finishes the app; while
                // unauthenticated back does nothing.
                if (state.value.isAuthenticated && (currentTabSelected == HomeSideDrawerOptions.AttendanceLog || currentTabSelected == HomeSideDrawerOptions.People
                            || currentTabSelected == HomeSideDrawerOptions.AdminAction || currentTabSelected == HomeSideDrawerOptions.About)
                ) {
                    selectTab(HomeSideDrawerOptions.ClockAttendance)
                } else if (state.value.isAuthenticated) {
                    dispatchIntent(HomeIntent.FinishApp)
                }
            }
        }
    }

    init {
        // Each sync flow is collected in its own coroutine so a flow that never completes does not
        // block the other; collectLatest cancels a pending update when a newer value arrives.
        viewModelScope.launch {
            isSyncRequiredUseCase.isAttendanceRequiredSync()
                .collectLatest { isSyncRequired ->
                    state.update {
                        // Copying offlineData changes only this flag and keeps the regularisation
                        // flag written by the other collector.
                        it.copy(
                            offlineData = it.offlineData.copy(
                                isAttendanceAndAdjustmentsNeedSync = isSyncRequired
                            )
                        )
                    }
                }
        }
        viewModelScope.launch {
            isSyncRequiredUseCase.isRegularisationRequiredSync()
                .collectLatest { isSyncRequired ->
                    state.update {
                        it.copy(
                            offlineData = it.offlineData.copy(
                                isRegularisationNeedSync = isSyncRequired
                            )
                        )
                    }
                }
        }
        viewModelScope.launch {
            // Launched without handling its result; the home state does not depend on when it
            // finishes.
            updateOrgFeaturesUseCase.invoke()
        }
        // Seeding navState before the nav graph reports anything means a first
        // navigateToAuthentication(FaceAuthentication) is suppressed, while LoginCode still
        // dispatches.
        navState = AuthenticationMode.FaceAuthentication
    }
}
