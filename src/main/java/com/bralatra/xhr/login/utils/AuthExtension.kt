/*
 * Maps an authentication error code to the localized message shown on the login screen, reading
 * each string from the hosting fragment's resources.
 */
package com.bralatra.xhr.login.utils

import androidx.fragment.app.Fragment
import com.bralatra.xhr.core.auth.ErrorCodeConstant
import com.bralatra.xhr.login.R

fun Fragment.getErrorText(errorCode: Int): String {
    // This try-again text stays the result when no branch matches, so any code outside the listed
    // constants gets the generic message.
    var error = getString(R.string.features_keka_login_please_try_again)
    when (errorCode) {
        ErrorCodeConstant.TENANT_NOT_FOUND -> {
            error = getString(R.string.features_keka_login_tenant_not_found)
        }
        ErrorCodeConstant.USER_UNAUTHORIZED -> {
            error = getString(R.string.features_keka_login_user_unauthorized)
        }
        ErrorCodeConstant.USER_LOGIN_DISABLED -> {
            error = getString(R.string.features_keka_login_user_login_disabled)
        }
        ErrorCodeConstant.USER_ACCESS_FORBIDDEN -> {
            error = getString(R.string.features_keka_login_user_access_forbidden)
        }
        ErrorCodeConstant.USER_SESSION_EXPIRED -> {
            error = getString(R.string.features_keka_login_user_session_expired)
        }
        ErrorCodeConstant.PAYMENT_REQUIRED -> {
            error = getString(R.string.features_keka_login_payment_required)
        }
        ErrorCodeConstant.USER_MOBILE_LOGIN_DISABLED -> {
            error = getString(R.string.features_keka_login_user_mobile_login_disabled)
        }

        else -> {}
    }
    return error
}
