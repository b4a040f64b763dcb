/*
 * Carries one request id read from the JSON key "id"; it stays null when the key is absent.
 */
package com.bralatra.xhr.core.model.attendance.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestIdResponse(

    @SerializedName("id")
    val id: Int? = null
)
