/*
 * Holds either a string resource ID with format arguments or literal text, and resolves to a
 * String only when toString receives a Context.
 */
package com.bralatra.xhr.core.ui.extensions

import android.content.Context
import androidx.annotation.StringRes

sealed class UiString {
    class Resource(@StringRes val id: Int, vararg val args: Any?) : UiString()
    class Text(val text: String) : UiString()

    fun toString(context: Context): String {
        return when (this) {
            is Resource -> context.getString(id, *args)
            is Text -> text
        }
    }
}
