/*
 * Holds a last known address and coordinates, with latitude and longitude kept as strings; every
 * field defaults to empty, so any subset can be passed.
 */
package com.bralatra.xhr.core.model.login.data.request

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class LastLocationDetails(
    val addressLine1: String = "",
    val addressLine2: String = "",
    val countryCode: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val latitude: String = "",
    val longitude: String = "",
) : Parcelable
