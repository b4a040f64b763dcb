/*
 * Holds one uploaded file's metadata as read from JSON. Each property is bound to its JSON key
 * through SerializedName and stays null when that key is absent.
 */
package com.bralatra.xhr.core.model.attendance.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep holds the class and its fields through code shrinking. Parcelize generates the Parcelable
 * code, so an instance can be passed in an Intent or Bundle.
 */
@Keep
@Parcelize
data class Attachment(
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("uploadedBy")
    val uploadedBy: String? = null,
    @SerializedName("uploadedOn")
    val uploadedOn: String? = null
) : Parcelable
