/*
 * Carries one navigation argument, a boolean that says whether the directory was opened from an
 * admin action. It converts that flag to and from a Bundle or a SavedStateHandle under the key
 * isFromAdminAction. Both readers fall back to false when the key is absent, so an empty Bundle or
 * handle gives the same result as the default constructor.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EmployeeDirectoryFragmentArgs(
    val isFromAdminAction: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromAdminAction", this.isFromAdminAction)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromAdminAction", this.isFromAdminAction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmployeeDirectoryFragmentArgs {
            bundle.setClassLoader(EmployeeDirectoryFragmentArgs::class.java.classLoader)
            val __isFromAdminAction: Boolean
            if (bundle.containsKey("isFromAdminAction")) {
                __isFromAdminAction = bundle.getBoolean("isFromAdminAction")
            } else {
                __isFromAdminAction = false
            }
            return EmployeeDirectoryFragmentArgs(__isFromAdminAction)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmployeeDirectoryFragmentArgs {
            val __isFromAdminAction : Boolean?
            if (savedStateHandle.contains("isFromAdminAction")) {
                __isFromAdminAction = savedStateHandle["isFromAdminAction"]
                // A key that is present with a null value is rejected, while an absent key gives
                // false; the Bundle reader has no such case, since getBoolean cannot return null.
                if (__isFromAdminAction == null) {
                    throw IllegalArgumentException("Argument \"isFromAdminAction\" of type boolean does not support null values")
                }
            } else {
                __isFromAdminAction = false
            }
            return EmployeeDirectoryFragmentArgs(__isFromAdminAction)
        }
    }
}
