/*
 * Holds the last seen face orientation and a retry count, defaulting to straight and zero.
 */
package com.bralatra.kiosk.login.faceregistration.state

import androidx.compose.runtime.Immutable

import com.bralatra.xhr.core.common.facerecognition.FaceOrientation

@Immutable
data class FaceMatchingDetails(
    val lastFaceOrientation: FaceOrientation = FaceOrientation.Straight,
    val retryCount: Int = 0,
)
