/*
 * Holds one face's box in source-frame pixels, before the overlay scales it.
 */
package com.bralatra.facerecognition.overlay

import android.graphics.Rect

data class DetectedFace(
    var bitmapBox: Rect,
)
