/*
 * Picks the kiosk's first screen once the splash view exists. It reads an intent extra from the
 * host activity and two stored flags. It then either navigates to login, asks the activity-scoped
 * shared view model to open the home activity, or deep-links to kiosk activation while dropping
 * the splash from the back stack. The splash layout is only inflated and shown; no field other
 * than the injected preferences and the shared view model holds state.
 */
package com.bralatra.kiosk.splash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.bralatra.kiosk.R
import com.bralatra.kiosk.databinding.FragmentSplashBinding
import com.bralatra.xhr.core.navigation.KioskAuthDirections
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.extensions.navigateCompactUriWithAnim
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KioskSplashFragment : Hilt_KioskSplashFragment() {
    @Inject
    lateinit var appPreferences: AppPreferences
    private val sharedViewModel by activityViewModels<KioskSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentSplashBinding.inflate(
        layoutInflater,
        container,
        false
    ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the default night mode applies to the whole app, not only this fragment, so the
        // kiosk stays in light theme from here on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The intent may be null, which makes the expression null, so the check compares with
        // true. This flag wins over any stored login state.
        if (requireActivity().intent?.getBooleanExtra("is_from_admin_login", false) == true) {
            findNavController().navigateCompactWithAnim(
                KioskSplashFragmentDirections
                    .actionSplashToLoginFragment()
            )
        } else {
            // Logged in and activated opens home. Logged in but not activated opens activation.
            // Anything else, whatever the activation flag, falls through to login.
            if (appPreferences.isLoggedIn && appPreferences.isKioskActivated) {
                // The fragment does not start the activity itself; it posts an event the
                // activity-scoped view model carries to whoever observes it.
                sharedViewModel.dispatchEvent(KioskSharedEvents.RedirectHomeActivity)
            } else if (appPreferences.isLoggedIn && !appPreferences.isKioskActivated) {
                findNavController().navigateCompactUriWithAnim(
                    KioskAuthDirections.kioskActivationFragmentDeeplink,
                    navOptions {
                        anim {
                            enter = com.bralatra.xhr.core.ui.R.anim.face_in
                            exit = com.bralatra.xhr.core.ui.R.anim.wait
                            popEnter = com.bralatra.xhr.core.ui.R.anim.wait
                            popExit = com.bralatra.xhr.core.ui.R.anim.face_out
                        }
                        // Inclusive popUpTo removes the splash too, so pressing back on activation
                        // does not return here.
                        popUpTo(R.id.splash_fragment) {
                            inclusive = true
                        }
                    }
                )
            } else {
                findNavController().navigateCompactWithAnim(
                    KioskSplashFragmentDirections.actionSplashToLoginFragment()
                )
            }
        }

    }
}
