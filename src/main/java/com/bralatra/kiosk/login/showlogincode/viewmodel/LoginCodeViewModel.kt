/*
 * Fetches a login code for an employee and exposes it through the view model's state. A
 * GetLoginCode event starts a coroutine that shows progress and sets loading, calls the use case,
 * then hides progress and clears loading, storing the code only on success.
 */
package com.bralatra.kiosk.login.showlogincode.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.login.showlogincode.action.LoginCodeEvents
import com.bralatra.kiosk.login.showlogincode.state.LoginCodeState
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.login.logincode.GetLoginCodeUseCase
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginCodeViewModel @Inject constructor(val getLoginCodeUseCase: GetLoginCodeUseCase) :
    KioskBaseViewModel<LoginCodeEvents, BaseIntent, LoginCodeState>(
        { LoginCodeState() }
    ) {

    override fun dispatchEvent(events: LoginCodeEvents) {
        when (events) {
            is LoginCodeEvents.GetLoginCode -> {
                val employeeId = events.employeeId
                // Each event launches its own independent call, so repeated events can overlap and
                // whichever finishes last writes the state.
                viewModelScope.launch {
                    showProgress()
                    state.update { it.copy(loading = true) }
                    // The use case is invoked as a function and its Resource result picks the
                    // branch.
                    when (val responseData = getLoginCodeUseCase(employeeId)) {
                        // Loading is a no-op here, so progress and loading stay as set before
                        // the call.
                        Resource.Loading -> {
                        }

                        is Resource.Failure -> {
                            hideProgress()
                            // Only loading is cleared, so any login code from an earlier success
                            // stays in state.
                            state.update { it.copy(loading = false) }
                        }

                        is Resource.Success -> {
                            val data = responseData.value
                            hideProgress()
                            // Code and loading change in one update, so observers never see the
                            // new code while loading is still true.
                            state.update { it.copy(loginCode = data, loading = false) }
                        }
                    }
                }
            }
        }
    }

}
