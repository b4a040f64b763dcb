/*
 * Holds the thirteen navigation arguments of the document viewer screen and converts them to and
 * from a Bundle and a SavedStateHandle. The constructor defaults are the fallback values. Each
 * reader repeats them for any missing key, so a source holding only some keys still yields a
 * complete object. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle: each writer stores every field under the same key string its reader looks
 * up, so a round trip returns an equal object. The readers throw IllegalArgumentException when a
 * non-null String field is stored as null, and fromSavedStateHandle does the same for every
 * primitive field.
 */
package com.bralatra.xhr.core.ui.components.documentviewer.presentation.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults are null for urlList, filesList and featureTitle, empty for type and attachmentName,
 * false for the flags, 0 for position and isEditPos, and 12 for uploadType. fromBundle and
 * fromSavedStateHandle hard-code the same literals, so changing a default here means changing it
 * in both readers as well.
 */
data class DocumentViewerFragmentArgs(
    val urlList:String? = null,
    val filesList: String? = null,
    val isDowloadable: Boolean = false,
    val isUpload: Boolean = false,
    val uploadType: Int = 12,
    val type : String = "",
    val attachmentName: String = "",
    val position: Int = 0,
    val isEdit : Boolean = false,
    val isFromCreate : Boolean = false,
    val isEditPos : Int = 0,
    val featureTitle:String? = null,
    val isDelete: Boolean = false
) : NavArgs {
    /**
     * Writes every field, null strings included, so every key is present. fromBundle then takes
     * the containsKey branch and returns the stored null, which for the nullable fields equals the
     * default anyway.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("urlList", this@DocumentViewerFragmentArgs.urlList)
            putString("filesList", this@DocumentViewerFragmentArgs.filesList)
            putBoolean("isDowloadable", this@DocumentViewerFragmentArgs.isDowloadable)
            putBoolean("isUpload", this@DocumentViewerFragmentArgs.isUpload)
            putInt("uploadType", this@DocumentViewerFragmentArgs.uploadType)
            putString("type", this@DocumentViewerFragmentArgs.type)
            putString("attachmentName", this@DocumentViewerFragmentArgs.attachmentName)
            putInt("position", this@DocumentViewerFragmentArgs.position)
            putBoolean("isEdit", this@DocumentViewerFragmentArgs.isEdit)
            putBoolean("isFromCreate", this@DocumentViewerFragmentArgs.isFromCreate)
            putInt("isEditPos", this@DocumentViewerFragmentArgs.isEditPos)
            putString("featureTitle", this@DocumentViewerFragmentArgs.featureTitle)
            putBoolean("isDelete", this@DocumentViewerFragmentArgs.isDelete)
        }
    }

    /**
     * Uses the same keys as toBundle and sets null values explicitly, so fromSavedStateHandle sees
     * every key as present and reads the stored value instead of a default.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("urlList",this@DocumentViewerFragmentArgs.urlList)
            set("filesList",this@DocumentViewerFragmentArgs.filesList)
            set("isDowloadable",this@DocumentViewerFragmentArgs.isDowloadable)
            set("isUpload",this@DocumentViewerFragmentArgs.isUpload)
            set("uploadType",this@DocumentViewerFragmentArgs.uploadType)
            set("type",this@DocumentViewerFragmentArgs.type)
            set("attachmentName",this@DocumentViewerFragmentArgs.attachmentName)
            set("position",this@DocumentViewerFragmentArgs.position)
            set("isEdit",this@DocumentViewerFragmentArgs.isEdit)
            set("isFromCreate",this@DocumentViewerFragmentArgs.isFromCreate)
            set("isEditPos",this@DocumentViewerFragmentArgs.isEditPos)
            set("featureTitle",this@DocumentViewerFragmentArgs.featureTitle)
            set("isDelete",this@DocumentViewerFragmentArgs.isDelete)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentViewerFragmentArgs {
            // Sets the loader the bundle uses if it has to unparcel its contents, before any key
            // is read.
            bundle.setClassLoader(DocumentViewerFragmentArgs::class.java.classLoader)
            // An absent key and a key holding null both give null here, so the two cases cannot be
            // told apart afterwards.
            val __urlList : String?
            __urlList = if (bundle.containsKey("urlList")) {
                bundle.getString("urlList")
            } else {
                null
            }
            val __filesList : String?
            __filesList = if (bundle.containsKey("filesList")) {
                bundle.getString("filesList")
            } else {
                null
            }

            val __isDowloadable : Boolean
            // Bundle.getBoolean returns false when the key holds null or a value of another type,
            // so such an entry reads as false rather than throwing.
            __isDowloadable = if (bundle.containsKey("isDowloadable")) {
                bundle.getBoolean("isDowloadable")
            } else {
                false
            }

            val __isUpload : Boolean
            __isUpload = if (bundle.containsKey("isUpload")) {
                bundle.getBoolean("isUpload")
            } else {
                false
            }

            // A missing key falls back to 12, matching the constructor default, but a present key
            // holding a non-Int value reads as 0 from getInt, not 12.
            val __uploadType : Int
            __uploadType = if (bundle.containsKey("uploadType")) {
                bundle.getInt("uploadType")
            } else {
                12
            }

            // Unlike the nullable strings, a present key holding null throws
            // IllegalArgumentException instead of falling back to the empty-string default;
            // attachmentName below follows the same rule.
            val __type : String
            __type = if (bundle.containsKey("type")) {
                bundle.getString("type")?:throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val __attachmentName : String
            __attachmentName = if (bundle.containsKey("attachmentName")) {
                bundle.getString("attachmentName")?:throw IllegalArgumentException("Argument \"attachmentName\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val __position : Int
            __position = if (bundle.containsKey("position")) {
                bundle.getInt("position")
            } else {
                0
            }
            val __isEdit : Boolean
            __isEdit = if (bundle.containsKey("isEdit")) {
                bundle.getBoolean("isEdit")
            } else {
                false
            }
            val __isFromCreate : Boolean
            __isFromCreate = if (bundle.containsKey("isFromCreate")) {
                bundle.getBoolean("isFromCreate")
            } else {
                false
            }
            val __isEditPos : Int
            __isEditPos = if (bundle.containsKey("isEditPos")) {
                bundle.getInt("isEditPos")
            } else {
                0
            }
            val __featureTitle : String?
            __featureTitle = if (bundle.containsKey("featureTitle")) {
                bundle.getString("featureTitle")
            } else {
                null
            }

            val __isDelete : Boolean
            __isDelete = if (bundle.containsKey("isDelete")) {
                bundle.getBoolean("isDelete")
            } else {
                false
            }

            // Arguments are positional and must follow the constructor order. urlList, filesList
            // and featureTitle share a type, as do the Int fields and the Boolean fields, so a
            // swap still compiles and silently mixes values. Example: a bundle holding only
            // position = 3 yields position 3, uploadType 12, type "" and every other field at its
            // default.
            return DocumentViewerFragmentArgs(__urlList,__filesList,__isDowloadable,__isUpload,__uploadType,__type,__attachmentName,__position,__isEdit,__isFromCreate, __isEditPos, __featureTitle, __isDelete)
        }

        /**
         * Reads each value into a nullable local and falls back to the constructor default when
         * the key is absent. It then throws IllegalArgumentException if a non-null field's key was
         * present with a null value.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):DocumentViewerFragmentArgs {
            val __urlList : String?
            __urlList = if (savedStateHandle.contains("urlList")) {
                savedStateHandle["urlList"]
            } else {
                null
            }
            val __filesList : String?
            __filesList = if (savedStateHandle.contains("filesList")) {
                savedStateHandle["filesList"]
            } else {
                null
            }
            val __isDowloadable : Boolean?
            __isDowloadable = if (savedStateHandle.contains("isDowloadable")) {
                savedStateHandle["isDowloadable"]
            } else {
                false
            }
            // A key set to null, for example set("isDowloadable", null), reaches this check and
            // throws, whereas fromBundle reads the same case as false.
            if (__isDowloadable == null) {
                throw IllegalArgumentException("Argument \"isDowloadable\" of type boolean does not support null values")
            }
            val __isUpload : Boolean?
            __isUpload = if (savedStateHandle.contains("isUpload")) {
                savedStateHandle["isUpload"]
            } else {
                false
            }
            if (__isUpload == null) {
                throw IllegalArgumentException("Argument \"isUpload\" of type boolean does not support null values")
            }
            val __uploadType : Int?
            __uploadType = if (savedStateHandle.contains("uploadType")) {
                savedStateHandle["uploadType"]
            } else {
                12
            }
            if (__uploadType == null) {
                throw IllegalArgumentException("Argument \"uploadType\" of type integer does not support null values")
            }
            val __type : String?
            __type = if (savedStateHandle.contains("type")) {
                savedStateHandle["type"]
            } else {
                ""
            }
            if (__type == null) {
                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
            }
            val __attachmentName : String?
            __attachmentName = if (savedStateHandle.contains("attachmentName")) {
                savedStateHandle["attachmentName"]
            } else {
                ""
            }
            if (__attachmentName == null) {
                throw IllegalArgumentException("Argument \"attachmentName\" is marked as non-null but was passed a null value")
            }
            val __position : Int?
            __position = if (savedStateHandle.contains("position")) {
                savedStateHandle["position"]
            } else {
                0
            }
            if (__position == null) {
                throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
            }
            val __isEdit : Boolean?
            __isEdit = if (savedStateHandle.contains("isEdit")) {
                savedStateHandle["isEdit"]
            } else {
                false
            }
            if (__isEdit == null) {
                throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
            }
            val __isFromCreate : Boolean?
            __isFromCreate = if (savedStateHandle.contains("isFromCreate")) {
                savedStateHandle["isFromCreate"]
            } else {
                false
            }
            if (__isFromCreate == null) {
                throw IllegalArgumentException("Argument \"isFromCreate\" of type boolean does not support null values")
            }
            val __isEditPos : Int?
            __isEditPos = if (savedStateHandle.contains("isEditPos")) {
                savedStateHandle["isEditPos"]
            } else {
                0
            }
            if (__isEditPos == null) {
                throw IllegalArgumentException("Argument \"isEditPos\" of type integer does not support null values")
            }
            // featureTitle has no null check, so a stored null passes through as null.
            val __featureTitle : String?
            __featureTitle = if (savedStateHandle.contains("featureTitle")) {
                savedStateHandle["featureTitle"]
            } else {
                null
            }
            val __isDelete : Boolean?
            __isDelete = if (savedStateHandle.contains("isDelete")) {
                savedStateHandle["isDelete"]
            } else {
                false
            }
            if (__isDelete == null) {
                throw IllegalArgumentException("Argument \"isDelete\" of type boolean does not support null values")
            }
            // The null checks above smart-cast the nullable locals so they can be passed to the
            // non-null constructor parameters. The positional order must match the declaration, as
            // in fromBundle.
            return DocumentViewerFragmentArgs(__urlList,__filesList,__isDowloadable,__isUpload,__uploadType,__type,__attachmentName,__position,__isEdit,__isFromCreate,__isEditPos,__featureTitle,__isDelete)
        }
    }
}
