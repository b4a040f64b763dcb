/*
 * Holds the single required employeeId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "employeeId". Both readers throw IllegalArgumentException when
 * the key is absent.
 */
package com.bralatra.kiosk.login.showlogincode.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ViewLoginCodeFragmentArgs(
        val employeeId: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("employeeId", this.employeeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewLoginCodeFragmentArgs {
            bundle.classLoader = ViewLoginCodeFragmentArgs::class.java.classLoader
            val __employeeId : Int
            // The key check is needed because getInt returns 0 for a missing key, which would
            // otherwise pass as employee id 0.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            }  else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return ViewLoginCodeFragmentArgs(__employeeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewLoginCodeFragmentArgs {
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                // A SavedStateHandle can hold null under a present key, so the presence check
                // alone is not enough for a non-null Int.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            }  else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            // The null check above lets the nullable local pass as Int here.
            return ViewLoginCodeFragmentArgs(__employeeId)
        }
    }
}
