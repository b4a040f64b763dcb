/*
 * Hosts a login page in a WebView and passes the authorization code that page redirects with to
 * the login helper. onViewCreated sets the toolbar, binds the helper to this fragment as its
 * LoginAuthListener, wipes the WebView's cache, history, form data and cookies, and loads the URL
 * from the shared fragment args. When navigation reaches a URL containing SUCCESS_URL, the URL is
 * rewritten, attached to the helper's launch intent and started through an activity-result
 * launcher. An OK result goes back to the helper, whose listener callbacks drive the loading
 * dialog, error toasts and finally the subclass's loginSuccess. Load errors replace the page with
 * an error panel whose refresh button runs the WebView setup again.
 */
package com.bralatra.kiosk.login.adminlogin.ui

import android.app.Activity
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bralatra.kiosk.login.adminlogin.action.KioskLoginEvents
import com.bralatra.kiosk.login.adminlogin.action.KioskLoginViewModelIntent
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.extensions.showToast
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import com.bralatra.xhr.core.model.hr.response.TraceLogin
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.FullScreenLoadingDialog
import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel
import com.bralatra.xhr.core.ui.extensions.SetToolbar
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.extensions.setToolBarTitle
import com.bralatra.xhr.core.ui.extensions.clickWithDebounce
import com.bralatra.xhr.login.R
import com.bralatra.xhr.login.databinding.FeaturesKekaLoginFragmentWebViewBinding
import com.bralatra.xhr.login.exceptions.LoginAuthorisationCancelledException
import com.bralatra.xhr.login.utils.Configuration
import com.bralatra.xhr.login.utils.LoginAuthListener
import com.bralatra.xhr.login.utils.LoginHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Subclasses supply loginSuccess. loginWebViewFragmentArgs must be set in the activity-scoped
 * shared view model before the view is created, because both the back handling and the URL to load
 * are read from it.
 */
@AndroidEntryPoint
abstract class KioskWebViewFragment() : LoginAuthListener, Hilt_KioskWebViewFragment(){
    @Inject
    lateinit var buildConfigDetails: BuildConfigDetails
    @Inject
    lateinit var mOAuthStateManager: OAuthStateManager
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configuration: Configuration
    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var loginHelper: LoginHelper
    /**
     * Created on the first request to show progress and reused after that, so the child fragment
     * manager only ever holds this one instance under the "isFromLogin" tag.
     */
    private var loadingDialog: FullScreenLoadingDialog? = null
    /**
     * Scoped to the activity, so args that another fragment of the same activity wrote are visible
     * here.
     */
    private val sharedArgsViewModel: SharedArgsViewModel by activityViewModels(factoryProducer = { defaultViewModelProviderFactory })
    private val logoutViewModel: KioskLogoutViewModel by viewModels()
    private val viewModel: KioskLoginViewModel by viewModels()
    /**
     * Stays null when inflation throws, and every binding?. access below then does nothing.
     */
    private var _binding: FeaturesKekaLoginFragmentWebViewBinding? = null
    private var loginResultLauncher : ActivityResultLauncher<Intent>?= null
    private val binding get() = _binding

    companion object {
        const val KEKA_CDN_URL = "assets.host.example"
        /**
         * Matched with contains, so any URL that has this text anywhere counts as the redirect
         * that carries the code.
         */
        const val SUCCESS_URL = "app.example/login#code"
        /**
         * Replaces the whole user-agent string rather than being added to the WebView default.
         */
        const val ANDROID = "Android"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any exception during inflation is caught and shown as a toast, and the method returns
        // null. The fragment then has no view, so onViewCreated is not called.
        try{
            _binding = FeaturesKekaLoginFragmentWebViewBinding.inflate(
                layoutInflater,
                container,
                false
            )
        }catch (e: Exception){
            showToast("Web view is not enabled")
        }

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher registered in onViewCreated so its callback no longer receives
        // results once the fragment is destroyed.
        loginResultLauncher?.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit true sets just the title. False, or args that are null, go to the
        // branch that also makes the toolbar visible.
        if (sharedArgsViewModel.loginWebViewFragmentArgs?.isFromOrg == true) {
            (activity as AppCompatActivity).setToolBarTitle(
                (activity as AppCompatActivity).getString(R.string.features_keka_login_login)
            )
        } else {
            (activity as AppCompatActivity).SetToolbar(
                (activity as AppCompatActivity).getString(R.string.features_keka_login_login),
                showToolbar = true
            )
        }

        configuration = Configuration(requireContext(),buildConfigDetails)

        // Binds the helper to this fragment as its listener. All helper callbacks below arrive
        // through that binding.
        loginHelper.getInstance(this@KioskWebViewFragment, initializeRequired = false)
        appPreferences.tenantId
        // Shows the readable build info in the version label. This is skipped when the binding is
        // null.
        binding?.tvVersionName?.text = buildConfigDetails.readableInfo

        // The signed-in user's profile is traced as a successful login.
        observerSharedFlow(viewModel.intent) {
            if (it is KioskLoginViewModelIntent.HandleUserData) it.userData?.let { user ->
                viewModel.dispatchEvent(KioskLoginEvents.LoginTrace(TraceLogin(user.email, 1, "", true)))
            }
        }
        setupWebView()

        // The callback is tied to the view's lifecycle and added only when isFromOrg is false.
        // A back press first walks the web history, then pops the nav stack.
        if(sharedArgsViewModel.loginWebViewFragmentArgs?.isFromOrg == false) requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // The binding block yields false after going back in the web history, true after
                // popping the nav stack, and null when neither applies. With a null binding the
                // whole expression is also null.
                if (binding?.run {
                        if (webView.canGoBack() && !backNavigationBlocked) {
                            webView.goBack()
                            false
                        } else if (sharedArgsViewModel.loginWebViewFragmentArgs?.isFromOrg == false) {
                            findNavController().popBackStack()
                            true
                        } else null
                    } == null) return
            }
        })
        // Registration is allowed here because the fragment has not yet started; a recreated view
        // keeps the first one. It is released in
        // onDestroy.
        loginResultLauncher = loginResultLauncher ?:
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Result codes other than RESULT_OK are ignored, and the page stays where it was.
                // The login helper exchanges the code for tokens, then calls loadUserProfile.
                if (it.resultCode == Activity.RESULT_OK) return@registerForActivityResult loginHelper.handleActivityForResult(it)
            }
    }

    abstract fun loginSuccess()

    private fun dismissLoadingDialog() {
        // Dismisses only a dialog that is currently visible, so a call made when nothing is shown
        // does nothing.
        if (loadingDialog?.isVisible == true) loadingDialog?.dismiss()
    }

    override fun shouldShowProgressbar(shouldShowProgressbar: Boolean) {
        if (shouldShowProgressbar) {
            // An instance that exists but is not visible is dismissed first, with state loss
            // allowed, and is then shown again below. Showing the same dialog twice in a row only
            // adds it once, because of the visibility check at the show step.
            if (loadingDialog?.isVisible != true) loadingDialog?.dismissAllowingStateLoss()

            if (loadingDialog == null) {
                loadingDialog = FullScreenLoadingDialog()
            }
            if (loadingDialog?.isVisible != true) {
                loadingDialog?.show(childFragmentManager, "isFromLogin")
            }
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * Posted with runOnUiThread, which runs at once when already on the UI thread. It hides the
     * inline progress bar and toasts the message. requireActivity throws if the fragment is
     * detached when this is called.
     */
    override fun handleError(errorMessage: String) = requireActivity().runOnUiThread {
        binding?.progressBar?.isVisible = false
        showToast(errorMessage)
    }

    override fun handleAuthorizationCancelled(resultCode: Int?) {
        // The result code is recorded as text, so a null code is recorded as "null".
        LoginAuthorisationCancelledException(resultCode.toString()).recordFirebaseException()
        requireActivity().runOnUiThread {
            loadingDialog?.dismissAllowingStateLoss()
            lifecycleScope.launch {
                binding?.progressBar?.isVisible = false
            }
        }
    }

    override fun launchAuthorizationIntent(intent: Intent, url: String) {
    }

    /**
     * Reached after the helper has handled the activity result. It moves the subclass's
     * loginSuccess onto the UI thread.
     */
    override fun loadUserProfile() = requireActivity().runOnUiThread {
        loginSuccess()
    }

    /**
     * Shows the full-screen loading dialog while the helper prepares its auth request.
     */
    override fun initilizeAuthRequest() = requireActivity().runOnUiThread {
        shouldShowProgressbar(true)
    }

    /**
     * Called from onViewCreated and from the error panel's refresh button. Each call wipes stored
     * web data, installs a new client and loads the URL from the args again, not the URL that
     * failed.
     */
    private fun setupWebView() {
        binding?.run {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = false
            webView.settings.userAgentString = ANDROID
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

            with(webView) {
                clearCache(true)
                clearHistory()
                clearFormData()
                // CookieManager is shared by all WebViews in the process, so this also removes
                // cookies that other web views in the app rely on. Both calls pass no callback, so
                // removal finishes asynchronously.
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().removeSessionCookies(null)
            }

            webView.webViewClient = object : WebViewClient() {
                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // This string overload acts only up to API level M, and the request overload
                    // acts only above M, so exactly one of them handles the redirect on any
                    // device.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        url?.let {
                            if (it.contains(SUCCESS_URL)) {
                                // The auth code arrives in the fragment; turn it into a query
                                val uri = it.replace("#", "?").toUri()
                                // If the helper has no launch intent, nothing is launched, but the
                                // load is still stopped and reported as handled.
                                loginHelper.launchIntent?.let { intent ->
                                    intent.data = uri
                                    loginResultLauncher?.launch(intent)
                                }
                                view?.stopLoading()
                                return true
                            }
                        }
                    }
                    return false
                }

                @RequiresApi(Build.VERSION_CODES.M)
                override fun onReceivedError(
                    view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A null request gives the text "null", which matches neither branch. Any
                        // failing resource from KEKA_CDN_URL gets the blocked message, other
                        // failing subresources are ignored, and main-frame failures get the retry
                        // message.
                        if (request?.url.toString().contains(KEKA_CDN_URL)) {
                            onWebErrorReceived(
                                error?.description.toString(),
                                request?.url.toString(),
                                error?.errorCode!!,
                                getString(R.string.features_keka_login_url_blocked)
                            )
                        } else if (request?.isForMainFrame == true) {
                            onWebErrorReceived(
                                error?.description.toString(),
                                request?.url.toString(),
                                error?.errorCode!!,
                                getString(R.string.features_keka_login_please_try_again)
                            )
                        }
                    }
                }
                @Suppress("DEPRECATION")
                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView?, errorCode: Int, description: String?, failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)

                    // On M and later, the newer overload's super call forwards main-frame errors
                    // to this method. This check stops them from being reported a second time.
                    // Below M, every failure is reported, not just main-frame ones.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        if (failingUrl?.contains(KEKA_CDN_URL) == true) {
                            onWebErrorReceived(
                                description,
                                failingUrl,
                                errorCode,
                                getString(R.string.features_keka_login_url_blocked)
                            )
                        } else {
                            onWebErrorReceived(
                                description,
                                failingUrl,
                                errorCode,
                                getString(R.string.features_keka_login_please_try_again)
                            )
                        }
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?, handler: SslErrorHandler?, error: SslError?
                ) {
                    // Every certificate error cancels the load instead of proceeding. Nothing here
                    // shows the error panel.
                    super.onReceivedSslError(view, handler, error)
                    if (error != null && handler != null) {
                        handler.cancel()
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        val url = request?.url.toString()
                        if (url.contains(SUCCESS_URL)) {
                            // Same rewrite as the older overload, so "…#code=abc" becomes
                            // "…?code=abc" before it is passed to the helper's intent.
                            val uri = url.replace("#", "?").toUri()
                            loginHelper.launchIntent?.let { intent ->
                                intent.data = uri
                                loginResultLauncher?.launch(intent)
                            }
                            view?.stopLoading()

                            return true
                        }
                    }
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs after any page load ends, including one stopped at the redirect, so the
                    // spinner does not stay on.
                    progressBar.isVisible = false
                }
            }
            progressBar.isVisible = true
            // With no args or no URL, nothing loads and the progress bar stays visible.
            sharedArgsViewModel.loginWebViewFragmentArgs?.url?.let { webView.loadUrl(it) }
        }
    }

    private fun onWebErrorReceived(
        description: String?, failingUrl: String?, errorCode: Int, message: String
    ) {
        // -8 is a timeout: retry the page instead of showing the error
        if (errorCode == -8) {
            // Reloads the current URL without changing the view state, and every further timeout
            // reloads it again.
            binding?.webView?.reload()
        } else {
            binding?.progressBar?.isVisible = false
            // Hides both the WebView and the generic error layout so that only the web error panel
            // shows. A null description appears as the text "null".
            binding?.webView?.isVisible = false
            binding?.errorLayout?.isVisible = false
            binding?.webErrorLayout?.isVisible = true
            binding?.errorTitle?.text = description.toString()
            binding?.errorDesc?.text = message
            // The refresh action puts the WebView back and runs the full setup again, which wipes
            // web data and loads the args URL from the start.
            binding?.refreshButton?.clickWithDebounce {
                binding?.webErrorLayout?.isVisible = false
                binding?.webView?.isVisible = true
                setupWebView()
            }
        }
    }

    /**
     * Read only by the back-press callback. While it is true, back presses skip the web history
     * and go to the nav-stack branch.
     */
    private var backNavigationBlocked: Boolean = false

}
