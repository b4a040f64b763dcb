package unnamed

import com.bralatra.xhr.login.login.state.AuthAction
import com.bralatra.xhr.login.login.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each action dispatched to [LoginViewModel] to the matching call. The device info is read
 * afresh for every send or update; actions the sign-in does not handle are ignored.
 */
class AuthActionCollector(private val viewModel: LoginViewModel) : FlowCollector<AuthAction> {
    override suspend fun emit(value: AuthAction) {
        when (value) {
            is AuthAction.LoadUserProfile -> viewModel.loadUserProfile(value.url)
            AuthAction.LoadEmployeeRoles -> viewModel.getLoggedInUserRoles()
            is AuthAction.LoginTrace -> viewModel.traceLogin(value.requestBody)
            AuthAction.SendDeviceInfo -> viewModel.sendDeviceInfo(viewModel.getDeviceInfo())
            AuthAction.UpdateDeviceInfo -> viewModel.updateDeviceInfo(viewModel.getDeviceInfo())
            else -> Unit
        }
    }
}
