/*
 * Plain Throwable with an optional message and no extra state, for login web view errors.
 */
package com.bralatra.xhr.login.exceptions

class LoginWebViewException(message: String?) : Throwable(message)
