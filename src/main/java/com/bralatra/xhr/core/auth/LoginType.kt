package com.bralatra.xhr.core.auth

/**
 * Which login the OAuth state belongs to: an employee's own, the kiosk's, an admin's login on the
 * kiosk, or another tenant being added.
 */
enum class LoginType {
    EMPLOYEE,
    KIOSK,
    ADMIN_LOGIN,
    ADD_NEW_TENANT,
}
