/*
 * Carries one flag, isFromAdminLogin, between navigation destinations by writing it to and reading
 * it from a Bundle or a SavedStateHandle under the same key. Both readers fall back to false when
 * the key is absent.
 */
package com.bralatra.kiosk.login.privilegeinfo.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PrivilegeErrorFragmentArgs(
  public val isFromAdminLogin: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromAdminLogin", this.isFromAdminLogin)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromAdminLogin", this.isFromAdminLogin)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PrivilegeErrorFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = PrivilegeErrorFragmentArgs::class.java.classLoader
      val __fromAdminLogin : Boolean
      if (bundle.containsKey("isFromAdminLogin")) {
        __fromAdminLogin = bundle.getBoolean("isFromAdminLogin")
      } else {
        __fromAdminLogin = false
      }
      return PrivilegeErrorFragmentArgs(__fromAdminLogin)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivilegeErrorFragmentArgs {
      val __fromAdminLogin : Boolean?
      if (savedStateHandle.contains("isFromAdminLogin")) {
        __fromAdminLogin = savedStateHandle["isFromAdminLogin"]
        // A key that is present but holds null is rejected rather than treated as false, because
        // the property is a non-null Boolean.
        if (__fromAdminLogin == null) {
          throw IllegalArgumentException("Argument \"isFromAdminLogin\" of type boolean does not support null values")
        }
      } else {
        __fromAdminLogin = false
      }
      return PrivilegeErrorFragmentArgs(__fromAdminLogin)
    }
  }
}
