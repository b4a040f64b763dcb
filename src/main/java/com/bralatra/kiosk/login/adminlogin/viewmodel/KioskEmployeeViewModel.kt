/*
 * Drives the kiosk admin sign-in after OAuth. On the LoadUserDetails event it loads the user
 * profile with the current auth state, then the employee details, the profile data and the roles,
 * and turns each result into an intent for the base view model. Results reach the UI state here
 * only through dispatchIntent. Roles are written into AppPreferences and the database before the
 * success intent is sent. The stored employee id links the details, profile and failure paths.
 */
package com.bralatra.kiosk.login.adminlogin.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.login.adminlogin.action.KioskEmployeeViewModelEvents
import com.bralatra.kiosk.login.adminlogin.action.KioskEmployeeViewModelIntent
import com.bralatra.kiosk.login.adminlogin.state.KioskLoginScreenState
import com.bralatra.kiosk.login.adminlogin.state.KioskLoginUIState
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases
import com.bralatra.xhr.core.domain.shared.SharedUseCases
import com.bralatra.xhr.core.model.auth.response.EmployeeRoles
import com.bralatra.xhr.core.model.shared.enums.EmployeeRolesEnum
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import com.bralatra.xhr.login.utils.Configuration
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Starts from an empty KioskLoginUIState, built by the lambda passed to the base class.
 */
@HiltViewModel
class KioskEmployeeViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val oauthStateManager: OAuthStateManager,
    private val sharedUseCases: SharedUseCases,
    private val authUseCase: AuthUseCases,
    private val mConfiguration: Configuration,
) : KioskBaseViewModel<KioskEmployeeViewModelEvents, KioskEmployeeViewModelIntent, KioskLoginUIState>(
    { KioskLoginUIState() }
) {

    // Forwards every resource the profile flow emits, Loading and Failure included, wrapped as
    // ProfileData, so the UI state must tell them apart. It suspends until that flow completes,
    // which holds back the roles load in loadUserDetails.
    private suspend fun getProfileData(cacheStorageId: String) {
        authUseCase.getProfileUseCase.invoke(cacheStorageId).collect { resource ->
            dispatchIntent(
                KioskEmployeeViewModelIntent.Init(
                    screenState = KioskLoginScreenState.ProfileData(
                        resource = resource
                    )
                )
            )
        }
    }

    private fun getUserEndPointUri(): String {
        val authResponse = oauthStateManager.current.authorizationServiceConfiguration
        val config = authResponse?.discoveryDoc
        // A configured user-info URI takes precedence; only without one is the endpoint read from
        // the discovery document of the current authorization service configuration.
        return mConfiguration.userInfoEndpointUri?.toString() ?: config?.userinfoEndpoint.toString()
    }


    private suspend fun loadEmployeeRoles() {
        // collectLatest cancels an unfinished role write if the flow emits again. Loading is
        // ignored, Success stores the roles and finishes the login, and Failure becomes a
        // HandleError intent carrying the message.
        authUseCase.getRolesUseCase.invoke(forceNetworkCall = false).collectLatest { roleResponse ->
            when (roleResponse) {
                is Resource.Loading -> Unit
                is Resource.Success -> loadUserRolesToDbAndPrefs(roleResponse.value)
                is Resource.Failure -> dispatchIntent(
                    KioskEmployeeViewModelIntent.HandleError(
                        roleResponse.message
                    )
                )
            }
        }
    }

    private fun loadUserDetails() {
        // Launched as a separate coroutine in viewModelScope without a dispatcher, so it does not
        // inherit the caller's IO dispatcher, and the caller does not wait for it.
        viewModelScope.launch {
            sharedUseCases.getEmployeeDetails.invoke().collectLatest { employeeDetails ->
                when (employeeDetails) {
                    is Resource.Loading -> Unit
                    is Resource.Success -> {
                        // Stored before the profile call so its string form serves as the cache
                        // storage id; for example, id 42 gives "42".
                        appPreferences.empId = employeeDetails.value.id
                        getProfileData(cacheStorageId = appPreferences.empId.toString())
                        // Then the roles, stored in the preferences and the database; the login
                        // is complete once they are.
                        loadEmployeeRoles()
                    }

                    is Resource.Failure -> {
                        // An id of 0 is treated as never stored. Otherwise the profile is still
                        // loaded from the earlier id, but on this path the roles are not loaded
                        // and the login is not completed.
                        if (appPreferences.empId != 0) {
                            getProfileData(cacheStorageId = appPreferences.empId.toString())
                        }
                    }
                }

            }
        }
    }

    // Loading shows the loading screen, Failure sends a HandleError, and Success sends the
    // LoginData screen built from the response value.
    private suspend fun loadUserProfile(userEndPoint: String, stateJson: String) {
        authUseCase.getUserProfileAndInsertAuthStateUseCase.invoke(userEndPoint, stateJson)
            .collect { response ->
                when (response) {
                    is Resource.Loading -> dispatchIntent(
                        KioskEmployeeViewModelIntent.Init(
                            screenState = KioskLoginScreenState.Loading
                        )
                    )

                    is Resource.Failure -> dispatchIntent(
                        KioskEmployeeViewModelIntent.HandleError(
                            response.message
                        )
                    )

                    is Resource.Success -> {
                        dispatchIntent(
                            KioskEmployeeViewModelIntent.Init(
                                screenState = KioskLoginScreenState.LoginData(
                                    responseData = response.value,
                                )
                            )
                        )
                    }
                }
            }
    }

    private suspend fun loadUserRolesToDbAndPrefs(response: EmployeeRoles) {
        val roles = response.roles
        // This loop only ever sets flags to true; globalAdmin starts from response.isGlobalAdmin, so
        // a GLOBAL_ADMIN role wins over a false flag, and HRExecutive and HRManager are cleared
        // first, so a role missing from the list leaves them false.
        appPreferences.globalAdmin = response.isGlobalAdmin
        appPreferences.HRExecutive = false
        appPreferences.HRManager = false
        for (roleDetail in roles) {
            when (roleDetail.name) {
                EmployeeRolesEnum.GLOBAL_ADMIN.role -> {
                    appPreferences.globalAdmin = true
                }

                EmployeeRolesEnum.HR_EXECUTIVE.role -> {
                    appPreferences.HRExecutive = true
                }

                EmployeeRolesEnum.HR_MANAGER.role -> {
                    appPreferences.HRManager = true
                }
            }
        }

        // These flags are copied as they come, while clientManager and dottedLineManager are
        // nullable and default to false when null.
        appPreferences.reportingManager = response.isReportingManager
        appPreferences.l2Manager = response.isL2Manager
        appPreferences.businessUnitHead = response.isBusinessUnitHead
        appPreferences.departmentHead = response.isDepartmentHead
        appPreferences.projectManager = response.isProjectManager
        appPreferences.clientManager = response.isClientManager ?: false
        appPreferences.dottedLineManager = response.isDottedLineManager ?: false
        appPreferences.roles = roles

        //Load Roles in DB
        authUseCase.updateUserRolesUseCase.invoke(response)
        // The admin is signed in: the splash opens activation or home from now on, not the login.
        appPreferences.isLoggedIn = true
        // Sent last, after the preferences, the database update and isLoggedIn have all been set.
        dispatchIntent(KioskEmployeeViewModelIntent.HandleOnLoginSuccess)
    }


    override fun dispatchEvent(events: KioskEmployeeViewModelEvents) {
        when (events) {

            KioskEmployeeViewModelEvents.LoadUserDetails -> {
                // Runs on IO. loadUserProfile suspends until its flow completes, so the employee
                // details load starts only after the profile and auth state step has finished,
                // whether it succeeded or failed.
                viewModelScope.launch(Dispatchers.IO) {
                    val userEndProintUrl = getUserEndPointUri()
                    val stateJson = oauthStateManager.current.jsonSerializeString()
                    loadUserProfile(userEndPoint = userEndProintUrl, stateJson = stateJson)
                    loadUserDetails()
                }
                return
            }
        }
    }
}
