/*
 * Holds the two navigation arguments of the face registration screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "employeeId" and "isOnboardingFlow". Both readers
 * follow the same rules: a missing employee id throws IllegalArgumentException, and a missing
 * onboarding flag falls back to false.
 */
package com.bralatra.kiosk.login.faceregistration.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Equality comes from the data class, so writing with toBundle and reading back with fromBundle
 * gives an equal instance.
 */
public data class FaceRegistrationFragmentArgs(
  public val employeeId: Int,
  public val isOnboardingFlow: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("employeeId", this.employeeId)
    result.putBoolean("isOnboardingFlow", this.isOnboardingFlow)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["employeeId"] = this.employeeId
    result["isOnboardingFlow"] = this.isOnboardingFlow
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FaceRegistrationFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(FaceRegistrationFragmentArgs::class.java.classLoader)
      val __employeeId : Int
      // getInt returns 0 for an absent key, so containsKey is checked first to tell a missing id
      // from a real id of 0.
      if (bundle.containsKey("employeeId")) {
        __employeeId = bundle.getInt("employeeId")
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      val __isOnboardingFlow : Boolean
      // The absent-flag default of false here matches the constructor default.
      if (bundle.containsKey("isOnboardingFlow")) {
        __isOnboardingFlow = bundle.getBoolean("isOnboardingFlow")
      } else {
        __isOnboardingFlow = false
      }
      return FaceRegistrationFragmentArgs(__employeeId, __isOnboardingFlow)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaceRegistrationFragmentArgs {
      // The type is nullable because a handle can map an existing key to null; contains alone does
      // not rule that out.
      val __employeeId : Int?
      if (savedStateHandle.contains("employeeId")) {
        __employeeId = savedStateHandle["employeeId"]
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      val __isOnboardingFlow : Boolean?
      if (savedStateHandle.contains("isOnboardingFlow")) {
        __isOnboardingFlow = savedStateHandle["isOnboardingFlow"]
        if (__isOnboardingFlow == null) {
          throw IllegalArgumentException("Argument \"isOnboardingFlow\" of type boolean does not support null values")
        }
      } else {
        __isOnboardingFlow = false
      }
      // Both locals are smart-cast to non-null here, because every null path above has thrown.
      return FaceRegistrationFragmentArgs(__employeeId, __isOnboardingFlow)
    }
  }
}
