/*
 * Groups string constants for disabled-login codes and connect and revocation values.
 */
package com.bralatra.xhr.login.utils

object Constants {
    const val LOGIN_DISABLED: String = "1003"
    const val MOBILE_LOGIN_DISABLED: String = "1007"
    const val CONNECT: String = "connect"
    const val REVOCATION: String = "revocation"
}
