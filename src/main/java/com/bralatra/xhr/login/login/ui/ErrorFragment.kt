/*
 * Turns a sign-in error code into a title and an explanation. onViewCreated reads the code from
 * the hosting activity's intent, getErrorTitle picks the title resource and getErrorText gives the
 * body, and both are put into the binding. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.bralatra.xhr.login.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.bralatra.xhr.core.auth.ErrorCodeConstant
import com.bralatra.xhr.core.ui.extensions.SetToolbar
import com.bralatra.xhr.login.R
import com.bralatra.xhr.login.databinding.FeatureKekaLoginFragmentErrorBinding
import com.bralatra.xhr.login.utils.getErrorText
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when the sign-in server refuses the session: the activity is opened with the server's
 * error code under "error_occured" (see LoginRedirection.showErrorFragment). The toolbar's back
 * button and the back key both lead to the login screen.
 */
@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {

    /**
     * Holds the binding only while the view exists; every use goes through ?. so nothing runs once
     * it is cleared.
     */
    private var binding: FeatureKekaLoginFragmentErrorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FeatureKekaLoginFragmentErrorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.SetToolbar(
            onNavigationOnClickListener = { goToLogin() }
        )
        // Tying the callback to viewLifecycleOwner removes it with the view, so a recreated view
        // does not add a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goToLogin()
        }
        // A missing or null code reads as 0, which has no text of its own: the generic title and
        // "please try again" are shown.
        val errorCode = requireActivity().intent?.extras?.getInt(ERROR_OCCURRED, 0) ?: 0
        binding?.apply {
            // getErrorTitle gives a resource id, which getString turns into text.
            tvErrorText.text = getString(getErrorTitle(errorCode))
            tvErrorSubText.text = getErrorText(errorCode)
        }
    }

    /**
     * For example, USER_SESSION_EXPIRED picks the session-expired title. Any code not listed here
     * falls back to the generic unable-to-login title, so every code shows some title.
     */
    private fun getErrorTitle(errorCode: Int): Int = when (errorCode) {
        ErrorCodeConstant.TENANT_NOT_FOUND -> R.string.features_keka_login_tenant_not_found_title
        ErrorCodeConstant.USER_UNAUTHORIZED -> R.string.features_keka_login_user_unauthorized_title
        ErrorCodeConstant.USER_LOGIN_DISABLED -> R.string.features_keka_login_user_login_disabled_title
        ErrorCodeConstant.USER_ACCESS_FORBIDDEN -> R.string.features_keka_login_user_access_forbidden_title
        ErrorCodeConstant.USER_SESSION_EXPIRED -> R.string.features_keka_login_user_session_expired_title
        ErrorCodeConstant.PAYMENT_REQUIRED -> R.string.features_keka_login_payment_required_title
        ErrorCodeConstant.USER_MOBILE_LOGIN_DISABLED -> R.string.features_keka_login_user_mobile_login_disabled_title
        else -> R.string.features_keka_login_unable_to_login_title
    }

    /**
     * Uses the generated action that leads from this destination to the login destination.
     */
    private fun goToLogin() {
        findNavController().navigate(
            ErrorFragmentDirections.featuresKekaLoginActionErrorfragmentToLoginfragment()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view so the fragment does not hold it after the view is destroyed.
        binding = null
    }

    companion object {
        /**
         * Must match the extra name the sender puts the code under; otherwise getInt finds nothing
         * and the code reads 0.
         */
        const val ERROR_OCCURRED = "error_occured"
    }
}
