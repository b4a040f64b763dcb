/*
 * Carries the dialog's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "employeeId" and "employeeName". Both read paths throw
 * IllegalArgumentException when either key is absent or the name is null. Writing with toBundle
 * and then reading with fromBundle gives back an equal instance.
 */
package com.bralatra.kiosk.login.showlogincode.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ViewLoginCodeDialogFragmentArgs(
    val employeeId: Int,
    val employeeName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        result.putString("employeeName", this.employeeName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("employeeId", this.employeeId)
        result.set("employeeName", this.employeeName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewLoginCodeDialogFragmentArgs {
            bundle.setClassLoader(ViewLoginCodeDialogFragmentArgs::class.java.classLoader)
            val __employeeId : Int
            if (bundle.containsKey("employeeId")) {
                // getInt returns 0 for an absent key, so presence is checked first; this separates
                // a missing id from a real id of 0.
                __employeeId = bundle.getInt("employeeId")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            val __employeeName : String?
            if (bundle.containsKey("employeeName")) {
                // A key stored with a null value still passes containsKey, so null needs its own
                // check.
                __employeeName = bundle.getString("employeeName")
                if (__employeeName == null) {
                    throw IllegalArgumentException("Argument \"employeeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeName\" is missing and does not have an android:defaultValue")
            }
            // Both checks have passed, so the name is smart-cast to a non-null String here.
            return ViewLoginCodeDialogFragmentArgs(__employeeId, __employeeName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ViewLoginCodeDialogFragmentArgs {
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                // Unlike a Bundle's getInt, a SavedStateHandle can return null for this key, so
                // employeeId is read as Int? and rejected when it is null.
                __employeeId = savedStateHandle["employeeId"]
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            val __employeeName : String?
            if (savedStateHandle.contains("employeeName")) {
                __employeeName = savedStateHandle["employeeName"]
                if (__employeeName == null) {
                    throw IllegalArgumentException("Argument \"employeeName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeName\" is missing and does not have an android:defaultValue")
            }
            return ViewLoginCodeDialogFragmentArgs(__employeeId, __employeeName)
        }
    }
}
