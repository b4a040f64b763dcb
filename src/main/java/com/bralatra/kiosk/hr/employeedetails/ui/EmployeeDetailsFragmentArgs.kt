/*
 * Holds the single required integer argument for the details screen. It converts that argument to
 * and from a Bundle and a SavedStateHandle, always under the key "employeeId". Both readers throw
 * IllegalArgumentException when the key is absent, because no default value exists.
 */
package com.bralatra.kiosk.hr.employeedetails.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EmployeeDetailsFragmentArgs(
  val employeeId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("employeeId", this.employeeId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Writes under the same key that fromSavedStateHandle reads, so a round trip returns an equal
    // instance.
    result.set("employeeId", this.employeeId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EmployeeDetailsFragmentArgs {
      // The class loader is set before any read so the bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = EmployeeDetailsFragmentArgs::class.java.classLoader
      val __employeeId : Int
      // The key check is required because getInt returns 0 for a missing key, which would look
      // like a real id of 0.
      if (bundle.containsKey("employeeId")) {
        __employeeId = bundle.getInt("employeeId")
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return EmployeeDetailsFragmentArgs(__employeeId)
    }

    @JvmStatic
    public
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmployeeDetailsFragmentArgs
        {
      val __employeeId : Int?
      if (savedStateHandle.contains("employeeId")) {
        // Read as a nullable Int, so a key that is present but mapped to null is caught and
        // rejected below instead of being passed on.
        __employeeId = savedStateHandle["employeeId"]
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return EmployeeDetailsFragmentArgs(__employeeId)
    }
  }
}
