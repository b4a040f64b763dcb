/*
 * Builds navigation actions for the acknowledge bottom sheet by forwarding each call unchanged to
 * CoreUiMainNavGraphDirections, which returns the NavDirections for either the document viewer or
 * the common selection popup. The class holds no state and all its functions are on the companion,
 * so callers use them without an instance.
 */
package com.bralatra.xhr.core.ui.components.actionbottomsheet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.bralatra.xhr.core.ui.CoreUiMainNavGraphDirections

@StabilityInferred(parameters = 1)
class AcknowledgeBottomSheetDialogDirections {
  public companion object {
    /**
     * All thirteen arguments are passed on by name with the defaults declared here, so a call that
     * sets only urlList yields uploadType 12, an empty type and attachmentName, and every flag
     * false.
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
    ): NavDirections = CoreUiMainNavGraphDirections.actionGlobalDocumentViewerFragment(
      urlList = urlList,
      filesList = filesList,
      isDowloadable = isDowloadable,
      isUpload = isUpload,
      uploadType = uploadType,
      type = type,
      attachmentName = attachmentName,
      position = position,
      isEdit = isEdit,
      isFromCreate = isFromCreate,
      isEditPos = isEditPos,
      featureTitle = featureTitle,
      isDelete = isDelete,
    )

    /**
     * title and items are required; the defaults of -1 for titleStyle and an empty type match what
     * CommonSelectionPopupDialogArgs falls back to when those keys are absent.
     */
    public fun actionCommonSelectionPopup(
      title: String,
      items: String,
      titleStyle: Int = -1,
      type: String? = "",
    ): NavDirections = CoreUiMainNavGraphDirections.actionCommonSelectionPopup(
      title = title,
      items = items,
      titleStyle = titleStyle,
      type = type,
    )
  }
}
