/*
 * Shows the login screen: on view creation it checks for a rooted device off the main thread,
 * saves the push-messaging token, makes back close the app, shows a "no internet" toolbar title
 * while offline, and wires the privacy links and the login button. As a LoginAuthListener it takes
 * callbacks from the login helper; launchAuthorizationIntent puts the authorization URL in the
 * activity-scoped SharedArgsViewModel before navigating by deep link, so the next screen can read
 * it there. The binding lives only from onCreateView to onDestroyView, and each use goes through
 * viewBinding?.
 */
package com.bralatra.xhr.login.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.firebase.messaging.FirebaseMessaging
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.connection.ConnectionLiveData
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import com.bralatra.xhr.core.navigation.loginWebViewFragmentDeeplink
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.actionbottomsheet.AcknowledgeBottomSheetDialog
import com.bralatra.xhr.core.ui.components.employee_selection.state.WebViewFragmentArgs
import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel
import com.bralatra.xhr.core.ui.extensions.SetToolbar
import com.bralatra.xhr.core.ui.extensions.navigateCompactUriWithAnim
import com.bralatra.xhr.core.ui.extensions.clickWithDebounce
import com.bralatra.xhr.core.ui.utils.AppCoroutineDispatchers
import com.bralatra.xhr.login.R
import com.bralatra.xhr.login.databinding.FeatureMainLoginFragmentLoginBinding
import com.bralatra.xhr.login.utils.LoginAuthListener
import com.bralatra.xhr.login.utils.LoginHelper
import com.bralatra.xhr.core.designsystem.R as DesignSystemR
import com.scottyab.rootbeer.RootBeer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), LoginAuthListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while it
     * has no view.
     */
    private var viewBinding: FeatureMainLoginFragmentLoginBinding? = null

    @Inject
    lateinit var mOAuthStateManager: OAuthStateManager

    @Inject
    lateinit var loginHelper: LoginHelper

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var buildConfigDetails: BuildConfigDetails

    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers

    /**
     * Lazy, so requireContext runs only on first use in onViewCreated, when the fragment is
     * attached.
     */
    private val connectionLiveData by lazy { ConnectionLiveData(requireContext()) }

    /**
     * Scoped to the activity, so args set here stay visible to other fragments of the same
     * activity.
     */
    private val sharedArgsViewModel by activityViewModels<SharedArgsViewModel>(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here; the fragment manager adds the returned
        // view itself.
        viewBinding = FeatureMainLoginFragmentLoginBinding.inflate(layoutInflater, container, false)
        (activity as AppCompatActivity).SetToolbar()
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check runs on the injected io dispatcher, and the sheet is shown after switching
        // back to main, since views may only be touched there.
        lifecycleScope.launch(appCoroutineDispatchers.io) {
            // Check for root
            val rootBeer = RootBeer(requireContext())
            if (rootBeer.isRooted) {
                withContext(appCoroutineDispatchers.main) {
                    AcknowledgeBottomSheetDialog.newInstance(
                        getString(R.string.features_keka_login_device_status),
                        getString(R.string.features_keka_login_root_device_text),
                        DesignSystemR.color.core_designsystem_danger_color,
                        getString(R.string.features_keka_login_ok),
                        showCancel = false,
                        onAcknowledgementConsentGiven = { }
                    ).apply {
                        // With setCancelable(false), back presses and outside taps cannot dismiss
                        // the sheet.
                        setCancelable(false)
                    }.show(childFragmentManager, LoginFragment::class.simpleName)
                }
            }
        }
        // The token arrives asynchronously and may land after the view is gone. On failure nothing
        // is written, so any token stored earlier stays.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                val token = it.result
                appPreferences.firebaseToken = token
            }
        }
        // The view lifecycle is the owner, so this callback is removed with the view. Back closes
        // every activity in the affinity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finishAffinity()
                }
            })
        // The state may be null; only an explicit false shows the text, and true or null resets
        // the title to an empty string.
        connectionLiveData.observe(viewLifecycleOwner) { networkAvailabilityState ->
            // Just show text view label with notifying network states: the toolbar's title reads
            // "no internet" while the network is lost
            (requireActivity() as? AppCompatActivity)?.SetToolbar(
                title = if (networkAvailabilityState == false) getString(R.string.features_keka_login_text_no_internet) else ""
            )
        }
        viewBinding?.apply {
            // Without this movement method, links in the privacy text would show but not respond
            // to taps.
            tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
            tvPrivacy.setLinkTextColor(
                ResourcesCompat.getColor(
                    resources,
                    DesignSystemR.color.core_designsystem_theme_blue,
                    requireActivity().theme
                )
            )
            // The debounce stops quick repeated taps from firing the navigation more than once.
            btnLogin.clickWithDebounce {
                findNavController().navigate(
                    LoginFragmentDirections.actionLoginFragmentToWebViewFragment()
                )
            }
            tvVersionName.text = buildConfigDetails.readableInfo
        }
    }

    /**
     * Returns early when detached, because requireActivity would throw. Any exception is sent to
     * crash reporting instead of crashing the app.
     */
    override fun shouldShowProgressbar(shouldShowProgressbar: Boolean) {
        try {
            val hasBeenOffloaded = isAdded.not()
            if (hasBeenOffloaded) return
            requireActivity().runOnUiThread {
            }
        } catch (e: Exception) {
            e.recordFirebaseException()
        }
    }

    override fun loadUserProfile() {
    }

    override fun handleAuthorizationCancelled(resultCode: Int?) {
    }

    override fun initilizeAuthRequest() {
        // This guard keeps requireActivity from throwing after detach. On the UI thread the
        // request is built from the current auth state, then started for the login's origin (the
        // state manager's login type); the helper reports back to this fragment, its listener.
        if (isAdded) {
            requireActivity().runOnUiThread {
                loginHelper.initializeAuthRequest()
                loginHelper.onLoginButtonClicked(mOAuthStateManager.loginType)
            }
        }
    }

    override fun handleError(errorMessage: String) {
    }

    override fun launchAuthorizationIntent(intent: Intent, url: String) {
        if (isAdded) {
            // The args are stored before navigating, so the web view destination finds the URL
            // when it opens. This scope is not tied to the fragment lifecycle; the isAdded guard
            // is checked only once, before launch.
            CoroutineScope(Dispatchers.Main).launch {
                sharedArgsViewModel.setWebViewFragmentArgs(WebViewFragmentArgs(url, false))
                findNavController().navigateCompactUriWithAnim(
                    loginWebViewFragmentDeeplink
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
