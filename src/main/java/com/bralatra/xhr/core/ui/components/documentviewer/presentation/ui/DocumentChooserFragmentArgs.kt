/*
 * Carries the seven arguments of the document chooser screen and moves them between the data
 * class, a Bundle and a SavedStateHandle, each field under a key equal to its property name.
 * toBundle and toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read each
 * key when it is present and otherwise use the same default as the constructor. For example, an
 * empty Bundle yields numOfItems 5, uploadType 12, type "", isEdit true, both per-diem flags false
 * and isEditPos 0, the same as DocumentChooserFragmentArgs().
 */
package com.bralatra.xhr.core.ui.components.documentviewer.presentation.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All properties are non-null, so any null that either from-method finds for a present key ends in
 * an exception, except where a primitive getter has no null to return.
 */
data class DocumentChooserFragmentArgs(
    val numOfItems: Int = 5,
    val uploadType: Int = 12,
    val type: String = "",
    val isEdit: Boolean = true,
    val isCreatePerDiem: Boolean = false,
    val isViewReceiptDiem: Boolean = false,
    val isEditPos: Int = 0,
) : NavArgs {
    /**
     * Primitives use typed put calls, so fromBundle must read each key with the matching getInt,
     * getString or getBoolean.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("numOfItems", this.numOfItems)
        result.putInt("uploadType", this.uploadType)
        result.putString("type", this.type)
        result.putBoolean("isEdit", this.isEdit)
        result.putBoolean("isCreatePerDiem", this.isCreatePerDiem)
        result.putBoolean("isViewReceiptDiem", this.isViewReceiptDiem)
        result.putInt("isEditPos", this.isEditPos)
        return result
    }

    /**
     * Uses the same keys as toBundle; fromSavedStateHandle reads them back as nullable boxed
     * values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["numOfItems"] = this.numOfItems
        result["uploadType"] = this.uploadType
        result["type"] = this.type
        result["isEdit"] = this.isEdit
        result["isCreatePerDiem"] = this.isCreatePerDiem
        result["isViewReceiptDiem"] = this.isViewReceiptDiem
        result["isEditPos"] = this.isEditPos
        return result
    }

    companion object {
        /**
         * type is the only field checked for null here, because getInt and getBoolean return
         * primitives and cannot yield null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentChooserFragmentArgs {
            // The class loader is set before the first read so that bundle contents are
            // unparcelled with this class's loader.
            bundle.classLoader = DocumentChooserFragmentArgs::class.java.classLoader
            val __numOfItems : Int
            if (bundle.containsKey("numOfItems")) {
                __numOfItems = bundle.getInt("numOfItems")
            } else {
                __numOfItems = 5
            }
            val __uploadType : Int
            if (bundle.containsKey("uploadType")) {
                __uploadType = bundle.getInt("uploadType")
            } else {
                __uploadType = 12
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // A present but null type is rejected rather than replaced with "": only a missing
                // key gets the default.
                if (__type == null) {
                    throw
                            IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = ""
            }
            val __isEdit : Boolean
            if (bundle.containsKey("isEdit")) {
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                // isEdit defaults to true, unlike the other two flags, so a caller that leaves it
                // out gets edit mode.
                __isEdit = true
            }
            val __isCreatePerDiem : Boolean
            if (bundle.containsKey("isCreatePerDiem")) {
                __isCreatePerDiem = bundle.getBoolean("isCreatePerDiem")
            } else {
                __isCreatePerDiem = false
            }
            val __isViewReceiptDiem : Boolean
            if (bundle.containsKey("isViewReceiptDiem")) {
                __isViewReceiptDiem = bundle.getBoolean("isViewReceiptDiem")
            } else {
                __isViewReceiptDiem = false
            }
            val __isEditPos : Int
            if (bundle.containsKey("isEditPos")) {
                __isEditPos = bundle.getInt("isEditPos")
            } else {
                __isEditPos = 0
            }
            // The positional order must match the constructor: numOfItems, uploadType, type,
            // isEdit, isCreatePerDiem, isViewReceiptDiem, isEditPos.
            return DocumentChooserFragmentArgs(__numOfItems, __uploadType, __type, __isEdit,
                __isCreatePerDiem, __isViewReceiptDiem, __isEditPos)
        }

        /**
         * Each value is read as a nullable type because a SavedStateHandle can hold null under a
         * present key. Every field is then checked: a stored null throws IllegalArgumentException,
         * while a missing key falls back to its default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DocumentChooserFragmentArgs {
            // For example, a handle holding numOfItems 3 yields 3, a handle without the key yields
            // 5, and a handle with numOfItems mapped to null throws.
            val __numOfItems : Int?
            if (savedStateHandle.contains("numOfItems")) {
                __numOfItems = savedStateHandle["numOfItems"]
                if (__numOfItems == null) {
                    throw IllegalArgumentException("Argument \"numOfItems\" of type integer does not support null values")
                }
            } else {
                __numOfItems = 5
            }
            val __uploadType : Int?
            if (savedStateHandle.contains("uploadType")) {
                __uploadType = savedStateHandle["uploadType"]
                if (__uploadType == null) {
                    throw
                            IllegalArgumentException("Argument \"uploadType\" of type integer does not support null values")
                }
            } else {
                __uploadType = 12
            }
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                __type = ""
            }
            // As in fromBundle, a missing isEdit falls back to true, not false.
            val __isEdit : Boolean?
            if (savedStateHandle.contains("isEdit")) {
                __isEdit = savedStateHandle["isEdit"]
                if (__isEdit == null) {
                    throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
                }
            } else {
                __isEdit = true
            }
            val __isCreatePerDiem : Boolean?
            if (savedStateHandle.contains("isCreatePerDiem")) {
                __isCreatePerDiem = savedStateHandle["isCreatePerDiem"]
                if (__isCreatePerDiem == null) {
                    throw
                            IllegalArgumentException("Argument \"isCreatePerDiem\" of type boolean does not support null values")
                }
            } else {
                __isCreatePerDiem = false
            }
            val __isViewReceiptDiem : Boolean?
            if (savedStateHandle.contains("isViewReceiptDiem")) {
                __isViewReceiptDiem = savedStateHandle["isViewReceiptDiem"]
                if (__isViewReceiptDiem == null) {
                    throw
                            IllegalArgumentException("Argument \"isViewReceiptDiem\" of type boolean does not support null values")
                }
            } else {
                __isViewReceiptDiem = false
            }
            val __isEditPos : Int?
            if (savedStateHandle.contains("isEditPos")) {
                __isEditPos = savedStateHandle["isEditPos"]
                if (__isEditPos == null) {
                    throw
                            IllegalArgumentException("Argument \"isEditPos\" of type integer does not support null values")
                }
            } else {
                __isEditPos = 0
            }
            // Same argument order as in fromBundle; at this point every local is non-null, so the
            // nullable locals pass as non-null constructor arguments.
            return DocumentChooserFragmentArgs(__numOfItems, __uploadType, __type, __isEdit,
                __isCreatePerDiem, __isViewReceiptDiem, __isEditPos)
        }
    }
}
