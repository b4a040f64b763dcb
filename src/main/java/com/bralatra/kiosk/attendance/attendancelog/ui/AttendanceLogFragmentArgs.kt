/*
 * Carries the one required navigation argument, employeeId, and converts it to and from a Bundle
 * or SavedStateHandle under the key "employeeId". A round trip keeps the value: for example, 42 is
 * stored as an Int under that key and read back into an equal instance.
 */
package com.bralatra.kiosk.attendance.attendancelog.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AttendanceLogFragmentArgs(
    val employeeId: Int 
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["employeeId"] = this.employeeId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendanceLogFragmentArgs {
            bundle.setClassLoader(AttendanceLogFragmentArgs::class.java.classLoader)
            val __employeeId : Int
            // containsKey is checked first because getInt would return 0 for an absent key and
            // hide a missing argument.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
              throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return AttendanceLogFragmentArgs(__employeeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttendanceLogFragmentArgs {
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                // A key that is present but mapped to null is rejected, since employeeId is a
                // non-null Int.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
              throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return AttendanceLogFragmentArgs(__employeeId)
        }
    }
}
