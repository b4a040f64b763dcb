/*
 * Carries the three navigation arguments of the confirm-face-data destination and moves them in
 * and out of a Bundle or a SavedStateHandle under the keys employeeId, imageList and
 * isOnboardingFlow. The to methods write every field, and the companion factories read them back.
 * Those factories throw IllegalArgumentException when employeeId or imageList is absent or null,
 * and let isOnboardingFlow fall back to false. Keys are string literals repeated on both sides, so
 * a rename must be made in all four methods.
 */
package com.bralatra.kiosk.login.confirmfacedata.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmFaceDataFragmentArgs(
   
    val employeeId: Int,
    
    val imageList: Array<String?>,
    
    val isOnboardingFlow: Boolean = false
) : NavArgs {
    
    /**
     * Checks fields in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmFaceDataFragmentArgs) return false
        if (employeeId != other.employeeId) return false
        // Arrays are compared by reference, as in a generated data class.
        if (imageList != other.imageList) return false
        if (isOnboardingFlow != other.isOnboardingFlow) return false
        return true
    }

    
    override fun hashCode(): Int {
        var result = employeeId
        // Hashing array contents stays consistent with equals, since the same array instance
        // always has the same contents; two args with equal but separate arrays share a hash yet
        // compare unequal.
        result = 31 * result + imageList.contentHashCode()
        result = 31 * result + isOnboardingFlow.hashCode()
        return result
    }

    
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Each key here must match the one fromBundle reads, or the round trip loses the value or
        // throws.
        result.putInt("employeeId", this.employeeId)
        result.putStringArray("imageList", this.imageList)
        result.putBoolean("isOnboardingFlow", this.isOnboardingFlow)
        return result
    }

    
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["employeeId"] = this.employeeId
        result["imageList"] = this.imageList
        result["isOnboardingFlow"] = this.isOnboardingFlow
        return result
    }

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmFaceDataFragmentArgs {
            // Set before any read so values the Bundle unparcels are resolved with this app's
            // class loader.
            bundle.setClassLoader(ConfirmFaceDataFragmentArgs::class.java.classLoader)
            val __employeeId : Int
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            val __imageList : Array<String?>?
            if (bundle.containsKey("imageList")) {
                // getStringArray returns null when the key is present but maps to null, hence the
                // separate check.
                __imageList = bundle.getStringArray("imageList")
                if (__imageList == null) {
                    throw IllegalArgumentException("Argument \"imageList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageList\" is missing and does not have an android:defaultValue")
            }
            val __isOnboardingFlow : Boolean
            if (bundle.containsKey("isOnboardingFlow")) {
                __isOnboardingFlow = bundle.getBoolean("isOnboardingFlow")
            } else {
                // Matches the constructor default, so a caller that omits the flag gets the same
                // value either way.
                __isOnboardingFlow = false
            }
            return ConfirmFaceDataFragmentArgs(__employeeId, __imageList, __isOnboardingFlow)
        }

        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmFaceDataFragmentArgs {
            // SavedStateHandle holds boxed values, so even the Int and Boolean can come back null
            // and need explicit checks, unlike the primitive Bundle getters.
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            val __imageList : Array<String?>?
            if (savedStateHandle.contains("imageList")) {
                __imageList = savedStateHandle["imageList"]
                if (__imageList == null) {
                    throw IllegalArgumentException("Argument \"imageList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageList\" is missing and does not have an android:defaultValue")
            }
            val __isOnboardingFlow : Boolean?
            if (savedStateHandle.contains("isOnboardingFlow")) {
                __isOnboardingFlow = savedStateHandle["isOnboardingFlow"]
                if (__isOnboardingFlow == null) {
                    throw IllegalArgumentException("Argument \"isOnboardingFlow\" of type boolean does not support null values")
                }
            } else {
                // An absent flag defaults to false, as in fromBundle.
                __isOnboardingFlow = false
            }
            return ConfirmFaceDataFragmentArgs(__employeeId, __imageList, __isOnboardingFlow)
        }
    }
}
