/*
 * Holds the application error codes that send the user back to the main activity, and the
 * trace-login path whose responses skip that check.
 */
package com.bralatra.xhr.core.auth

object ErrorCodeConstant {

    const val TENANT_NOT_FOUND = 1001
    const val USER_UNAUTHORIZED = 1002
    const val USER_LOGIN_DISABLED = 1003
    const val USER_ACCESS_FORBIDDEN = 1004
    const val USER_SESSION_EXPIRED = 1005
    const val PAYMENT_REQUIRED = 1006
    const val USER_MOBILE_LOGIN_DISABLED = 1007

    /**
     * Returns true only for the seven codes listed below. For example, 1005 gives true, and 0
     * (used when no code was parsed) gives false.
     */
    fun authenticateCode(code: Int): Boolean {
        val onlyTraceLoginCode = arrayOf(
            TENANT_NOT_FOUND,
            USER_UNAUTHORIZED,
            USER_LOGIN_DISABLED,
            USER_SESSION_EXPIRED,
            PAYMENT_REQUIRED,
            USER_MOBILE_LOGIN_DISABLED,
            USER_ACCESS_FORBIDDEN
        )
        return onlyTraceLoginCode.contains(code)
    }

    const val TRACE_LOGIN_URL = "loginactivity/tracelogin"

}
