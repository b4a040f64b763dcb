package com.bralatra.xhr.login.utils

import androidx.fragment.app.Fragment
import com.bralatra.xhr.login.R

/**
 * Maps a server login error code to a message; any code without a case falls back to the generic
 * "please try again" text.
 */
fun Fragment.getErrorText(errorCode: Int): String {
    var error = getString(R.string.features_keka_login_please_try_again)
    when (errorCode) {
        1001 -> {
            error = getString(R.string.features_keka_login_tenant_not_found)
        }
        1002 -> {
            error = getString(R.string.features_keka_login_user_unauthorized)
        }
        1003 -> {
            error = getString(R.string.features_keka_login_user_login_disabled)
        }
        1004 -> {
            error = getString(R.string.features_keka_login_user_access_forbidden)
        }
        1005 -> {
            error = getString(R.string.features_keka_login_user_session_expired)
        }
        1006 -> {
            error = getString(R.string.features_keka_login_payment_required)
        }
        1007 -> {
            error = getString(R.string.features_keka_login_user_mobile_login_disabled)
        }

        else -> {}
    }
    return error
}
