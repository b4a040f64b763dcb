/*
 * Holds three navigation arguments for a selfie login screen (an employee id, a location model and
 * a clock-in time) and converts them to and from a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each value under a fixed string key. fromBundle and
 * fromSavedStateHandle read the same keys back and rebuild the data class. The key strings must
 * match on both sides, because a read throws IllegalArgumentException when any key is absent. The
 * location model is stored as Parcelable if its class implements that interface, as Serializable
 * if it implements only that one, and otherwise an UnsupportedOperationException is thrown.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import java.io.Serializable

data class EmployeeCodeSelfieLoginFragmentArgs(
    val employeeId: Int,
    val locationDetails: LocationDetailsModel,
    val clockInTime: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("employeeId", this.employeeId)
    // Parcelable is checked before Serializable, so a model class implementing both is written as
    // Parcelable. The test looks at the declared class, not at the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(LocationDetailsModel::class.java)) {
      result.putParcelable("locationDetails", this.locationDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocationDetailsModel::class.java)) {
      result.putSerializable("locationDetails", this.locationDetails as Serializable)
    } else {
      throw UnsupportedOperationException(LocationDetailsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("clockInTime", this.clockInTime)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("employeeId", this.employeeId)
    // The same Parcelable-then-Serializable order as in toBundle is kept, so both containers store
    // the model in the same form.
    if (Parcelable::class.java.isAssignableFrom(LocationDetailsModel::class.java)) {
      result.set("locationDetails", this.locationDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocationDetailsModel::class.java)) {
      result.set("locationDetails", this.locationDetails as Serializable)
    } else {
      throw UnsupportedOperationException(LocationDetailsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("clockInTime", this.clockInTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmployeeCodeSelfieLoginFragmentArgs {
      // The bundle gets this class's class loader before any value is read, so it can rebuild the
      // location model's class while unmarshalling.
      bundle.classLoader = EmployeeCodeSelfieLoginFragmentArgs::class.java.classLoader
      val __employeeId : Int
      if (bundle.containsKey("employeeId")) {
        // getInt would return 0 for a missing key, so the containsKey check is what tells an
        // absent id apart from an id of 0.
        __employeeId = bundle.getInt("employeeId")
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      val __locationDetails : LocationDetailsModel?
      if (bundle.containsKey("locationDetails")) {
        if (Parcelable::class.java.isAssignableFrom(LocationDetailsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationDetailsModel::class.java)) {
          // The cast is to a nullable type because the key can be present with a null value. The
          // null check below turns that case into an IllegalArgumentException.
          __locationDetails = bundle.get("locationDetails") as LocationDetailsModel?
        } else {
          throw UnsupportedOperationException(LocationDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__locationDetails == null) {
          throw IllegalArgumentException("Argument \"locationDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationDetails\" is missing and does not have an android:defaultValue")
      }
      val __clockInTime : Long
      if (bundle.containsKey("clockInTime")) {
        // As with employeeId, containsKey keeps a missing clock-in time from silently becoming 0L.
        __clockInTime = bundle.getLong("clockInTime")
      } else {
        throw IllegalArgumentException("Required argument \"clockInTime\" is missing and does not have an android:defaultValue")
      }
      return EmployeeCodeSelfieLoginFragmentArgs(__employeeId, __locationDetails, __clockInTime)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EmployeeCodeSelfieLoginFragmentArgs {
      val __employeeId : Int?
      if (savedStateHandle.contains("employeeId")) {
        // The read yields a nullable Int, so a key that is present but holds null is rejected here
        // instead of being accepted.
        __employeeId = savedStateHandle["employeeId"]
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      val __locationDetails : LocationDetailsModel?
      if (savedStateHandle.contains("locationDetails")) {
        if (Parcelable::class.java.isAssignableFrom(LocationDetailsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationDetailsModel::class.java)) {
          __locationDetails = savedStateHandle["locationDetails"]
        } else {
          throw UnsupportedOperationException(LocationDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__locationDetails == null) {
          throw IllegalArgumentException("Argument \"locationDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationDetails\" is missing and does not have an android:defaultValue")
      }
      val __clockInTime : Long?
      if (savedStateHandle.contains("clockInTime")) {
        // Same present-but-null rejection as for employeeId, applied to the Long clock-in time.
        __clockInTime = savedStateHandle["clockInTime"]
        if (__clockInTime == null) {
          throw IllegalArgumentException("Argument \"clockInTime\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clockInTime\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, all three locals are smart-cast to non-null types, so they can be
      // passed as Int, LocationDetailsModel and Long.
      return EmployeeCodeSelfieLoginFragmentArgs(__employeeId, __locationDetails, __clockInTime)
    }
  }
}
