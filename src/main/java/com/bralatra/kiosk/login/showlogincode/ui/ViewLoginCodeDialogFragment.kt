/*
 * Hosts the login-code dialog. onCreateView builds a Compose view around ShowLoginCodeLandscape,
 * and onViewCreated then asks the view model to load the code for the employee id taken from the
 * navigation arguments. The screen reads state from the same fragment-scoped view model that
 * receives the event, so the code appears once the view model emits it.
 */
package com.bralatra.kiosk.login.showlogincode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bralatra.kiosk.login.showlogincode.action.LoginCodeEvents
import com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.ui.extensions.setTransparentBackground
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewLoginCodeDialogFragment : Hilt_ViewLoginCodeDialogFragment() {
    private val loginCodeViewModel: LoginCodeViewModel by viewModels()
    private val args: ViewLoginCodeDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTransparentBackground()
        return requireContext().createKioskComposeView {
            ShowLoginCodeLandscape(
                viewModel = loginCodeViewModel,
                onDismiss = { dismiss() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view requests the code again.
        loginCodeViewModel.dispatchEvent(LoginCodeEvents.GetLoginCode(args.employeeId))
    }
}
