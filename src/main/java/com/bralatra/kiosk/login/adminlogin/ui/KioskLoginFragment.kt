/*
 * Runs a kiosk sign-in screen and serves as the LoginHelper's listener, turning its callbacks into
 * UI changes and navigation. When the view is created it blocks rooted devices with a sheet that
 * can't be dismissed, makes back finish the activity, and sets up sign-in again each time the
 * network returns. Once the helper calls initilizeAuthRequest, the view model gets ReadyToLogin. A
 * tap on the login button hands the login type to the helper, and launchAuthorizationIntent then
 * stores the URL in the shared view model and opens the web view.
 */
package com.bralatra.kiosk.login.adminlogin.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bralatra.kiosk.login.adminlogin.action.KioskLoginEvents
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel
import com.bralatra.xhr.core.auth.LoginType
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.connection.ConnectionLiveData
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.actionbottomsheet.AcknowledgeBottomSheetDialog
import com.bralatra.xhr.core.ui.components.employee_selection.state.WebViewFragmentArgs
import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel
import com.bralatra.xhr.core.ui.extensions.isNetworkAvailable
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import com.bralatra.xhr.core.ui.extensions.showCustomToast
import com.bralatra.xhr.login.R
import com.bralatra.xhr.login.utils.LoginAuthListener
import com.bralatra.xhr.login.utils.LoginHelper
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bralatra.xhr.core.designsystem.R as CR
import com.bralatra.xhr.core.ui.R as UiR

@AndroidEntryPoint
class KioskLoginFragment : Hilt_KioskLoginFragment(), LoginAuthListener {

    @Inject
    lateinit var buildConfigDetails: BuildConfigDetails

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access is in
     * onViewCreated, so the context is there by then.
     */
    val connectionLiveData: ConnectionLiveData by lazy {
        ConnectionLiveData(requireContext())
    }

    /**
     * The Compose screen reads loginViewModel's state, and its login action goes through
     * onLoginClicked, so the network check comes before any call to the helper.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().createKioskComposeView(
        content = {
            LoginScreen(loginViewModel) { onLoginClicked() }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rooted devices may not use the kiosk; the dialog cannot be dismissed.
        if (RootBeer(requireContext()).isRooted) {
            // The only button finishes every activity in the task. The root check runs on each
            // view creation, so the sheet shows again if the view is rebuilt.
            val rootDeviceBottomSheet = AcknowledgeBottomSheetDialog.newInstance(getString(R.string.features_keka_login_device_status),
                getString(R.string.features_keka_login_root_device_text),
                CR.color.core_designsystem_danger_color,
                getString(R.string.features_keka_login_ok),
                showCancel = false,
                onAcknowledgementConsentGiven = {
                    activity?.finishAffinity()
                })

            rootDeviceBottomSheet.isCancelable = false

            rootDeviceBottomSheet.show(
                childFragmentManager,
                KioskLoginFragment::class.simpleName
            )
        }

        // The callback is tied to the view's lifecycle, so while this screen is shown back
        // finishes the activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
        // Tied to the view lifecycle, so updates stop once the view is destroyed. Each time the
        // network is there, the sign-in is set up afresh (the discovery document is fetched again
        // unless this is the admin login from home).
        connectionLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                // A missing intent or missing extra gives false, so the screen takes the kiosk
                // path by default.
                val isFromAdminLogin =
                    requireActivity().intent?.getBooleanExtra("is_from_admin_login", false) ?: false
                // The helper gets this fragment as its listener before initAuthentication runs.
                // Its later callbacks, such as initilizeAuthRequest and launchAuthorizationIntent,
                // come back here.
                loginHelper.getInstance(this, true, !isFromAdminLogin)
                loginHelper.initAuthentication(!isFromAdminLogin)
            }
        }
    }


    @Inject
    lateinit var loginHelper: LoginHelper

    @Inject
    lateinit var mOAuthStateManager: OAuthStateManager

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun initilizeAuthRequest() {
        // A callback that arrives after the fragment is detached would make requireActivity throw
        // IllegalStateException, so it is ignored.
        if (isAdded) {
            // Auth callbacks may arrive off the main thread, so the request is built on the UI
            // thread; then the login button is enabled.
            requireActivity().runOnUiThread {
                loginHelper.initializeAuthRequest()
                loginViewModel.dispatchEvent(KioskLoginEvents.ReadyToLogin)
            }
        }
    }

    override fun launchAuthorizationIntent(intent: Intent, url: String) {
        if (isAdded) {
            // The URL goes into the activity-scoped view model before navigation. That way the web
            // view fragment can read it as soon as it is created.
            CoroutineScope(Dispatchers.Main).launch {
                sharedArgsViewModel.setWebViewFragmentArgs(
                    WebViewFragmentArgs(url, false)
                )
                findNavController().navigateCompactWithAnim(KioskLoginFragmentDirections.actionLoginToWebviewFragment())
            }

        }
    }

    override fun shouldShowProgressbar(shouldShowProgressbar: Boolean) {
        try {
            if (isAdded) {
                requireActivity().runOnUiThread {
                }
            }
        } catch (e: Exception) {
            e.recordFirebaseException()
        }
    }

    override fun handleAuthorizationCancelled(resultCode: Int?) {
    }

    override fun handleError(errorMessage: String) {
    }

    override fun loadUserProfile() {
    }

    private fun onLoginClicked() {
        if (!requireActivity().isNetworkAvailable()) {
            showCustomToast(
                UiR.drawable.ic_error_warning,
                getString(R.string.features_keka_login_text_no_internet),
                strokeColor = CR.color.core_designsystem_danger_color
            )
        } else {
            // The same extra as in the connectivity observer decides the login type, so setup and
            // the login request agree. Without the extra, KIOSK is used.
            val isFromAdminLogin =
                requireActivity().intent?.getBooleanExtra("is_from_admin_login", false) ?: false
            val type = if (isFromAdminLogin) LoginType.ADMIN_LOGIN else LoginType.KIOSK
            loginHelper.onLoginButtonClicked(type)
        }
    }

    /**
     * Activity-scoped, so the web view fragment in the same activity gets this instance and the
     * URL stored here.
     */
    private val sharedArgsViewModel: SharedArgsViewModel by activityViewModels(
        factoryProducer = { defaultViewModelProviderFactory }
    )


    /**
     * Fragment-scoped: it survives configuration changes but is cleared once the fragment is
     * removed. The Compose screen and ReadyToLogin use this same instance.
     */
    private val loginViewModel: KioskLoginViewModel by viewModels()

}
