/*
 * Holds the employee id and log date passed to the adjustment screen, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "employeeId" and "logDate". Both readers need
 * both keys and throw IllegalArgumentException when a key is missing or holds null, so there are
 * no default values. Values written by toBundle or toSavedStateHandle read back as an equal
 * instance through the matching reader.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AttendanceAdjustmentFragmentArgs(
  val employeeId: Int,
  val logDate: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("employeeId", this.employeeId)
    result.putString("logDate", this.logDate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("employeeId", this.employeeId)
    result.set("logDate", this.logDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AttendanceAdjustmentFragmentArgs {
      // Sets the class loader so the bundle's values are unparcelled with this class's loader.
      bundle.classLoader = AttendanceAdjustmentFragmentArgs::class.java.classLoader
      val __employeeId : Int
      if (bundle.containsKey("employeeId")) {
        // The containsKey check only proves the key is present; if the stored value is not an Int,
        // getInt returns 0.
        __employeeId = bundle.getInt("employeeId")
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      val __logDate : String?
      if (bundle.containsKey("logDate")) {
        __logDate = bundle.getString("logDate")
        // getString also returns null when the stored value is not a String, and that case is
        // rejected here too.
        if (__logDate == null) {
          throw IllegalArgumentException("Argument \"logDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"logDate\" is missing and does not have an android:defaultValue")
      }
      return AttendanceAdjustmentFragmentArgs(__employeeId, __logDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttendanceAdjustmentFragmentArgs {
      val __employeeId : Int?
      if (savedStateHandle.contains("employeeId")) {
        __employeeId = savedStateHandle["employeeId"]
        // An Int argument cannot be null, so a null stored under a key that is present is still
        // rejected.
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      val __logDate : String?
      if (savedStateHandle.contains("logDate")) {
        __logDate = savedStateHandle["logDate"]
        if (__logDate == null) {
          throw IllegalArgumentException("Argument \"logDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"logDate\" is missing and does not have an android:defaultValue")
      }
      // After the null checks above, both values are smart-cast to non-null types.
      return AttendanceAdjustmentFragmentArgs(__employeeId, __logDate)
    }
  }
}
