/*
 * Holds shared constants; the three labels become image file base names through FaceOrientation.
 */
package com.bralatra.xhr.core.common.facerecognition

import androidx.compose.ui.geometry.Size

object Constants {
    const val LEFT_FACE = "Left"
    const val RIGHT_FACE = "Right"
    const val STRAIGHT_FACE = "Straight"

    const val FACE_CIRCLE_RADIUS = 6.5F
    /**
     * Derived from the size's height, so a height of 700 gives a radius of 200.
     */
    val Size.getFacialCircleRadius get() = height / 3.5F

    const val MAX_RETRY_COUNT = 10
    const val NEXT_MATCH_DELAY = 3000L
    const val SCREEN_SAVER_TIMER = 10_000L
    const val FACE_REGISTER_MAX_RETRY_COUNT = 3
}
