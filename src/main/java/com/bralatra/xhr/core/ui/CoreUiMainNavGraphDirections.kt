/*
 * Offers factory functions that build the two navigation steps of the main graph, filling defaults
 * so callers pass only what differs.
 */
package com.bralatra.xhr.core.ui

import androidx.navigation.NavDirections

public class CoreUiMainNavGraphDirections private constructor() {
  public companion object {
    /**
     * Omitted, titleStyle is -1 and type is an empty string, so a caller who leaves type out sends
     * empty rather than null.
     */
    public fun actionCommonSelectionPopup(
      title: String,
      items: String,
      titleStyle: Int = -1,
      type: String? = "",
    ): NavDirections = ActionCommonSelectionPopup(title, items, titleStyle, type)

    public fun actionGlobalDocumentViewerFragment(
      urlList: String? = null,
      filesList: String? = null,
      isDowloadable: Boolean = false,
      isUpload: Boolean = false,
      uploadType: Int = 12,
      type: String = "",
      attachmentName: String = "",
      position: Int = 0,
      isEdit: Boolean = false,
      isFromCreate: Boolean = false,
      isEditPos: Int = 0,
      featureTitle: String? = null,
      isDelete: Boolean = false,
    ): NavDirections = ActionGlobalDocumentViewerFragment(urlList, filesList, isDowloadable,
        isUpload, uploadType, type, attachmentName, position, isEdit, isFromCreate, isEditPos,
        featureTitle, isDelete)
  }
}
