/*
 * Builds the kiosk employee detail screen state. A FetchEmployeeData event starts a coroutine that
 * collects the employee detail stream for the requested id. Each successful model is mapped into
 * employee data with image URLs, and the profile actions the signed-in employee may take on that
 * record are worked out. A success replaces employeeData and employeeProfileActions in the shared
 * UI state, while any other result only clears isLoading. The action list depends on the
 * authenticated employee's roles, the face authentication setting and an attendance-log check that
 * compares both ids.
 */
package com.bralatra.kiosk.hr.employeedetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.hr.employeedetails.action.EmployeeDetailsEvents
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeDetailsUIState
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeProfileActions
import com.bralatra.kiosk.hr.employeedirectory.mapper.toEmployeeData
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase
import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase
import com.bralatra.xhr.core.model.getOrgFeaturesData
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.di.ImageBaseUrl
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EmployeeDetailsViewModel @Inject constructor(
    val employeeDetailsUseCase: GetEmployeeDetailUseCase,
    val kioskRolesAndPrivilegeUseCase: KioskRolesAndPrivilegeUseCase,
    val faceAuthenticationEnabledUseCase: GetIsFaceAuthenticationEnabledUseCase,
    val appPreferences: AppPreferences,
    @ImageBaseUrl val imageUrl: String
) :
    KioskBaseViewModel<EmployeeDetailsEvents, BaseIntent, EmployeeDetailsUIState>(
        { EmployeeDetailsUIState() }
    ) {

    override fun dispatchEvent(events: EmployeeDetailsEvents) {
        when (events) {
            is EmployeeDetailsEvents.FetchEmployeeData -> {
                // Each event launches its own coroutine in viewModelScope, which lives as long as
                // the ViewModel. collectLatest cancels unfinished work for an emission as soon as
                // the same stream emits again, so the suspending action lookup never writes stale
                // results over newer ones from that stream.
                viewModelScope.launch {
                    employeeDetailsUseCase.getEmployeeDetailStream(events.employeeId)
                        .collectLatest { modelResource ->
                            when (modelResource) {
                                is Resource.Success -> {
                                    val modelData = modelResource.value
                                    // Org features are read from preferences on every emission,
                                    // not once. If no features data is available, the private
                                    // storage URL passed on is an empty string.
                                    val imageData = appPreferences.orgFeatures.getOrgFeaturesData()
                                    val privateStorageUrl =
                                        imageData?.privateStorageAccountUrl.orEmpty()
                                    // The mapper gets both the injected image base URL and the
                                    // private storage URL, so image links in employeeData are
                                    // built from these two values.
                                    val employeeData =
                                        modelData.toEmployeeData(imageUrl, privateStorageUrl)
                                    // The looked-up id comes from the mapped employee data, not
                                    // from the event, while the authenticated id comes from the
                                    // event.
                                    val options = getAllowedActions(
                                        faceDataUpdated = employeeData.isFaceDataUpdated,
                                        authenticatedEmployeeId = events.authenticatedEmployeeId,
                                        lookUpEmployeeId = employeeData.employeeId
                                    )
                                    // Every emission, success or not, ends the loading state.
                                    state.update {
                                        it.copy(
                                            employeeData = employeeData,
                                            employeeProfileActions = options,
                                            isLoading = false
                                        )
                                    }
                                }

                                else -> {
                                    // Covers every non-success result: earlier employeeData and
                                    // employeeProfileActions are kept, and only the loading flag
                                    // is cleared.
                                    state.update {
                                        it.copy(isLoading = false)
                                    }
                                }
                            }
                        }

                }
            }
        }
    }

    // Suspends while privileges are fetched, and returns the actions in a fixed order: the face
    // option, then the login code, then attendance. For example, with canAddFace true, face
    // authentication enabled, faceDataUpdated false, canViewLoginCode false and attendance
    // allowed, the result is [AddFacialData, EmployeeAttendance]. If nothing is granted, the list
    // is empty.
    private suspend fun getAllowedActions(
        faceDataUpdated: Boolean,
        authenticatedEmployeeId: Int,
        lookUpEmployeeId: Int,
    ): ArrayList<EmployeeProfileActions> {
        val options = kotlin.collections.ArrayList<EmployeeProfileActions>()
        val rolesAndPrivilege = kioskRolesAndPrivilegeUseCase.getAllRolesAndPrivilege(
            authenticatedEmployeeId = authenticatedEmployeeId, false
        )
        if (rolesAndPrivilege.canAddFace) {
            // A face option needs both the privilege and the enabled setting. The setting is only
            // queried when the privilege is present.
            if (faceAuthenticationEnabledUseCase.invoke()) {
                val option =
                    if (faceDataUpdated) EmployeeProfileActions.UpdateFacialData else EmployeeProfileActions.AddFacialData
                options.add(option)
            }
        }
        if (rolesAndPrivilege.canViewLoginCode) {
            options.add(EmployeeProfileActions.ShowLoginCode)
        }
        // Attendance access is a separate use case call that takes both ids, so it does not depend
        // on the roles object fetched above.
        val canSeeAttendanceLogs = kioskRolesAndPrivilegeUseCase.canSeeAttendanceLogs(
            authenticatedEmployeeId,
            lookUpEmployeeId
        )
        if (canSeeAttendanceLogs) {
            options.add(EmployeeProfileActions.EmployeeAttendance)
        }
        return options
    }
}
