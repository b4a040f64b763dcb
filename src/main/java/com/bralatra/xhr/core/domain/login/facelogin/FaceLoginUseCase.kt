/*
 * Turns one face embedding into a single face-matching result. The caller's flags choose the pose
 * to compare against, the matching itself is delegated to FaceMatchingComputations, and the
 * embedding it returns, or null, becomes FaceMatched with that embedding's id or NoMatchFound.
 */
package com.bralatra.xhr.core.domain.login.facelogin

import com.bralatra.xhr.core.model.login.domain.FaceMatchingAngle
import com.bralatra.xhr.core.model.login.domain.FaceMatchingResult
import com.bralatra.xhr.core.model.login.domain.UserFaceEmbedding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FaceLoginUseCase @Inject constructor(
    private val faceComputation: FaceMatchingComputations
) {
    /**
     * Returns a cold flow, so matching runs only when it is collected and runs again on each
     * collection.
     */
    operator fun invoke(
        subjectEmbeddings: List<Float>,
        thresholds: Float,
        isStraightFace: Boolean,
        isLeftFace: Boolean
    ): Flow<FaceMatchingResult> = flow<FaceMatchingResult> {
        // isStraightFace wins over isLeftFace, and with both false the right pose is used: (true,
        // true) gives Straight, (false, true) gives Left, (false, false) gives Right.
        val referenceEmbedding =
            if (isStraightFace) faceComputation.matchFaceInDifferentAngle(
                subjectEmbeddings,
                angle = FaceMatchingAngle.Straight,
                thresholds = thresholds
            )
            else if (isLeftFace) faceComputation.matchFaceInDifferentAngle(
                subjectEmbeddings,
                angle = FaceMatchingAngle.Left,
                thresholds = thresholds
            )
            else faceComputation.matchFaceInDifferentAngle(
                subjectEmbeddings,
                angle = FaceMatchingAngle.Right,
                thresholds = thresholds
            )
        // The flow builder's own collector is passed in so the helper can emit into it.
        emitMatchedValue(this, referenceEmbedding)
    }.catch {
        // A failure while matching becomes NoMatchFound, so collectors get a result instead of an
        // error. catch leaves a collector's own exception and cancellation to the collector.
        emit(FaceMatchingResult.NoMatchFound)
    }

    // Emits the matched face id, or NoMatchFound when no embedding matched.
    private suspend fun emitMatchedValue(
        collector: FlowCollector<FaceMatchingResult>,
        referenceEmbedding: UserFaceEmbedding?
    ) {
        // Only the matched embedding's id is emitted, not the embedding itself.
        if (referenceEmbedding != null) collector.emit(FaceMatchingResult.FaceMatched(referenceEmbedding.id))
        else collector.emit(FaceMatchingResult.NoMatchFound)
    }
}
