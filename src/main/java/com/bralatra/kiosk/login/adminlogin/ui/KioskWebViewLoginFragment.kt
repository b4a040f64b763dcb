package com.bralatra.kiosk.login.adminlogin.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bralatra.kiosk.login.adminlogin.action.KioskLoginEvents
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskEmployeeViewModel
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.KioskWebViewLoginCallback

/**
 * The admin's web login of the kiosk. Once signed in, the user's profile is read and the login
 * traced; [KioskWebViewLoginCallback] then follows the view models: an admin who may manage the
 * kiosk goes on to activation (or home when the kiosk is already activated), anyone else to the
 * no-privilege screen.
 */
@AndroidEntryPoint
class KioskWebViewLoginFragment : Hilt_KioskWebViewLoginFragment() {

    @Inject
    lateinit var kioskWorkInitializer: KioskWorkInitializer

    val sharedViewModelLazy = activityViewModels<KioskSharedViewModel>()
    val employeeViewModelLazy = viewModels<KioskEmployeeViewModel>()
    val logoutViewModelLazy = viewModels<KioskLogoutViewModel>()
    val loginViewModelLazy = viewModels<KioskLoginViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerSharedFlow(employeeViewModelLazy.value.intent, onLatest = KioskWebViewLoginCallback(this, 0))
        observerSharedFlow(loginViewModelLazy.value.intent, onLatest = KioskWebViewLoginCallback(this, 1))
        observerSharedFlow(logoutViewModelLazy.value.intent, onLatest = KioskWebViewLoginCallback(this, 2))
    }

    override fun loginSuccess() {
        val userInfoEndpoint =
            mOAuthStateManager.current.authorizationServiceConfiguration?.discoveryDoc?.userinfoEndpoint
        loginViewModelLazy.value.dispatchEvent(KioskLoginEvents.GetUserProfile(userInfoEndpoint.toString()))
    }
}
