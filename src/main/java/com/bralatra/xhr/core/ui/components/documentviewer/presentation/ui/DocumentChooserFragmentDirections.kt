/*
 * Lists the navigation actions that the document chooser screen can start. The class cannot be
 * instantiated; each companion method passes its arguments unchanged and in order to the method of
 * the same name on CoreUiMainNavGraphDirections and returns the NavDirections it builds.
 */
package com.bralatra.xhr.core.ui.components.documentviewer.presentation.ui

import androidx.navigation.NavDirections
import com.bralatra.xhr.core.ui.CoreUiMainNavGraphDirections

class DocumentChooserFragmentDirections private constructor() {
    companion object {
        /**
         * title and items are required, while titleStyle defaults to -1 and type to "".
         */
        fun actionCommonSelectionPopup(
            title: String,
            items: String,
            titleStyle: Int = -1,
            type: String? = ""
        ): NavDirections = CoreUiMainNavGraphDirections.actionCommonSelectionPopup(title, items,
            titleStyle, type)

        /**
         * The defaults are applied here before forwarding, so omitted arguments arrive as null
         * lists, uploadType 12, positions 0 and false flags.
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
