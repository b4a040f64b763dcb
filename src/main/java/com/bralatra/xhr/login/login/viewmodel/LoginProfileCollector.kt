/*
 * Handles the login profile result. On Success it stores email, tenant id and subdomain, marks the
 * user logged in, emits a LoginSuccess with the profile and then resets the OAuth login type. On
 * Failure it emits a LoginSuccess with no profile and the error message, and Loading is ignored.
 */
package com.bralatra.xhr.login.login.viewmodel

import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.model.auth.response.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class LoginProfileCollector(private val viewModel: LoginViewModel) : FlowCollector<Resource<UserProfile>> {
    override suspend fun emit(value: Resource<UserProfile>) {
        handleLoginResult(value)
    }

    private suspend fun handleLoginResult(result: Resource<UserProfile>) {
        when (result) {
            is Resource.Success -> {
                viewModel.appPreferences.userEmail = result.value.email
                viewModel.appPreferences.tenantId = result.value.tenantid
                viewModel.appPreferences.subDomain= result.value.subdomain
                // These preferences are written before the emit, so anything reacting to
                // loginSuccessFlow already finds them stored.
                viewModel.appPreferences.isLoggedIn = true
                viewModel.loginSuccessFlow.emit(LoginViewModel.LoginSuccess(profileData = result.value))
                viewModel.oauthStateManager.resetLoginType()
            }
            is Resource.Failure -> {
                viewModel.loginSuccessFlow.emit(LoginViewModel.LoginSuccess(null, result.message))
            }
            is Resource.Loading -> Unit
        }
    }
}
