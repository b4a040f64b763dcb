/*
 * Builds the no-internet UiMessage; each call that passes no id gets a fresh random id from a
 * UUID's upper 64 bits.
 */
package com.bralatra.xhr.core.ui.utils

import com.bralatra.xhr.core.ui.extensions.UiString
import com.bralatra.xhr.core.ui.R
import java.util.UUID

fun noInternetMessage(id: Long = UUID.randomUUID().mostSignificantBits) =
    UiMessage(
        UiString.Resource(R.string.core_ui_text_no_internet),
        id,
    )
