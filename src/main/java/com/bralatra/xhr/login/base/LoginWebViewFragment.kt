/*
 * Hosts a sign-in page in a WebView and passes the OAuth redirect to a login helper, which then
 * completes the sign-in. onCreateView inflates the binding, and onViewCreated then sets the
 * toolbar, builds the Configuration, hands this fragment to loginHelper, subscribes to the login
 * view model, sets up the WebView, adds the back handler and registers the activity-result
 * launcher. The WebView loads the URL from the shared arguments with its cache and cookies
 * cleared. When a navigation matches SUCCESS_URL, its fragment is rewritten as a query, set as
 * data on the helper's launch intent and launched, and the result goes to
 * loginHelper.handleActivityForResult. The LoginAuthListener overrides toggle one reused loading
 * dialog, dispatch the profile load and log failures, and a loginSuccess emission calls the
 * abstract loginSuccess that subclasses provide.
 */
package com.bralatra.xhr.login.base

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bralatra.xhr.core.analytics.Events
import com.bralatra.xhr.core.auth.OAuthStateManager
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.extensions.showToast
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.components.FullScreenLoadingDialog
import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel
import com.bralatra.xhr.core.ui.extensions.SetToolbar
import com.bralatra.xhr.core.ui.extensions.clickWithDebounce
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.extensions.setToolBarTitle
import com.bralatra.xhr.login.R
import com.bralatra.xhr.login.databinding.FeaturesKekaLoginFragmentWebViewBinding
import com.bralatra.xhr.login.exceptions.LoginAuthorisationCancelledException
import com.bralatra.xhr.login.exceptions.LoginWebViewException
import com.bralatra.xhr.login.login.state.AuthAction
import com.bralatra.xhr.login.login.ui.LoginFragmentDirections
import com.bralatra.xhr.login.login.viewmodel.EmployeeViewModel
import com.bralatra.xhr.login.login.viewmodel.LoginViewModel
import com.bralatra.xhr.login.utils.Configuration
import com.bralatra.xhr.login.utils.LoginAuthListener
import com.bralatra.xhr.login.utils.LoginHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class LoginWebViewFragment : Hilt_LoginWebViewFragment(), LoginAuthListener {

    /**
     * Shows a page-level load failure. A timeout only reloads the WebView and keeps the page on
     * screen. Any other code hides the WebView and shows the web error layout, with the
     * description as the title and the caller's message as the body; a null description appears as
     * the text "null" because of toString. failingUrl takes no part in the result.
     */
    private fun onWebErrorReceived(
        description: String?,
        failingUrl: String?,
        errorCode: Int,
        message: String
    ) {
        binding?.apply {

            // reload the page when the request timed out
            if (errorCode == WebViewClient.ERROR_TIMEOUT) {
                webView.reload()
                return
            }
            progressBar.isVisible = false
            val errorTitleText: String = description.toString()
            binding?.apply {
                progressBar.isVisible = false
                webView.isVisible = false
                errorLayout.isVisible = false
                webErrorLayout.isVisible = true
                errorTitle.text = errorTitleText
                errorDesc.text = message
                // Recreating the activity rebuilds this fragment, so onViewCreated and
                // setupWebView run again: the cache and cookies are cleared and the argument URL
                // is loaded from scratch.
                refreshButton.clickWithDebounce {
                    requireActivity().recreate()
                }
            }
        }
    }

    /**
     * Stays null when inflation throws in onCreateView, which is why every use in this class goes
     * through a null-safe call.
     */
    private var binding: FeaturesKekaLoginFragmentWebViewBinding? = null

    @Inject
    lateinit var loginHelper: LoginHelper

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var buildConfigDetails: BuildConfigDetails

    @Inject
    lateinit var mOAuthStateManager: OAuthStateManager

    /**
     * Built in onViewCreated; loadUserProfile reads its userinfo endpoint and falls back to the
     * discovery document when this or that endpoint is null.
     */
    private var configuration: Configuration? = null

    /**
     * Created lazily by shouldShowProgressbar and then reused, so each show and hide acts on the
     * same dialog instance.
     */
    private var loadingDialog: FullScreenLoadingDialog? = null

    @Inject
    lateinit var events: Events

    /**
     * The elvis on assignment keeps the first registration when the view is created again, and
     * onDestroy unregisters it. Launched only from shouldOverrideUrlLoading after a success
     * redirect.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Activity-scoped, so it reads the url and isFromOrg arguments that an earlier screen stored
     * in the same activity. sharedViewModel below uses the same class and store, so it resolves to
     * this same instance.
     */
    private val sharedArgsViewModel: SharedArgsViewModel by activityViewModels(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Fragment-scoped; its loginSuccess and uiTraceLogin flows are observed in onViewCreated, and
     * loadUserProfile dispatches to it.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    private val employeeViewModel: EmployeeViewModel by viewModels()

    private val sharedViewModel: SharedArgsViewModel by activityViewModels(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * If inflation throws, a toast is shown and null is returned, so the fragment has no view and
     * onViewCreated is not called for it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            binding = FeaturesKekaLoginFragmentWebViewBinding.inflate(layoutInflater, container, false)
        } catch (e: Exception) {
            showToast("Web view is not enabled")
        }
        return binding?.root
    }

    /**
     * Unregistering here stops the launcher from delivering a result to a fragment that is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityResultLauncher?.unregister()
    }

    /**
     * setupWebView runs before the launcher is registered. This is safe because the launcher is
     * only used later, once the page navigates to the success URL.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From the org flow the toolbar gets a close icon and no back callback is added below;
        // otherwise the standard toolbar is shown and back presses are handled here.
        if (sharedArgsViewModel.loginWebViewFragmentArgs.isFromOrg)
            (activity as AppCompatActivity).setToolBarTitle(
                (activity as AppCompatActivity).getString(R.string.features_keka_login_login),
                com.bralatra.xhr.core.ui.R.drawable.ic_cross_black
            )
        else
            (activity as AppCompatActivity).SetToolbar(
                (activity as AppCompatActivity).getString(R.string.features_keka_login_login),
                showToolbar = true
            )
        configuration = Configuration(requireContext(), buildConfigDetails)
        // Passes this fragment, which implements LoginAuthListener, to the helper along with a
        // false flag.
        loginHelper.getInstance(this, false)
        appPreferences.tenantId

        // Shows the build's readable info so the version is visible on the login screen; the two
        // support links both open the same bottom sheet, each logging its own event name.
        binding?.tvVersionName?.text = buildConfigDetails.readableInfo
        binding?.tvTroubleLoggingIn?.text = getString(R.string.features_keka_login_trouble_logging_in)
        binding?.tvShareYourFeedback?.text = getString(R.string.features_keka_login_share_your_feedback)
        binding?.tvShareYourFeedback?.clickWithDebounce {
            openSupportSheet(events.Login_ShareYouFeedback_Tapped)
        }
        binding?.tvTroubleLoggingIn?.clickWithDebounce {
            openSupportSheet(events.Login_Troubleloggingin_Tapped)
        }

        // A loginSuccess emission calls the subclass's loginSuccess, and a uiTraceLogin emission
        // logs the login_complete event.
        observerSharedFlow(loginViewModel.loginSuccess) {
            loginSuccess()
        }
        observerSharedFlow(loginViewModel.uiTraceLogin) {
            events.login_complete()
        }
        setupWebView()

        // Only registered when the screen was not opened from the org flow. The view is the
        // lifecycle owner, so the callback lives as long as this view.
        if (!sharedArgsViewModel.loginWebViewFragmentArgs.isFromOrg) {
            //back button handling with pop offstack
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // Steps back through the WebView history first, unless backNavigationDisabled
                    // is set; with no history left it pops this screen off the navigation stack.
                    // When the binding is null the press is still consumed and nothing happens.
                    override fun handleOnBackPressed() {
                        binding?.apply {
                            if (webView.canGoBack() && !backNavigationDisabled) {
                                webView.goBack()
                            } else {
                                if (!sharedArgsViewModel.loginWebViewFragmentArgs.isFromOrg)
                                    findNavController().popBackStack()
                            }
                        }
                    }
                }
            )
        }

        activityResultLauncher = activityResultLauncher ?: registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            loginHelper.handleActivityForResult(result)
        }
    }

    //turn on access to page content
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Sets up the WebView, clears its state and starts the load, so every visit starts without
        // an earlier session's cookies, cache, history or form data.
        binding?.let { fragmentBinding ->
            // Configure WebView settings
            fragmentBinding.webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = false
                // Replaces the whole default user agent with the constant, rather than appending
                // to it.
                userAgentString = ANDROID
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            // Clear WebView cache and cookies
            fragmentBinding.webView.apply {
                clearCache(true)
                clearHistory()
                clearFormData()
                // Both removals run asynchronously with no callback, so they are not awaited
                // before loadUrl below.
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().removeSessionCookies(null)
            }

            // Set WebViewClient to handle page loading events
            fragmentBinding.webView.webViewClient = object : WebViewClient() {
                // Hides the progress bar that was shown just before loadUrl, whether the page
                // loaded or failed.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    fragmentBinding.progressBar.isVisible = false
                }

                // Handles errors only below M. On M and later, the newer overload's super call
                // forwards main-frame errors here, and this SDK check stops them from being shown
                // twice.
                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        // A failing URL that contains the CDN host gets the blocked message; every
                        // other failure gets the generic retry message.
                        if (failingUrl != null && failingUrl.contains(KEKA_CDN_URL))
                            onWebErrorReceived(
                                description,
                                failingUrl,
                                errorCode,
                                getString(R.string.features_keka_login_url_blocked)
                            )
                        else
                            onWebErrorReceived(
                                description,
                                failingUrl,
                                errorCode,
                                getString(R.string.features_keka_login_please_try_again)
                            )
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // The default implementation cancels the load on SSL errors
                    super.onReceivedSslError(view, handler, error)
                }

                // Acts only above M, since this overload is not called before N; the String
                // overload below covers M and lower, so each redirect is intercepted once.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        val url = request?.url.toString()
                        if (url.contains(SUCCESS_URL)) {
                            val result = Uri.parse(url.replace("#", "?"))
                            loginHelper.launchIntent?.let {
                                it.data = result
                                activityResultLauncher?.launch(it)
                            }
                            // The WebView never loads the success URL itself. The launched intent
                            // carries the redirect data, and its result goes to the login
                            // helper's handleActivityForResult. If launchIntent is null,
                            // loading still stops and nothing is launched.
                            view?.stopLoading()
                            return true
                        }
                    }
                    // False lets the WebView load every other URL itself.
                    return false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // The error is matched against the CDN host, so blocked static content gets
                    // its own message and every other failure of the page itself (not of a resource
                    // it loads) gets the generic retry message.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A null request gives the string "null", which matches neither check, so
                        // nothing is shown.
                        val containsKekaCdn = request?.url.toString().contains(KEKA_CDN_URL)
                        if (containsKekaCdn)
                            onWebErrorReceived(
                                error?.description.toString(),
                                request?.url.toString(),
                                error?.errorCode!!,
                                getString(R.string.features_keka_login_url_blocked)
                            )
                        else if (request?.isForMainFrame == true)
                            onWebErrorReceived(
                                error?.description.toString(),
                                request?.url.toString(),
                                error?.errorCode!!,
                                getString(R.string.features_keka_login_please_try_again)
                            )
                    }
                }

                // The pre-N path: same interception as the request overload, limited to M and
                // below.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        if (url != null && url.contains(SUCCESS_URL)) {
                            val result = Uri.parse(url.replace("#", "?"))
                            loginHelper.launchIntent?.let {
                                it.data = result
                                activityResultLauncher?.launch(it)
                            }
                            view?.stopLoading()
                            return true
                        }
                    }
                    return false
                }
            }
            // Stays visible until onPageFinished or an error handler hides it.
            fragmentBinding.progressBar.isVisible = true

            //load the authentication url
            fragmentBinding.webView.loadUrl(sharedArgsViewModel.loginWebViewFragmentArgs.url)
        }
    }

    /**
     * Posted to the UI thread so the dialog is shown on the main thread whichever thread calls
     * this. requireActivity throws if the fragment is already detached.
     */
    override fun initilizeAuthRequest() {
        requireActivity().runOnUiThread {
            // If the activity is not available, finish the operation
            if (requireActivity().isFinishing || requireActivity().isDestroyed)
                return@runOnUiThread

            shouldShowProgressbar(true) //Show progress bar for auth url loading
        }
    }

    override fun loadUserProfile() {
        requireActivity().runOnUiThread {
            shouldShowProgressbar(true)
            // The tokens are in: the profile is read from the sign-in server's userinfo endpoint
            // (the configured one, else the discovery document's) and stored as the session.
            loginViewModel.dispatch(
                AuthAction.LoadUserProfile(
                    configuration?.userInfoEndpointUri?.toString()
                        ?: mOAuthStateManager.current.authorizationServiceConfiguration?.discoveryDoc?.userinfoEndpoint.toString()
                )
            )
        }
    }

    /**
     * Passing false goes to dismissLoadingDialog, which only acts when the dialog is visible.
     */
    override fun shouldShowProgressbar(shouldShowProgressbar: Boolean) {
        if (shouldShowProgressbar) {
            // An earlier dialog that is not on screen is dismissed first and the same instance is
            // reused, so only one loading dialog is added under this tag.
            if (loadingDialog?.isVisible != true) loadingDialog?.dismissAllowingStateLoss()
            if (loadingDialog == null) {
                loadingDialog = FullScreenLoadingDialog()
            }
            if (loadingDialog?.isVisible != true) {
                loadingDialog?.show(
                    childFragmentManager, "isFromLogin"
                )
            }
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * Does nothing when the dialog was never created or is not visible.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog?.isVisible == true)
            loadingDialog?.dismiss()
    }

    //Trigger once api success
    abstract fun loginSuccess()

    /**
     * Logs the cancellation with the result code as its message, where a null code becomes "null",
     * then hides the loading dialog on the UI thread.
     */
    override fun handleAuthorizationCancelled(resultCode: Int?) {
        LoginAuthorisationCancelledException(
            resultCode.toString()
        ).recordFirebaseException()
        // Run the UI-related operations on the UI thread
        requireActivity().runOnUiThread {
            shouldShowProgressbar(false) // hide progress bar to UI
        }
    }

    /**
     * The message is recorded for crash reporting before the dialog is hidden, so the log entry
     * exists even if the UI step cannot run.
     */
    override fun handleError(errorMessage: String) {
        // Record the exception for crash reporting
        LoginWebViewException(errorMessage).recordFirebaseException()
        requireActivity().runOnUiThread {
            // Dismiss the loading screen
            shouldShowProgressbar(false)
        }
    }

    /**
     * Has no body, so the intent and url passed in are ignored by this class.
     */
    override fun launchAuthorizationIntent(intent: Intent, url: String) {
    }

    companion object {
        /**
         * Used as the complete WebView user agent string in setupWebView.
         */
        const val ANDROID = "Android"
        /**
         * Matched as a substring of failing request URLs to choose the blocked-content message.
         */
        const val KEKA_CDN_URL = "cdn.kekastatic.net"
        /**
         * Substring matched against navigation URLs: the redirect_uri of res/raw/auth_config
         * followed by "#code", so only redirects that carry the authorization code in the fragment
         * are intercepted.
         */
        const val SUCCESS_URL = "app.example/login#code"
    }

    /**
     * Logs the given event name before navigating to the support bottom sheet.
     */
    private fun openSupportSheet(eventName: String) {
        events.triggerLoginFeedbackEvent(eventName)
        val direction = LoginFragmentDirections.actionToLoginSupportBottomSheet()
        findNavController().navigateCompactWithAnim(direction)
    }

    /**
     * A public field so subclasses and Java code can set it. While true, a back press skips the
     * WebView history and pops the screen instead.
     */
    @JvmField
    var backNavigationDisabled = false
}
