/*
 * Holds the three head directions as singleton objects, matched by type checks.
 */
package com.bralatra.facerecognition.data

sealed class FaceOrientation {
    data object Left : FaceOrientation()
    data object Right : FaceOrientation()
    data object Straight : FaceOrientation()
}
