/*
 * Holds a selfie as a local file path, an uploaded face id, or both, and resolves it to one image
 * source string.
 */
package com.bralatra.xhr.core.model.attendance.domain

import androidx.compose.runtime.Immutable

@Immutable
data class SelfieData(
    val localPath: String = "",
    val networkFaceId: String = "",
) {
    val hasSelfie: Boolean
        get() = localPath.isNotBlank() || networkFaceId.isNotEmpty()

    fun getImageUrl(
        baseUrl: String,
        privateStorageAccountUrl: String,
    ): String {
        // A local image takes precedence over the uploaded one
        if (this.localPath.isBlank()) {
            if (this.networkFaceId.isNotBlank()) {
                // The parts are joined with no separator added, so base "a/", storage "b/" and id
                // "f1" give "a/b/f1".
                return baseUrl + privateStorageAccountUrl + this.networkFaceId
            }
            // Empty string when neither the path nor the face id is set.
            return ""
        }
        return this.localPath
    }
}
