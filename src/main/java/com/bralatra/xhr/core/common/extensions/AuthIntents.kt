package com.bralatra.xhr.core.common.extensions

/**
 * Constants to represent various authentication-related actions or states within the app.
 * This object defines constants used to communicate specific authentication events across different
 * components of the app.
 */
object AuthIntents {

    /**
     * Constant to indicate that an error has occurred during the authentication process.
     * This could be used to notify the app that something went wrong during the login or authentication flow.
     */
    const val ERROR_OCURRED  = "error_occured"

    /**
     * Constant to indicate that clearing the session is required.
     * This might be used when a user logs out or when the session needs to be invalidated.
     */
    const val CLEAR_SESSION = "clear_session"

    /**
     * Constant to indicate that a restart of the activity is required.
     * This could be used in scenarios where the app needs to refresh or reset to ensure the proper authentication state.
     */
    const val RESTART_ACTIVITY_REQUIRED = "restart_activity_required"

}
