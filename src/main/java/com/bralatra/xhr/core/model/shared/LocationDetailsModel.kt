/*
 * Immutable address-and-coordinates value; Parcelize generates the Parcelable code so it can be
 * passed in Android Bundles and Intents.
 */
package com.bralatra.xhr.core.model.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Latitude and longitude are held as strings defaulting to "0.0", and every other field defaults
 * to empty text.
 */
@Parcelize
data class LocationDetailsModel constructor(
    val addressLine1: String = "",
    val addressLine2: String = "",
    val countryCode: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val latitude: String = "0.0",
    val longitude: String = "0.0"
) : Parcelable
