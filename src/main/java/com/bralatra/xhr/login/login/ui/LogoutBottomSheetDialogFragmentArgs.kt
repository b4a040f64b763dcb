/*
 * Holds the four arguments of the logout bottom sheet and converts them to and from a Bundle and a
 * SavedStateHandle. The two writers store every field under fixed string keys. The two readers
 * look up those same keys and use the constructor defaults (null strings, false booleans) for any
 * key that is absent. The keys must stay identical across all four methods, or a round trip
 * silently falls back to the defaults.
 */
package com.bralatra.xhr.login.login.ui

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
public data class LogoutBottomSheetDialogFragmentArgs(
    public val orgSubdomainName: String? = null,
    public val organisationTenantId: String? = null,
    public val logoutFromAllOrganisations: Boolean = false,
    public val isComingFromOrganisationsScreen: Boolean = false,
) : NavArgs {
  /**
   * Writes all four fields, nulls included, so fromBundle finds every key present.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orgSubdomainName", this.orgSubdomainName)
    result.putString("organisationTenantId", this.organisationTenantId)
    result.putBoolean("logoutFromAllOrganisations", this.logoutFromAllOrganisations)
    result.putBoolean("isComingFromOrganisationsScreen", this.isComingFromOrganisationsScreen)
    return result
  }

  /**
   * Uses the same keys as toBundle, so either form can be read back by the matching factory.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orgSubdomainName", this.orgSubdomainName)
    result.set("organisationTenantId", this.organisationTenantId)
    result.set("logoutFromAllOrganisations", this.logoutFromAllOrganisations)
    result.set("isComingFromOrganisationsScreen", this.isComingFromOrganisationsScreen)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LogoutBottomSheetDialogFragmentArgs {
      // The loader is set before any value is read, because a Bundle uses its class loader when it
      // unparcels its contents.
      bundle.classLoader = LogoutBottomSheetDialogFragmentArgs::class.java.classLoader
      val __orgSubdomainName : String?
      if (bundle.containsKey("orgSubdomainName")) {
        __orgSubdomainName = bundle.getString("orgSubdomainName")
      } else {
        __orgSubdomainName = null
      }
      val __organisationTenantId : String?
      if (bundle.containsKey("organisationTenantId")) {
        __organisationTenantId = bundle.getString("organisationTenantId")
      } else {
        __organisationTenantId = null
      }
      val __logoutFromAllOrganisations : Boolean
      // For example, a bundle without this key gives false, and one holding true gives true.
      // Bundle.getBoolean also returns false for a null or non-boolean value, so this path never
      // throws.
      if (bundle.containsKey("logoutFromAllOrganisations")) {
        __logoutFromAllOrganisations = bundle.getBoolean("logoutFromAllOrganisations")
      } else {
        __logoutFromAllOrganisations = false
      }
      val __isComingFromOrganisationsScreen : Boolean
      if (bundle.containsKey("isComingFromOrganisationsScreen")) {
        __isComingFromOrganisationsScreen = bundle.getBoolean("isComingFromOrganisationsScreen")
      } else {
        __isComingFromOrganisationsScreen = false
      }
      return LogoutBottomSheetDialogFragmentArgs(__orgSubdomainName,
          __organisationTenantId, __logoutFromAllOrganisations, __isComingFromOrganisationsScreen)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LogoutBottomSheetDialogFragmentArgs {
      val __orgSubdomainName : String?
      if (savedStateHandle.contains("orgSubdomainName")) {
        __orgSubdomainName = savedStateHandle["orgSubdomainName"]
      } else {
        __orgSubdomainName = null
      }
      val __organisationTenantId : String?
      if (savedStateHandle.contains("organisationTenantId")) {
        __organisationTenantId = savedStateHandle["organisationTenantId"]
      } else {
        __organisationTenantId = null
      }
      // Declared nullable because the SavedStateHandle lookup can return null, unlike getBoolean
      // on a Bundle.
      val __logoutFromAllOrganisations : Boolean?
      if (savedStateHandle.contains("logoutFromAllOrganisations")) {
        __logoutFromAllOrganisations = savedStateHandle["logoutFromAllOrganisations"]
        // A key that is present but holds null is rejected here, whereas fromBundle would quietly
        // read the same case as false.
        if (__logoutFromAllOrganisations == null) {
          throw IllegalArgumentException("Argument \"logoutFromAllOrganisations\" of type boolean does not support null values")
        }
      } else {
        __logoutFromAllOrganisations = false
      }
      val __isComingFromOrganisationsScreen : Boolean?
      if (savedStateHandle.contains("isComingFromOrganisationsScreen")) {
        __isComingFromOrganisationsScreen = savedStateHandle["isComingFromOrganisationsScreen"]
        if (__isComingFromOrganisationsScreen == null) {
          throw IllegalArgumentException("Argument \"isComingFromOrganisationsScreen\" of type boolean does not support null values")
        }
      } else {
        __isComingFromOrganisationsScreen = false
      }
      // The booleans are non-null here, since every null path above either throws or assigns
      // false.
      return LogoutBottomSheetDialogFragmentArgs(__orgSubdomainName,
          __organisationTenantId, __logoutFromAllOrganisations, __isComingFromOrganisationsScreen)
    }
  }
}
