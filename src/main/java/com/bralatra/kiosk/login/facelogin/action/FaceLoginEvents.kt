/*
 * Closed set of face login events under BaseEvents, carrying camera face data, alignment state,
 * button clicks, reset and location updates as immutable payloads.
 */
package com.bralatra.kiosk.login.facelogin.action

import android.graphics.Bitmap
import android.location.Address
import com.bralatra.xhr.core.common.facerecognition.FaceOrientation
import com.bralatra.xhr.core.ui.kiosk.state.BaseEvents

sealed class FaceLoginEvents: BaseEvents() {

    /**
     * Bundles one face's embedding vector, orientation and selfie bitmap together.
     */
    data class FaceDetected(val subjectEmbeddings: List<Float>, val faceOrientation: FaceOrientation, val selfieImage: Bitmap) : FaceLoginEvents()

    data class FaceNotAligned(val alignmentMissingFromTop: Boolean) : FaceLoginEvents()

    data object UseLoginCodeClicked : FaceLoginEvents()
    object ResetState : FaceLoginEvents()

    data class ShowFaceAlignedInfo(val showFaceAlignInfo: Boolean) : FaceLoginEvents()

    /**
     * The address may be null while coordinates are present.
     */
    data class UpdateLocation(
        val latitude: Double,
        val longitude: Double,
        val address: Address?
    ) : FaceLoginEvents()

}
