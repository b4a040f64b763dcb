/*
 * Describes the navigation step to the document viewer, carrying thirteen values about which files
 * or links to show and whether download, upload, edit or delete applies. The arguments getter
 * copies every value into a new Bundle under keys named like the properties, and equals, hashCode
 * and toString use all thirteen, so two instances with the same values count as the same step.
 */
package com.bralatra.xhr.core.ui

import android.os.Bundle

import androidx.navigation.NavDirections

public class ActionGlobalDocumentViewerFragment(
  public val urlList: String?,
  public val filesList: String?,
  public val isDowloadable: Boolean,
  public val isUpload: Boolean,
  public val uploadType: Int,
  public val type: String,
  public val attachmentName: String,
  public val position: Int,
  public val isEdit: Boolean,
  public val isFromCreate: Boolean,
  public val isEditPos: Int,
  public val featureTitle: String?,
  public val isDelete: Boolean,
) : NavDirections {
  /**
   * Fixed action id from the generated resources; the Navigation component looks it up in the
   * graph to find the destination.
   */
  override val actionId: Int = R.id.action_global_documentViewerFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("urlList", this.urlList)
      result.putString("filesList", this.filesList)
      // The key is spelled isDowloadable exactly as the property is, so the receiving side must
      // read that same spelling; a read under any other spelling finds no value.
      result.putBoolean("isDowloadable", this.isDowloadable)
      result.putBoolean("isUpload", this.isUpload)
      result.putInt("uploadType", this.uploadType)
      result.putString("type", this.type)
      result.putString("attachmentName", this.attachmentName)
      result.putInt("position", this.position)
      result.putBoolean("isEdit", this.isEdit)
      result.putBoolean("isFromCreate", this.isFromCreate)
      result.putInt("isEditPos", this.isEditPos)
      result.putString("featureTitle", this.featureTitle)
      result.putBoolean("isDelete", this.isDelete)
      return result
    }

  /**
   * Compares property by property and returns false at the first difference; strings compare by
   * content, not by reference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionGlobalDocumentViewerFragment

    if (urlList != other.urlList) return false
    if (filesList != other.filesList) return false
    if (isDowloadable != other.isDowloadable) return false
    if (isUpload != other.isUpload) return false
    if (uploadType != other.uploadType) return false
    if (type != other.type) return false
    if (attachmentName != other.attachmentName) return false
    if (position != other.position) return false
    if (isEdit != other.isEdit) return false
    if (isFromCreate != other.isFromCreate) return false
    if (isEditPos != other.isEditPos) return false
    if (featureTitle != other.featureTitle) return false
    if (isDelete != other.isDelete) return false

    return true
  }

  /**
   * Combines fields in declaration order with the factor 31; nullable strings add 0 when null,
   * booleans add their standard hash (1231 for true, 1237 for false) and ints add their raw value.
   */
  override fun hashCode(): Int {
    var result = urlList?.hashCode() ?: 0
    result = 31 * result + (filesList?.hashCode() ?: 0)
    result = 31 * result + isDowloadable.hashCode()
    result = 31 * result + isUpload.hashCode()
    result = 31 * result + uploadType
    result = 31 * result + type.hashCode()
    result = 31 * result + attachmentName.hashCode()
    result = 31 * result + position
    result = 31 * result + isEdit.hashCode()
    result = 31 * result + isFromCreate.hashCode()
    result = 31 * result + isEditPos
    result = 31 * result + (featureTitle?.hashCode() ?: 0)
    result = 31 * result + isDelete.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionGlobalDocumentViewerFragment(urlList=$urlList, filesList=$filesList, isDowloadable=$isDowloadable, isUpload=$isUpload, uploadType=$uploadType, type=$type, attachmentName=$attachmentName, position=$position, isEdit=$isEdit, isFromCreate=$isFromCreate, isEditPos=$isEditPos, featureTitle=$featureTitle, isDelete=$isDelete)"
  }
}
