/*
 * Carries this screen's two required navigation arguments: an employee id and a log date string.
 * The conversions to and from Bundle and SavedStateHandle all use the keys "employeeId" and
 * "logDate", so those keys must stay identical across all four methods. Both readers throw
 * IllegalArgumentException for a missing key or a null value instead of falling back to a default.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AttendanceLogDetailsFragmentArgs(
    val employeeId: Int,
    val logDate: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        result.putString("logDate", this.logDate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["employeeId"] = this.employeeId
        result["logDate"] = this.logDate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendanceLogDetailsFragmentArgs {
            // Sets the class loader before any read, so values unparcelled from the bundle resolve
            // against this app's classes.
            bundle.setClassLoader(AttendanceLogDetailsFragmentArgs::class.java.getClassLoader())
            val __employeeId: Int
            // Presence is checked first because getInt returns 0 for an absent key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }

            val __logDate: String?
            if (bundle.containsKey("logDate")) {
                // A key can exist with a null value, so presence alone does not guarantee a usable
                // date string.
                __logDate = bundle.getString("logDate")
                if (__logDate == null) {
                    throw IllegalArgumentException("Argument \"logDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"logDate\" is missing and does not have an android:defaultValue")
            }

            return AttendanceLogDetailsFragmentArgs(__employeeId, __logDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttendanceLogDetailsFragmentArgs {
            val __employeeId: Int?
            if (savedStateHandle.contains("employeeId")) {
                // SavedStateHandle holds boxed values, so the id is read as a nullable Int, and a
                // stored null throws instead of becoming 0.
                __employeeId = savedStateHandle["employeeId"]
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }

            val __logDate: String?
            if (savedStateHandle.contains("logDate")) {
                __logDate = savedStateHandle["logDate"]
                if (__logDate == null) {
                    throw IllegalArgumentException("Argument \"logDate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"logDate\" is missing and does not have an android:defaultValue")
            }

            return AttendanceLogDetailsFragmentArgs(__employeeId, __logDate)
        }
    }
}
