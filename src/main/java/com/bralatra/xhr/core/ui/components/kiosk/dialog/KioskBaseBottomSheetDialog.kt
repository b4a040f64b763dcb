package com.bralatra.xhr.core.ui.components.kiosk.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the kiosk's bottom-sheet dialogs.
 */
abstract class KioskBaseBottomSheetDialog : BottomSheetDialogFragment()
