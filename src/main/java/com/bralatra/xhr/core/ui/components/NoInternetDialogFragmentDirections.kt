/*
 * Lets code on the no-internet dialog reach the same two global navigation steps by forwarding
 * every argument to the main graph's factory functions.
 */
package com.bralatra.xhr.core.ui.components

import androidx.navigation.NavDirections

import com.bralatra.xhr.core.ui.CoreUiMainNavGraphDirections

public class NoInternetDialogFragmentDirections private constructor() {
  public companion object {
    public fun actionCommonSelectionPopup(
      title: String,
      items: String,
      titleStyle: Int = -1,
      type: String? = "",
    ): NavDirections = CoreUiMainNavGraphDirections.actionCommonSelectionPopup(title, items,
        titleStyle, type)

    /**
     * Every argument is passed through explicitly, so these default values, not the ones in the
     * main graph's functions, are what a caller who omits them gets; the two lists must stay in
     * step.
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
