/*
 * Provides navigation actions for the employee selection screen. Each call forwards its arguments
 * unchanged and in the same order to the matching action on CoreUiMainNavGraphDirections. The
 * private constructor means the companion functions are the only way in.
 */
package com.bralatra.xhr.core.ui.components.employee_selection.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.bralatra.xhr.core.ui.CoreUiMainNavGraphDirections

@StabilityInferred(parameters = 1)
class EmployeeSelectionFragmentDirections private constructor() {
  companion object {
    /**
     * Only title and items are required, and titleStyle -1 and an empty type pass through as
     * defaults.
     */
    public fun actionCommonSelectionPopup(
      title: String,
      items: String,
      titleStyle: Int = -1,
      type: String? = "",
    ): NavDirections = CoreUiMainNavGraphDirections.actionCommonSelectionPopup(title, items,
        titleStyle, type)

    /**
     * Every parameter has a default, so calling with no arguments still yields directions, with
     * uploadType 12 and position 0.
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
    ): NavDirections = CoreUiMainNavGraphDirections.actionGlobalDocumentViewerFragment(urlList,
        filesList, isDowloadable, isUpload, uploadType, type, attachmentName, position, isEdit,
        isFromCreate, isEditPos, featureTitle, isDelete)
  }
}
