/*
 * Holds UI text either as a string resource with format arguments or as literal text, and turns it
 * into a String only once a Context is supplied.
 */
package com.bralatra.xhr.core.ui.utils

import android.content.Context
import androidx.annotation.StringRes

sealed class UiString {
    class Resource(@StringRes val id: Int, vararg val args: Any) :
        UiString()

    class Text(val text: String) : UiString()

    fun toString(context: Context) = when (this) {
        is Resource -> context.getString(id, *args)
        is Text -> text
    }
}
