/*
 * Lists the three capture orientations. Each carries a label from Constants that serves as the
 * JPEG base name, so Left gives Left.jpeg.
 */
package com.bralatra.xhr.core.common.facerecognition

import com.bralatra.xhr.core.common.facerecognition.Constants.LEFT_FACE
import com.bralatra.xhr.core.common.facerecognition.Constants.RIGHT_FACE
import com.bralatra.xhr.core.common.facerecognition.Constants.STRAIGHT_FACE

sealed class FaceOrientation (val fileName:String){
    data object Straight: FaceOrientation(STRAIGHT_FACE)
    data object Left: FaceOrientation(LEFT_FACE)
    data object Right: FaceOrientation(RIGHT_FACE)

}
