/*
 * Lists the navigation actions reachable from the month picker sheet. The class cannot be
 * instantiated, and each companion method passes its arguments in the same order to the same-named
 * method of CoreUiMainNavGraphDirections and returns the NavDirections it produces.
 */
package com.bralatra.xhr.core.ui.components.datepicker.ui

import androidx.navigation.NavDirections
import com.bralatra.xhr.core.ui.CoreUiMainNavGraphDirections

class MonthPickerBottomSheetDialogDirections private constructor() {
    companion object {
        fun actionCommonSelectionPopup(
            title: String,
            items: String,
            titleStyle: Int = -1,
            type: String? = ""
        ): NavDirections = CoreUiMainNavGraphDirections.actionCommonSelectionPopup(title, items,
            titleStyle, type)

        /**
         * Defaults apply before forwarding, so a call with no arguments passes uploadType 12,
         * position 0, empty type and attachmentName, and every flag false.
         */
        fun actionGlobalDocumentViewerFragment(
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
            isDelete: Boolean = false
        ): NavDirections = CoreUiMainNavGraphDirections.actionGlobalDocumentViewerFragment(urlList,
            filesList, isDowloadable, isUpload, uploadType, type, attachmentName, position, isEdit,
            isFromCreate, isEditPos, featureTitle, isDelete)
    }
}
