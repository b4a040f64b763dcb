/*
 * Fetches the employee's roles whenever an action arrives and copies each successful result into
 * AppPreferences. Actions are collected one at a time, each one collects the roles flow from
 * AuthUseCases, and handleEmployeeRoles stores every Success. Loading and Failure leave stored
 * values unchanged.
 */
package com.bralatra.xhr.login.login.viewmodel

import com.bralatra.xhr.core.common.presentation.viewmodel.ActionViewModel
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases
import com.bralatra.xhr.core.domain.shared.SharedUseCases
import com.bralatra.xhr.core.model.auth.response.EmployeeRoles
import com.bralatra.xhr.core.model.shared.enums.EmployeeRolesEnum
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.login.login.state.AuthAction
import com.bralatra.xhr.login.login.state.AuthEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@HiltViewModel
class EmployeeViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    sharedUseCases: SharedUseCases,
    private val authUseCase: AuthUseCases,
) : ActionViewModel<AuthAction, AuthEffect>() {
    override suspend fun bindActions() {
        // Every action triggers a reload, whatever its type. The next action is handled only after
        // this roles flow completes.
        actions.collect {
            loadEmployeeRoles()
        }
    }

    private suspend fun loadEmployeeRoles() {
        authUseCase.getRolesUseCase().collectLatest { resource ->
            handleEmployeeRoles(resource)
        }
    }

    private fun handleEmployeeRoles(resource: Resource<EmployeeRoles>)
    {
        when (resource)
        {
            is Resource.Loading ->{}
            is Resource.Success ->{
                // Flags are copied straight from the response before the roles loop. The loop can
                // only raise globalAdmin, never lower it, so isGlobalAdmin false with a
                // GLOBAL_ADMIN role stores true.
                appPreferences.reportingManager = resource.value.isReportingManager
                appPreferences.globalAdmin = resource.value.isGlobalAdmin
                appPreferences.l2Manager = resource.value.isL2Manager
                appPreferences.businessUnitHead = resource.value.isBusinessUnitHead
                appPreferences.departmentHead = resource.value.isDepartmentHead
                appPreferences.projectManager = resource.value.isProjectManager
                // A null clientManager or dottedLineManager is stored as false.
                appPreferences.clientManager = resource.value.isClientManager?:false
                appPreferences.dottedLineManager = resource.value.isDottedLineManager?:false
                // hRExecutive and hRManager are cleared first and set to true only by their roles.
                appPreferences.HRExecutive = false
                appPreferences.HRManager = false
                // The else-if chain matches each role against at most one enum value. Names
                // matching none change no flag here but are still kept in the roles stored below.
                for (role in resource.value.roles) {
                    if (role.name == EmployeeRolesEnum.GLOBAL_ADMIN.role) {
                        appPreferences.globalAdmin = true
                    } else if (role.name == EmployeeRolesEnum.HR_EXECUTIVE.role) {
                        appPreferences.HRExecutive = true
                    } else if (role.name == EmployeeRolesEnum.HR_MANAGER.role) {
                        appPreferences.HRManager = true
                    }
                }
                appPreferences.roles = resource.value.roles
            }
            is Resource.Failure -> {}
        }
    }
}
