/*
 * Builds the same two navigation actions when starting from the common selection popup, each
 * forwarding its arguments by name to CoreUiMainNavGraphDirections and returning the NavDirections
 * it builds. It is stateless and repeats the parameter lists and defaults of the acknowledge
 * bottom sheet's directions, so changing a default in only one of the two classes makes the two
 * entry points build different actions.
 */
package com.bralatra.xhr.core.ui.components.commonselection

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.bralatra.xhr.core.ui.CoreUiMainNavGraphDirections

@StabilityInferred(parameters = 1)
public class CommonSelectionPopupDialogDirections {
  public companion object {
    /**
     * Arguments that are left out take the defaults declared here before they are passed on, for
     * example position 0, isEditPos 0 and featureTitle null.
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
     * Called from the popup, this opens another selection popup through the same global action,
     * and title and items must always be supplied.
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
