/*
 * Pairs one captured face bitmap with its list of embedding floats.
 */
package com.bralatra.kiosk.login.faceregistration.state

import android.graphics.Bitmap

import androidx.compose.runtime.Immutable

@Immutable
data class FaceRegistrationData(
    var embeddings: List<Float>,
    var capturedFace: Bitmap,
)
