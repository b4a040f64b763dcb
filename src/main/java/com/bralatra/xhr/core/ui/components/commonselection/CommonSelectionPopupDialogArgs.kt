/*
 * Holds the four arguments of the common selection popup and converts them to and from a Bundle or
 * a SavedStateHandle under the keys title, titleStyle, items and type. toBundle and
 * toSavedStateHandle write all four keys, and the companion readers rebuild the object from them,
 * so a round trip gives back an equal instance. Both readers throw IllegalArgumentException when
 * title or items is missing or null. They use -1 for titleStyle and an empty string for type only
 * when those keys are absent.
 */
package com.bralatra.xhr.core.ui.components.commonselection

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
public data class CommonSelectionPopupDialogArgs(
  public val title: String,
  public val items: String,
  public val titleStyle: Int = -1,
  public val type: String? = "",
) : NavArgs {
  /**
   * A null type is still written as an entry, so the key stays present and fromBundle reads it
   * back as null rather than substituting the empty default.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putInt("titleStyle", this.titleStyle)
    result.putString("items", this.items)
    result.putString("type", this.type)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("titleStyle", this.titleStyle)
    result.set("items", this.items)
    result.set("type", this.type)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CommonSelectionPopupDialogArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.classLoader = CommonSelectionPopupDialogArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Bundle.getInt returns a primitive, so unlike the SavedStateHandle reader there is no null
      // check here, and a missing key falls back to -1.
      val __titleStyle : Int
      if (bundle.containsKey("titleStyle")) {
        __titleStyle = bundle.getInt("titleStyle")
      } else {
        __titleStyle = -1
      }
      val __items : String?
      if (bundle.containsKey("items")) {
        __items = bundle.getString("items")
        if (__items == null) {
          throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
      }
      // type is the only nullable argument, so a stored null is kept and only an absent key
      // becomes an empty string.
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        __type = ""
      }
      // The constructor takes title, items, titleStyle, type, which is not the order in which the
      // keys are read.
      return CommonSelectionPopupDialogArgs(__title, __items, __titleStyle, __type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommonSelectionPopupDialogArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // SavedStateHandle lookups are nullable, so a stored null titleStyle is rejected instead of
      // defaulting. For example, a handle with titleStyle set to null throws, while a handle
      // without the key gives -1.
      val __titleStyle : Int?
      if (savedStateHandle.contains("titleStyle")) {
        __titleStyle = savedStateHandle["titleStyle"]
        if (__titleStyle == null) {
          throw IllegalArgumentException("Argument \"titleStyle\" of type integer does not support null values")
        }
      } else {
        __titleStyle = -1
      }
      val __items : String?
      if (savedStateHandle.contains("items")) {
        __items = savedStateHandle["items"]
        if (__items == null) {
          throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        __type = ""
      }
      return CommonSelectionPopupDialogArgs(__title, __items, __titleStyle, __type)
    }
  }
}
