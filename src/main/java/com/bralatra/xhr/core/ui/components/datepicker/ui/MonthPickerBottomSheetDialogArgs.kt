/*
 * Holds the three arguments of the month picker sheet and converts them to and from a Bundle or a
 * SavedStateHandle under the keys data, type and fromYear. The to-methods write every field, and
 * the from-methods fall back to the constructor defaults (null, "" and 0) only when a key is
 * absent, so a round trip gives back an equal object.
 */
package com.bralatra.xhr.core.ui.components.datepicker.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MonthPickerBottomSheetDialogArgs(
    val data: String? = null,
    val type: String? = "",
    val fromYear: Int = 0,
) : NavArgs {
    /**
     * Every field is written even when it is null, so the key is present afterwards; a null type
     * therefore comes back from fromBundle as null, not as "".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("data", this.data)
        result.putString("type", this.type)
        result.putInt("fromYear", this.fromYear)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["data"] = this.data
        result["type"] = this.type
        result["fromYear"] = this.fromYear
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MonthPickerBottomSheetDialogArgs {
            // The class loader is set before any read so that values in the bundle are unparcelled
            // with this class's loader.
            bundle.classLoader = MonthPickerBottomSheetDialogArgs::class.java.classLoader
            // Key presence decides the default: a key stored with null gives null, and only a
            // missing key gives the default.
            val __data : String?
            if (bundle.containsKey("data")) {
                __data = bundle.getString("data")
            } else {
                __data = null
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = ""
            }
            val __fromYear : Int
            if (bundle.containsKey("fromYear")) {
                __fromYear = bundle.getInt("fromYear")
            } else {
                __fromYear = 0
            }
            return MonthPickerBottomSheetDialogArgs(__data, __type, __fromYear)
        }

        /**
         * Unlike fromBundle, this path reads fromYear as a nullable Int and throws
         * IllegalArgumentException on a stored null, while data and type accept null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MonthPickerBottomSheetDialogArgs {
            val __data : String?
            if (savedStateHandle.contains("data")) {
                __data = savedStateHandle["data"]
            } else {
                __data = null
            }
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
            } else {
                __type = ""
            }
            val __fromYear : Int?
            if (savedStateHandle.contains("fromYear")) {
                __fromYear = savedStateHandle["fromYear"]
                if (__fromYear == null) {
                    throw IllegalArgumentException("Argument \"fromYear\" of type integer does not support null values")
                }
            } else {
                __fromYear = 0
            }
            return MonthPickerBottomSheetDialogArgs(__data, __type, __fromYear)
        }
    }
}
