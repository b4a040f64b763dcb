/*
 * Plain Throwable with an optional message, signalling a cancelled login authorisation.
 */
package com.bralatra.xhr.login.exceptions

class LoginAuthorisationCancelledException(message: String?) : Throwable(message)
