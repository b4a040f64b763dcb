/*
 * Parcelable model pairing a text and two further text pieces with a font resource ID.
 */
package com.bralatra.xhr.core.model.shared

import android.os.Parcelable
import androidx.annotation.FontRes
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CustomSpannableModel(
    val text: String,
    val firstText: String,
    val secondText: String,
    @FontRes val font: Int
) : Parcelable
