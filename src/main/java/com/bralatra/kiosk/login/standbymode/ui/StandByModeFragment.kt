/*
 * Shows the stand-by screen as a Compose view inside a fragment. A tap on the screen pops this
 * fragment off the navigation back stack, returning to the previous destination.
 */
package com.bralatra.kiosk.login.standbymode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StandByModeFragment : Hilt_StandByModeFragment() {

    /**
     * The Boolean argument is ignored; every call just pops the back stack.
     */
    private val moveToCallback: (Boolean) -> Unit = { _ -> findNavController().popBackStack() }

    /**
     * Passed down to the composable as its tap handler.
     */
    val moveToCamera : Function1<Boolean, Unit> get() = moveToCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // The lambda reads moveToCamera when composed, after the fragment is attached, so
        // findNavController can resolve.
        val composeContent: @Composable () -> Unit = { StandByModeLandscape(moveToCamera) }
        return context.createKioskComposeView(composeContent)
    }
}
