/*
 * Holds the navigation arguments for the acknowledge bottom sheet and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the same nine key strings, and all but type
 * match the constants AcknowledgeBottomSheetDialog reads, so that dialog does not use type. Both
 * readers treat title and btnText as required and non-null, accept null for the two description
 * strings, and fall back to the constructor defaults when any other key is absent. The two readers
 * differ only in how they treat a stored null for a primitive key, as described at each method.
 */
package com.bralatra.xhr.core.ui.components.actionbottomsheet

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * color -1 and btnTextColor 0 are the "unset" values the dialog checks for, while type defaults to
 * 1 and is only carried through the conversions.
 */
@StabilityInferred(parameters = 1)
data class AcknowledgeBottomSheetDialogArgs(
    val title: String,
    val btnText: String,
    val description: String? = null,
    val color: Int = -1,
    val descriptionAsSpannableStr: String? = null,
    val showCancel: Boolean = true,
    val type: Int = 1,
    val btnTextColor: Int = 0,
    val showAcknowledgeButton: Boolean = true
) : NavArgs {
    /**
     * Every field is written, nulls included, so fromBundle finds each key present and never uses
     * its own defaults for a bundle made here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putInt("color", this.color)
        result.putString("btnText", this.btnText)
        result.putString("descriptionAsSpannableStr", this.descriptionAsSpannableStr)
        result.putBoolean("showCancel", this.showCancel)
        result.putInt("type", this.type)
        result.putInt("btnTextColor", this.btnTextColor)
        result.putBoolean("showAcknowledgeButton", this.showAcknowledgeButton)
        return result
    }

    /**
     * Holds the same contents as toBundle, and the nullable strings are kept as null entries,
     * which fromSavedStateHandle accepts only for the two description keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["description"] = this.description
        result["color"] = this.color
        result["btnText"] = this.btnText
        result["descriptionAsSpannableStr"] = this.descriptionAsSpannableStr
        result["showCancel"] = this.showCancel
        result["type"] = this.type
        result["btnTextColor"] = this.btnTextColor
        result["showAcknowledgeButton"] = this.showAcknowledgeButton
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AcknowledgeBottomSheetDialogArgs {
            // Sets the loader the bundle uses to unparcel its entries before any value is read.
            bundle.classLoader = AcknowledgeBottomSheetDialogArgs::class.java.classLoader
            val title : kotlin.String
            // A present key that holds null is rejected just like a missing one, only with a
            // different message, so callers must always supply a real title.
            if (bundle.containsKey("title"))  {
                title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val description : kotlin.String?
            if (bundle.containsKey("description")) {
                // A stored null and a missing key give the same result here, null.
                description = bundle.getString("description")
            } else {
                description = null
            }

            val color : kotlin.Int
            // Bundle.getInt returns 0 when the stored value is null or not an Int, so a present
            // null becomes 0 rather than -1, and only a missing key gets -1.
            color = if (bundle.containsKey("color")) {
                bundle.getInt("color")
            } else {
                -1
            }

            val btnText :  kotlin.String
            if (bundle.containsKey("btnText")) {
                // btnText is required like title, and no default button text is put in its place
                // here.
                btnText = bundle.getString("btnText") ?: throw IllegalArgumentException("Argument \"btnText\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"btnText\" is missing and does not have an android:defaultValue")
            }

            val descriptionAsSpannableStr : kotlin.String?
            if (bundle.containsKey("descriptionAsSpannableStr")) {
                descriptionAsSpannableStr = bundle.getString("descriptionAsSpannableStr")
            } else {
                descriptionAsSpannableStr = null
            }

            val showCancel : kotlin.Boolean
            // For example, a bundle holding only title and btnText yields color -1, showCancel
            // true, type 1, btnTextColor 0 and showAcknowledgeButton true.
            showCancel = if (bundle.containsKey("showCancel")) {
                bundle.getBoolean("showCancel")
            } else {
                true
            }

            val type : kotlin.Int
            type = if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else {
                1
            }

            val btnTextColor : kotlin.Int
            btnTextColor = if (bundle.containsKey("btnTextColor")) {
                bundle.getInt("btnTextColor")
            } else {
                0
            }

            val showAcknowledgeButton : kotlin.Boolean
            showAcknowledgeButton = if (bundle.containsKey("showAcknowledgeButton")) {
                bundle.getBoolean("showAcknowledgeButton")
            } else {
                true
            }

            // The arguments are positional and must follow the constructor order of title,
            // btnText, then description; because description and descriptionAsSpannableStr are
            // both String?, swapping them would still compile.
            return AcknowledgeBottomSheetDialogArgs(title, btnText, description, color, descriptionAsSpannableStr, showCancel, type, btnTextColor, showAcknowledgeButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AcknowledgeBottomSheetDialogArgs {
            val title : kotlin.String?
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle["title"]
                // After this null check, title is smart-cast to String, which lets it reach the
                // constructor's non-null parameter.
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val description : kotlin.String?
            if (savedStateHandle.contains("description")) {
                description = savedStateHandle["description"]
            } else {
                description = null
            }

            val color : kotlin.Int?
            if (savedStateHandle.contains("color")) {
                // color is declared Int? only so a stored null can be detected, and the throw
                // keeps the constructor's Int parameter satisfied.
                color = savedStateHandle["color"]
                if (color == null) {
                    throw IllegalArgumentException("Argument \"color\" of type integer does not support null values")
                }
            } else {
                color = -1
            }

            val btnText : kotlin.String?
            if (savedStateHandle.contains("btnText")) {
                btnText = savedStateHandle["btnText"]
                if (btnText == null) {
                    throw IllegalArgumentException("Argument \"btnText\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"btnText\" is missing and does not have an android:defaultValue")
            }

            val descriptionAsSpannableStr : kotlin.String?
            if (savedStateHandle.contains("descriptionAsSpannableStr")) {
                descriptionAsSpannableStr = savedStateHandle["descriptionAsSpannableStr"]
            } else {
                descriptionAsSpannableStr = null
            }

            val showCancel : kotlin.Boolean?
            if (savedStateHandle.contains("showCancel")) {
                showCancel = savedStateHandle["showCancel"]
                if (showCancel == null) {
                    throw IllegalArgumentException("Argument \"showCancel\" of type boolean does not support null values")
                }
            } else {
                // These fallbacks match the constructor and fromBundle: true here, then 1, 0 and
                // true below, with color -1 above.
                showCancel = true
            }

            val type : kotlin.Int?
            if (savedStateHandle.contains("type")) {
                type = savedStateHandle["type"]
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                type = 1
            }

            val btnTextColor : kotlin.Int?
            if (savedStateHandle.contains("btnTextColor")) {
                btnTextColor = savedStateHandle["btnTextColor"]
                if (btnTextColor == null) {
                    throw IllegalArgumentException("Argument \"btnTextColor\" of type integer does not support null values")
                }
            } else {
                btnTextColor = 0
            }

            val showAcknowledgeButton : kotlin.Boolean?
            if (savedStateHandle.contains("showAcknowledgeButton")) {
                showAcknowledgeButton = savedStateHandle["showAcknowledgeButton"]
                if (showAcknowledgeButton == null) {
                    throw IllegalArgumentException("Argument \"showAcknowledgeButton\" of type boolean does not support null values")
                }
            } else {
                showAcknowledgeButton = true
            }

            // This uses the same positional order as the constructor call in fromBundle.
            return AcknowledgeBottomSheetDialogArgs(title, btnText, description, color, descriptionAsSpannableStr, showCancel, type, btnTextColor, showAcknowledgeButton)
        }
    }
}
