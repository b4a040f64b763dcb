/*
 * Supplies the authenticator flags for a biometric prompt. From API 29 (Q), strong or weak
 * biometrics or the device credential are allowed; on older versions, only the device credential
 * is allowed.
 */
package com.bralatra.xhr.login.utils

import android.os.Build
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL

object SecureAppUtils {
    val authenticators: Int
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                BIOMETRIC_STRONG or
                        BIOMETRIC_WEAK or
                        DEVICE_CREDENTIAL
            }

            else -> {
                DEVICE_CREDENTIAL
            }
        }
}
