/*
 * Reacts to login events pushed to [LoginWebViewFragment], with [kind] choosing which event type
 * the handler expects. A success event may record a login trace and, on an error, log it, leave
 * the screen and show a toast. A trace event may switch the fragment from the web view to an error
 * layout. It sets a title from the numeric code there, chooses between feedback text and a
 * feedback button, and calls loginSuccess when the trace reports success. All effects go through
 * the fragment's view model, binding and helpers, so the fragment must still have them when the
 * event arrives.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bralatra.xhr.core.crashlytics.recordFirebaseException
import com.bralatra.xhr.core.model.hr.response.TraceLogin
import com.bralatra.xhr.core.ui.extensions.clickWithDebounce
import com.bralatra.xhr.core.ui.extensions.showCustomToast
import com.bralatra.xhr.login.base.LoginWebViewFragment
import com.bralatra.xhr.login.exceptions.LoginWebViewException
import com.bralatra.xhr.login.login.state.AuthAction
import com.bralatra.xhr.login.login.viewmodel.LoginViewModel
import com.bralatra.xhr.login.utils.getErrorText

/**
 * Handles login events for [LoginWebViewFragment].
 *
 * [kind] 0 handles a [LoginViewModel.LoginSuccess]; any other value handles a
 * [LoginViewModel.TraceLoginData].
 */
class LoginResponseHandler(
    private val fragment: LoginWebViewFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Each branch casts the event to the type it expects, so a handler built with the wrong kind
     * for its event throws ClassCastException.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val success = event as LoginViewModel.LoginSuccess
                val profileData = success.profileData
                if (profileData != null) {
                    // A trace is dispatched whenever profile data is present, even if the same
                    // event also carries an error below.
                    val login = TraceLogin(profileData.email, 1, "", true)
                    fragment.viewModel.dispatch(AuthAction.LoginTrace(login))
                }
                // This check does not depend on profileData, so one event can both dispatch a
                // trace and take this error path.
                val error = success.error
                if (error != null) {
                    recordFirebaseException(LoginWebViewException(error))
                    fragment.hideLoading()
                    // Loading is hidden before the back stack is popped, and the toast is shown
                    // from this fragment after the pop.
                    fragment.findNavController().popBackStack()
                    fragment.showCustomToast(
                        com.bralatra.xhr.core.ui.R.drawable.ic_error_warning,
                        error,
                        strokeColor = com.bralatra.xhr.core.designsystem.R.color.core_designsystem_danger_color,
                    )
                }
            }
            else -> {
                val traceData = event as LoginViewModel.TraceLoginData
                val errorCode = traceData.error
                // A null code skips the whole error layout, but the success check below still
                // runs.
                if (errorCode != null) {
                    val binding = fragment.binding
                    // With no binding, none of the error UI changes and hideLoading is not called
                    // here.
                    if (binding != null) {
                        fragment.isErrorShown = true
                        binding.tvEmpty.text = fragment.getErrorText(errorCode)
                        // Codes 1001 to 1007 each get their own title, and any other code falls
                        // back to the generic unable-to-login title. For example, 1005 selects the
                        // session-expired title.
                        binding.tvTitle.text = when (errorCode) {
                            1001 -> fragment.getString(com.bralatra.xhr.login.R.string.features_keka_login_tenant_not_found_title)
                            1002 -> fragment.getString(com.bralatra.xhr.login.R.string.features_keka_login_user_unauthorized_title)
                            1003 -> fragment.getString(com.bralatra.xhr.login.R.string.features_keka_login_user_login_disabled_title)
                            1004 -> fragment.getString(com.bralatra.xhr.login.R.string.features_keka_login_user_access_forbidden_title)
                            1005 -> fragment.getString(com.bralatra.xhr.login.R.string.features_keka_login_user_session_expired_title)
                            1006 -> fragment.getString(com.bralatra.xhr.login.R.string.features_keka_login_payment_required_title)
                            1007 -> fragment.getString(com.bralatra.xhr.login.R.string.features_keka_login_user_mobile_login_disabled_title)
                            else -> fragment.getString(com.bralatra.xhr.login.R.string.features_keka_login_unable_to_login_title)
                        }
                        // The error layout replaces the web view rather than showing over it.
                        binding.errorLayout.isVisible = true
                        binding.webView.isVisible = false
                        fragment.binding?.let { feedbackBinding ->
                            // Login disabled (1003) or mobile login disabled (1007): offer feedback instead
                            if (errorCode != 1003 && errorCode != 1007) {
                                feedbackBinding.tvTroubleLoggingIn.isVisible = true
                                feedbackBinding.tvShareYourFeedback.isVisible = true
                                feedbackBinding.provideFeedbackButton.isVisible = false
                            } else {
                                feedbackBinding.tvTroubleLoggingIn.isVisible = false
                                feedbackBinding.tvShareYourFeedback.isVisible = false
                                feedbackBinding.provideFeedbackButton.isVisible = true
                                // Only in this branch does the feedback button get a debounced
                                // click action.
                                feedbackBinding.provideFeedbackButton.clickWithDebounce(
                                    action = LoginWebViewClickHandler(fragment, 1),
                                )
                            }
                        }
                        fragment.hideLoading()
                    }
                }
                // Checked separately from the error code, so an event with both an error and
                // success shows the error layout and then calls loginSuccess.
                if (traceData.success) {
                    fragment.loginSuccess()
                }
            }
        }
    }
}
