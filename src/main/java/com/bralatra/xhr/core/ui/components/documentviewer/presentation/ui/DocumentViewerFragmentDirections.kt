/*
 * Exposes navigation actions for the document viewer screen by forwarding each call unchanged to
 * CoreUiMainNavGraphDirections, so callers obtain a NavDirections directly.
 */
package com.bralatra.xhr.core.ui.components.documentviewer.presentation.ui

import androidx.navigation.NavDirections

import com.bralatra.xhr.core.ui.CoreUiMainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class DocumentViewerFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults repeat those of DocumentViewerFragmentArgs, and the arguments are forwarded in the
     * same positional order.
     */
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
    ): NavDirections =
        CoreUiMainNavGraphDirections.actionGlobalDocumentViewerFragment(
        urlList,
        filesList,
        isDowloadable,
        isUpload,
        uploadType,
        type,
        attachmentName,
        position,
        isEdit,
        isFromCreate,
        isEditPos,
        featureTitle,
        isDelete
        )

    /**
     * title and items have no default and must be supplied. titleStyle defaults to -1, and type,
     * unlike the viewer's type, is nullable with an empty-string default.
     */
    public fun actionCommonSelectionPopup(
      title: String,
      items: String,
      titleStyle: Int = -1,
      type: String? = "",
    ): NavDirections =
        CoreUiMainNavGraphDirections.actionCommonSelectionPopup(
      title,
      items,
      titleStyle,
      type
      )
  }
}
