package com.bralatra.facerecognition.data

import androidx.camera.core.CameraSelector

/**
 * To decide which camera to use while detecting the face
 */
sealed class CameraFacing(val facing: Int) {
    data object Front : CameraFacing(CameraSelector.LENS_FACING_FRONT)
    data object Back : CameraFacing(CameraSelector.LENS_FACING_BACK)

    /**
     * Toggles the lens: Front gives Back, Back gives Front.
     */
    fun getRotatedValue() = if (this == Front) Back else Front
}
