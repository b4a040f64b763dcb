/*
 * Gate checks on an ML Kit face that run before embeddings are computed: head pitch limits, a
 * centering test against the image midlines, and a stability counter. The stability check keeps
 * state across calls in previousFace and stableFrameCount. Because the class is a singleton, it
 * sees frames in the order the analyser passes them, and a jump in face position resets it.
 */
package com.bralatra.facerecognition.analyse

import android.graphics.Bitmap
import android.graphics.Rect

import com.google.mlkit.vision.face.Face

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FaceAlignmentChecker @Inject constructor() {

    fun faceAlignedFromBottom(face: Face): Boolean {
        // headEulerAngleX is pitch in degrees. Combined with faceAlignedFromTop, this accepts only
        // pitch strictly between -15 and 15.
        return face.headEulerAngleX < 15f
    }

    fun faceAlignedFromTop(face: Face): Boolean {
        return face.headEulerAngleX > -15f
    }

    /**
     * Centered means the box straddles both midlines. In a 400x600 image the centre is (200, 300):
     * a box with left 150, right 260, top 200 and bottom 420 passes, while one with right 190
     * fails.
     */
    fun isFaceCentered(processableImage: Bitmap, face: Face): Boolean {
        val boundingBox = face.boundingBox
        val centerXThreshold = processableImage.width / 2
        val centerYThreshold = processableImage.height / 2
        return boundingBox.left < centerXThreshold &&
                boundingBox.top < centerYThreshold &&
                boundingBox.bottom > centerYThreshold &&
                boundingBox.right > centerXThreshold
    }

    private var previousFace: Face? = null
    private var stableFrameCount = 0

    // A face counts as stable once its box stays within FACE_STABLE_RANGE of the
    // remembered box for more than STABLE_FACE_RETRY_THRESHOLD consecutive frames.
    fun isFaceStable(face: Face): Boolean {
        val faceBoundingBox: Rect = face.boundingBox
        // The first face after a reset only becomes the reference and returns false.
        val previousBoundingBox = previousFace?.boundingBox ?: run {
            previousFace = face
            stableFrameCount = 0
            return false
        }

        // Each edge may move up to 5 px either way, inclusive. The reference is not updated while
        // the face is stable, so drift is measured against the first box.
        val isFaceStable = (previousBoundingBox.left - FACE_STABLE_RANGE <= faceBoundingBox.left  && faceBoundingBox.left <= previousBoundingBox.left + FACE_STABLE_RANGE &&
                previousBoundingBox.right - FACE_STABLE_RANGE <= faceBoundingBox.right && faceBoundingBox.right <= previousBoundingBox.right + FACE_STABLE_RANGE &&
                previousBoundingBox.top - FACE_STABLE_RANGE <= faceBoundingBox.top && faceBoundingBox.top <= previousBoundingBox.top + FACE_STABLE_RANGE &&
                previousBoundingBox.bottom - FACE_STABLE_RANGE <= faceBoundingBox.bottom && faceBoundingBox.bottom <= previousBoundingBox.bottom + FACE_STABLE_RANGE)

        // With a threshold of 2, the seed frame returns false, the next two stable frames raise
        // the count to 1 and 2 and return false, and the fourth consecutive frame and every later
        // stable one return true.
        return if (isFaceStable) {
            if (stableFrameCount < STABLE_FACE_RETRY_THRESHOLD){
                stableFrameCount++
                false
            }else{
                true
            }
        } else {
            // Clearing the reference makes the next frame re-seed it and return false.
            stableFrameCount = 0
            previousFace = null
            false
        }
    }

    companion object {
        const val FACE_STABLE_RANGE = 5
        const val STABLE_FACE_RETRY_THRESHOLD = 2
    }
}
