/*
 * Shows an employee's login code on a kiosk screen built as a Compose view, then sends the kiosk
 * to the home screen for that employee. The employee id from the navigation arguments drives both
 * the code request to LoginCodeViewModel and the redirect event sent to the activity-scoped
 * KioskSharedViewModel.
 */
package com.bralatra.kiosk.login.showlogincode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bralatra.kiosk.login.showlogincode.action.LoginCodeEvents
import com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.ui.extensions.registerBackPress
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewLoginCodeFragment : Hilt_ViewLoginCodeFragment() {

    /**
     * Scoped to the activity, so the redirect event reaches the view model the hosting activity
     * shares rather than a fragment-local copy.
     */
    private val kioskSharedViewModel: KioskSharedViewModel by activityViewModels()

    private val loginCodeViewModel: LoginCodeViewModel by viewModels()

    private val navArgs: ViewLoginCodeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return requireContext().createKioskComposeView {
            ShowLoginCodeLandscape(
                viewModel = loginCodeViewModel,
                onDismiss = ::moveToHomeActivity,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so recreating the view requests the code again.
        loginCodeViewModel.dispatchEvent(LoginCodeEvents.GetLoginCode(navArgs.employeeId))
        // Back press takes the same path as dismiss, so both ways out of this screen lead home.
        registerBackPress { moveToHomeActivity() }
    }

    // Asks the hosting activity to open the home screen for this employee once onboarding is done.
    private fun moveToHomeActivity() {
        kioskSharedViewModel.dispatchEvent(
            KioskSharedEvents.RedirectHomeActivityAfterOnBoarding(navArgs.employeeId)
        )
    }

}
