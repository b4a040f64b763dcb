/*
 * A single injected instance looks up string resources through the application context.
 */
package com.bralatra.xhr.core.ui.utils.extension

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StringProvider
@Inject
constructor(
    @ApplicationContext val context: Context
) {
    fun getString(@StringRes id: Int): String {
        // Any exception during the lookup, such as an unknown id, yields an empty string instead
        // of propagating to the caller.
        return try {
            context.getString(id)
        } catch (e: Exception) {
            ""
        }
    }
}
