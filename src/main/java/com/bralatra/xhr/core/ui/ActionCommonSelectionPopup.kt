/*
 * Describes one navigation step to the common selection popup: it carries a title, an items
 * string, a title style and an optional type, and hands them to the Navigation component as a
 * Bundle under fixed keys, while equality and hashing cover the same four values.
 */
package com.bralatra.xhr.core.ui

import android.os.Bundle

import androidx.navigation.NavDirections

public class ActionCommonSelectionPopup(
  public val title: String,
  public val items: String,
  public val titleStyle: Int,
  public val type: String?,
) : NavDirections {
  override val actionId: Int = R.id.action_commonSelectionPopup

  /**
   * A fresh Bundle is built on every read, and a null type is stored as a null string rather than
   * left out.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putInt("titleStyle", this.titleStyle)
      result.putString("items", this.items)
      result.putString("type", this.type)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionCommonSelectionPopup

    if (title != other.title) return false
    if (items != other.items) return false
    if (titleStyle != other.titleStyle) return false
    if (type != other.type) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + items.hashCode()
    result = 31 * result + titleStyle
    result = 31 * result + (type?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionCommonSelectionPopup(title=$title, items=$items, titleStyle=$titleStyle, type=$type)"
  }
}
