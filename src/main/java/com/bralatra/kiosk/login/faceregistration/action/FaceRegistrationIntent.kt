/*
 * Declares the closed set of face registration intents as subtypes of BaseIntent: two data objects
 * without parameters and two data classes carrying values.
 */
package com.bralatra.kiosk.login.faceregistration.action

import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils
import com.bralatra.xhr.core.common.facerecognition.FaceEmbeddingUtils
import com.bralatra.xhr.core.common.voicecommand.VoiceCommands
import com.bralatra.xhr.core.ui.kiosk.state.BaseIntent

internal sealed class FaceRegistrationIntent : BaseIntent() {

    data object MatchNextFrame : FaceRegistrationIntent()

    /**
     * Holds one FaceBitmapUtils and one FaceEmbeddingUtils together in a Pair; as a data class,
     * two instances are equal when their pairs are equal.
     */
    data class MoveToConfirmScreen(
        val faceLocalPathAndEmbeddings: Pair<FaceBitmapUtils, FaceEmbeddingUtils>,
    ) : FaceRegistrationIntent()

    data class RingRegisteredSound(val voiceCommands: VoiceCommands) : FaceRegistrationIntent()

    data object ShowFaceAlreadyRegistered : FaceRegistrationIntent()
}
