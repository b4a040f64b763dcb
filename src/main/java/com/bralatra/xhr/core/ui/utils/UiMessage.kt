/*
 * Pairs display text with an id taken from a random UUID's high bits.
 */
package com.bralatra.xhr.core.ui.utils

import com.bralatra.xhr.core.ui.extensions.UiString
import java.util.UUID

data class UiMessage(
    val message: UiString,
    val id: Long = UUID.randomUUID().mostSignificantBits,
)
