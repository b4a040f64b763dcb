package com.bralatra.xhr.core.model.attendance.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The server's address of a time entry; any field may be missing.
 */
@Keep
@Parcelize
data class LocationAddress(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val countryCode: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
) : Parcelable
