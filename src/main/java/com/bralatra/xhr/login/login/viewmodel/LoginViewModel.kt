/*
 * Runs the login screen's backend work. Each public entry point launches a use-case flow in
 * viewModelScope and hands its results to a collector object, most of which are given this view
 * model. Results reach the UI through three MutableSharedFlows exposed as read-only SharedFlows;
 * with no replay, only subscribers present at emission see a value. Incoming actions are consumed
 * in bindActions. The roles fetch writes flags straight into AppPreferences instead of emitting
 * them.
 */
package com.bralatra.xhr.login.login.viewmodel

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.presentation.viewmodel.ActionViewModel
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases
import com.bralatra.xhr.core.model.auth.response.UserProfile
import com.bralatra.xhr.core.model.hr.response.DeviceInfo
import com.bralatra.xhr.core.model.hr.response.TraceLogin
import com.bralatra.xhr.core.model.shared.enums.EmployeeRolesEnum
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.login.login.state.AuthAction
import com.bralatra.xhr.login.login.state.AuthEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthActionCollector
import unnamed.IndexedFlowCollector
import unnamed.SendDeviceInfoCollector

@HiltViewModel
class LoginViewModel @Inject constructor(
    internal val appPreferences: AppPreferences,
    @ApplicationContext val applicationContext: Context,
    internal val oauthStateManager: OAuthStateManager,
    private val useCase: AuthUseCases,
    private val buildConfig: BuildConfigDetails,
) : ActionViewModel<AuthAction, AuthEffect>() {

    /**
     * With every field defaulted, TraceLoginData() means not loading, not succeeded and no error.
     */
    data class TraceLoginData(
        val loading: Boolean = false,
        val success: Boolean = false,
        val error: Int? = null,
    )

    /**
     * Default MutableSharedFlow settings mean no replay and no buffer: emit suspends until every
     * current subscriber takes the value, and a value emitted with no subscriber is lost. The
     * mutable flows are internal so code in this module can emit; the UI gets only the read-only
     * view.
     */
    internal val traceLoginFlow = MutableSharedFlow<TraceLoginData>()
    val uiTraceLogin: SharedFlow<TraceLoginData> = traceLoginFlow

    internal val deviceInfoSentFlow = MutableSharedFlow<Boolean>()
    val isDeviceInfoSent: SharedFlow<Boolean> = deviceInfoSentFlow

    /**
     * Both fields default to null, so the type itself does not require exactly one of them to be
     * set.
     */
    data class LoginSuccess(
        val profileData: UserProfile? = null,
        val error: String? = null,
    )

    internal val loginSuccessFlow = MutableSharedFlow<LoginSuccess>()
    val loginSuccess: SharedFlow<LoginSuccess> = loginSuccessFlow


    /**
     * ANDROID_ID is sent as the device id. operatingSystem reads like "Android-14 Api- 34", and
     * sdkVersion repeats the SDK level as text, e.g. "34". DeviceInfo has no field for the app
     * version.
     */
    internal fun getDeviceInfo(): DeviceInfo = DeviceInfo(
        deviceId = Settings.Secure.getString(applicationContext.contentResolver, android.provider.Settings.Secure.ANDROID_ID),
        model = "${Build.BRAND}-${Build.MODEL}",
        operatingSystem = "Android-${Build.VERSION.RELEASE} Api- ${Build.VERSION.SDK_INT}",
        version = "1",
        sdkVersion = Build.VERSION.SDK_INT.toString(),
        deviceToken = appPreferences.firebaseToken,
    )


    /**
     * The OAuth state is serialized with jsonSerializeString inside the launched coroutine, so it
     * is read when the coroutine runs. It is sent along with the code.
     */
    internal fun loadUserProfile(code: String) {
        viewModelScope.launch {
            useCase.getUserProfileAndInsertAuthStateUseCase(
                code,
                oauthStateManager.current.jsonSerializeString()
            ).collect(collector = LoginProfileCollector(this@LoginViewModel))
        }
    }

    /**
     * Unlike the other calls, this collector is a shared object and is not given this view model.
     */
    internal fun sendDeviceInfo(pushDeviceInfo: DeviceInfo) {
        viewModelScope.launch {
            useCase.sendDeviceInfoUseCase(pushDeviceInfo)
                .collect(SendDeviceInfoCollector)
        }
    }

    internal fun traceLogin(data: TraceLogin) {
        viewModelScope.launch {
            useCase.traceLoginUseCase(data).collect(LoginTraceCollector(this@LoginViewModel))
        }
    }

    /**
     * Coroutines launched here are cancelled with viewModelScope when the view model is cleared,
     * so their results are no longer collected after that.
     */
    internal fun updateDeviceInfo(deviceInfo: DeviceInfo) {
        viewModelScope.launch {
            useCase.updateDeviceInfoUseCase(deviceInfo).collect(IndexedFlowCollector(this@LoginViewModel, 6))
        }
    }

    /**
     * Suspends for as long as actions keeps emitting; every action goes to one AuthActionCollector
     * built with this view model.
     */
    override suspend fun bindActions() {
        actions.collect(AuthActionCollector(this))
    }

    fun getLoggedInUserRoles() {
        viewModelScope.launch {
            // collectLatest cancels work on a previous value when a new one arrives. Any result
            // that is not Resource.Success leaves the stored preferences unchanged.
            useCase.getRolesUseCase().collectLatest {
                if (it is Resource.Success) {
                    appPreferences.reportingManager = it.value.isReportingManager
                    appPreferences.globalAdmin = it.value.isGlobalAdmin
                    appPreferences.l2Manager = it.value.isL2Manager
                    appPreferences.businessUnitHead = it.value.isBusinessUnitHead
                    appPreferences.departmentHead = it.value.isDepartmentHead
                    appPreferences.projectManager = it.value.isProjectManager
                    // These two flags are nullable in the response, and null is stored as false.
                    appPreferences.clientManager = it.value.isClientManager ?: false
                    appPreferences.dottedLineManager = it.value.isDottedLineManager ?: false
                    // Cleared before the role loop so that HR flags from an earlier fetch cannot
                    // survive.
                    appPreferences.HRExecutive = false
                    appPreferences.HRManager = false
                    it.value.roles.apply {
                        // Role names only turn flags on: GLOBAL_ADMIN ORs into the isGlobalAdmin
                        // value above, and HRExecutive and HRManager, cleared above, are set only
                        // by a matching role.
                        forEach { role ->
                            when (role.name) {
                                // Example: isGlobalAdmin false plus a role named GLOBAL_ADMIN
                                // leaves globalAdmin true.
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
                        // Inside apply, this is the roles list, which is stored whole after the
                        // flags are set.
                        appPreferences.roles = this
                    }
                }
            }
        }
    }
}
