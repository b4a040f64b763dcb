package com.bralatra.kiosk.home.state

/**
 * How an employee signs in at the kiosk: by face, or by the 6-digit login code. The kiosk
 * settings' face flag picks one.
 */
sealed class AuthenticationMode {
    data object FaceAuthentication : AuthenticationMode()
    data object LoginCode : AuthenticationMode()
}
