/*
 * Turns screen events into state updates and intents for the admin actions screen. An employee ID
 * event records the ID, builds the admin options from the face-authentication setting and that
 * employee's privileges, and then ends loading. A deactivate event runs the deactivation use case.
 * On success it wipes local tables, preferences and scheduled workers, and only then reports the
 * kiosk as deactivated.
 */
package com.bralatra.kiosk.hr.adminaction.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.hr.adminaction.action.AdminActionEvents
import com.bralatra.kiosk.hr.adminaction.action.AdminActionIntent
import com.bralatra.kiosk.hr.adminaction.state.AdminActionOptions
import com.bralatra.kiosk.hr.adminaction.state.AdminActionUIState
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskDeactivationUseCase
import com.bralatra.xhr.core.domain.login.usecase.DeleteAllTablesUseCase
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class AdminActionViewModel @Inject constructor(
  private val deactivateUseCase: KioskDeactivationUseCase,
  private val deleteAllTablesUseCase: DeleteAllTablesUseCase,
  private val kioskRolesAndPrivilegeUseCase: KioskRolesAndPrivilegeUseCase,
  private val faceAuthenticationEnabledUseCase: GetIsFaceAuthenticationEnabledUseCase,
  private val appPreferences: AppPreferences,
  private val kioskWorkInitializer: KioskWorkInitializer,
) : KioskBaseViewModel<AdminActionEvents, AdminActionIntent, AdminActionUIState>({ AdminActionUIState() }) {

    // Events only start work here. Results reach the UI later, through state updates or intents
    // sent from coroutines in viewModelScope.
    override fun dispatchEvent(events: AdminActionEvents) {
        when (events) {
            is AdminActionEvents.UpdateEmployeeId -> {
                state.update { it.copy(employeeId = events.employeeId) }
                checkPrivilege(events.employeeId)
            }

            AdminActionEvents.DeactivateKiosk -> deactivateKiosk()
        }
    }

    private fun deactivateKiosk() {
        viewModelScope.launch {
            // Progress is switched on before collecting and off again on both Failure and Success.
            // Any other resource type leaves it unchanged.
            dispatchIntent(AdminActionIntent.ProgressStatus(true))
            deactivateUseCase()
                .collect { resource ->
                    when (resource) {
                        is Resource.Failure -> {
                            dispatchIntent(AdminActionIntent.ProgressStatus(false))
                        }

                        is Resource.Success -> {
                            // Tables, preferences and workers are cleared before KioskDeactivated
                            // is sent, so that intent always follows the cleanup calls.
                            deleteAllTablesUseCase()
                            appPreferences.clearPreferencesData()
                            kioskWorkInitializer.cancelAllWorkers()
                            dispatchIntent(AdminActionIntent.ProgressStatus(false))
                            dispatchIntent(AdminActionIntent.KioskDeactivated)
                        }

                        else -> {}
                    }
                }
        }
    }

    // Builds the admin options available to the given employee
    private fun checkPrivilege(employeeId: Int) {
        viewModelScope.launch {
            // The list order is fixed: face enrolment first when enabled, Language always, then
            // DeactivateKiosk when allowed. For example, with face on and deactivation allowed the
            // list is AddEmployeeFace, Language, DeactivateKiosk; with both off it is just
            // Language.
            val options = ArrayList<AdminActionOptions>()
            if (faceAuthenticationEnabledUseCase()) {
                options.add(AdminActionOptions.AddEmployeeFace)
            }
            options.add(AdminActionOptions.Language)
            // Only canDeactivateKiosk is read from the privileges found for this employee, and
            // forceApiCall is passed as false.
            kioskRolesAndPrivilegeUseCase.getAllRolesAndPrivilege(
                authenticatedEmployeeId = employeeId,
                forceApiCall = false
            ).also { rolesAndPrivilege ->
                if (rolesAndPrivilege.canDeactivateKiosk) {
                    options.add(AdminActionOptions.DeactivateKiosk)
                }
            }
            // Replaces the whole option list and ends the loading state.
            state.update { it.copy(adminActions = options, isLoading = false) }
        }
    }
}
