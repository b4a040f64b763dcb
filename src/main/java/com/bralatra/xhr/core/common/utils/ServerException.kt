/*
 * Gson model of a server's JSON error body, which Resource.Failure parses for its message and
 * application error code.
 */
package com.bralatra.xhr.core.common.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServerException(
    @SerializedName("message")
    val message: String?,
    @SerializedName("exceptionMessage")
    val exceptionMessage: String?,
    @SerializedName("applicationErrorCode")
    val applicationErrorCode: Int?
)
