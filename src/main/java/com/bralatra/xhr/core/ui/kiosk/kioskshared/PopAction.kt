package com.bralatra.xhr.core.ui.kiosk.kioskshared

/**
 * What a screen asks its host to do on back: leave the screen, close the app, or nothing.
 */
sealed class PopAction {
    data object Pop : PopAction()
    data object InitiateExitApp : PopAction()
    data object None : PopAction()
}
