/*
 * Runs face registration for a kiosk employee. Camera frames arrive as MatchFace events but are
 * only processed after StartRegistration has stored the employee id and set startCapture.
 * Straight-facing frames are first looked up with faceLoginUseCase, so a face already registered
 * to someone else stops the flow. Accepted frames go to handleDetectedFace, which tracks in
 * faceMatchingDetails how many frames in a row kept the same orientation. Once that count passes
 * the limit, it captures straight, then left, then right embeddings with bitmap copies, and
 * finally hands all three to the confirm screen.
 */
package com.bralatra.kiosk.login.faceregistration.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.facerecognition.detection.FaceRecognitionModels
import com.bralatra.facerecognition.utils.BitmapUtils
import com.bralatra.kiosk.login.faceregistration.action.FaceRegistrationEvents
import com.bralatra.kiosk.login.faceregistration.action.FaceRegistrationIntent
import com.bralatra.kiosk.login.faceregistration.state.FaceAlignmentInformation
import com.bralatra.kiosk.login.faceregistration.state.FaceMatchingDetails
import com.bralatra.kiosk.login.faceregistration.state.FaceRegistrationData
import com.bralatra.kiosk.login.faceregistration.state.FaceRegistrationState
import com.bralatra.xhr.core.common.facerecognition.Constants.FACE_REGISTER_MAX_RETRY_COUNT
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils
import com.bralatra.xhr.core.common.facerecognition.FaceEmbeddingUtils
import com.bralatra.xhr.core.common.facerecognition.FaceOrientation
import com.bralatra.xhr.core.common.voicecommand.VoiceCommands
import com.bralatra.xhr.core.domain.login.facelogin.FaceLoginUseCase
import com.bralatra.xhr.core.model.login.domain.FaceMatchingResult
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class FaceRegistrationViewModel @Inject constructor(
    private val faceLoginUseCase: FaceLoginUseCase,
    private val faceModels: FaceRecognitionModels,
) : KioskBaseViewModel<FaceRegistrationEvents, FaceRegistrationIntent, FaceRegistrationState>(
    stateFactory = { FaceRegistrationState() }
) {

    // Set by StartRegistration. While it is null, any match from the lookup counts as another
    // person's face.
    var employeeId: Int? = null
    override fun dispatchEvent(events: FaceRegistrationEvents) {
        when (events) {
            is FaceRegistrationEvents.MatchFace -> {
                val faceDetectionResult = events.faceDetectionResult
                // Until StartRegistration sets startCapture, a frame is dropped and the next one
                // is simply requested.
                if (state.value.startCapture) {
                    // Only straight frames are looked up. Turned frames skip the lookup and go
                    // straight to the stability count. Inside this branch the third argument is
                    // always true and the fourth always false.
                    if (faceDetectionResult.getFaceOrientation() == FaceOrientation.Straight) {
                        // The lookup runs asynchronously, so the ReadyToCapture update below
                        // happens before its result arrives. collectLatest cancels handling of an
                        // earlier emission if the flow emits again.
                        viewModelScope.launch {
                            faceLoginUseCase(
                                faceDetectionResult.embeddings,
                                faceModels.minimumL2Threshold,
                                faceDetectionResult.getFaceOrientation() == FaceOrientation.Straight,
                                faceDetectionResult.getFaceOrientation() == FaceOrientation.Left
                            ).collectLatest { matchingResult ->
                                when (matchingResult) {
                                    is FaceMatchingResult.FaceMatched -> {
                                        // A match is accepted only when it is the employee being
                                        // registered, which lets a re-registering employee
                                        // continue. A null id or a different employee resets the
                                        // flow and shows the already-registered intent. No next
                                        // frame is requested on that path.
                                        if (employeeId == null || matchingResult.employeeId != employeeId) {
                                            resetState()
                                            dispatchIntent(FaceRegistrationIntent.ShowFaceAlreadyRegistered)
                                        } else {
                                            handleDetectedFace(faceDetectionResult)
                                        }
                                    }

                                    FaceMatchingResult.NoMatchFound -> {
                                        handleDetectedFace(faceDetectionResult)
                                    }
                                }
                            }
                        }

                    } else {
                        handleDetectedFace(faceDetectionResult)
                    }
                } else {
                    dispatchIntent(FaceRegistrationIntent.MatchNextFrame)
                }
                // Runs for every MatchFace event, whether or not capture has started and whatever
                // the lookup later decides.
                state.update {
                    it.copy(faceAlignmentInformation = FaceAlignmentInformation.ReadyToCapture)
                }
            }

            FaceRegistrationEvents.ResetData -> {
                resetState()
            }

            is FaceRegistrationEvents.StartRegistration -> {
                // The id is stored before capture starts, so the lookups for the following frames
                // compare against this employee.
                this.employeeId = events.employeeId
                state.update {
                    it.copy(
                        startCapture = true
                    )
                }
                // The first prompt asks for a straight face, because handleDetectedFace captures
                // the straight pose before the others.
                val voiceToPlay = VoiceCommands.LookStraight
                dispatchIntent(FaceRegistrationIntent.RingRegisteredSound(voiceToPlay))
            }

            // Restarts the stability count as if a straight face had just been seen, with zero
            // repeats.
            FaceRegistrationEvents.ResetFaceMatchingData -> {
                state.update {
                    it.copy(
                        faceMatchingDetails = it.faceMatchingDetails.copy(
                            lastFaceOrientation = FaceOrientation.Straight,
                            retryCount = 0
                        )
                    )
                }
            }

            is FaceRegistrationEvents.FaceNotAligned -> {
                // A misaligned frame replaces the matching details with a fresh default, so the
                // count of consistent frames starts over.
                state.update {
                    it.copy(
                        faceAlignmentInformation = if (events.alignmentMissingFromTop)
                            FaceAlignmentInformation.FaceNotAlignedFromTop
                        else
                            FaceAlignmentInformation.FaceNotAlignedFromBottom,
                        faceMatchingDetails = FaceMatchingDetails()
                    )
                }
            }

            // Same reset as for a misaligned face, so an off-centre frame also breaks the run of
            // consistent frames.
            FaceRegistrationEvents.FaceNotCentered -> {
                state.update {
                    it.copy(
                        faceAlignmentInformation = FaceAlignmentInformation.FaceNotCentred,
                        faceMatchingDetails = FaceMatchingDetails()
                    )
                }
            }
        }
    }

    // Counts consecutive frames that share an orientation, captures the next pose in the straight,
    // left, right order once the run is long enough, recycles the frame bitmap and asks for
    // another frame.
    private fun handleDetectedFace(detected: FaceDetectionResult.FaceDetected) {
        // Same orientation as the last frame adds one; a new orientation is stored with count 0.
        // For example, with a limit of 2, frames 1 to 4 of one pose give counts 0, 1, 2, 3, and
        // only frame 4 exceeds the limit.
        if (state.value.faceMatchingDetails.lastFaceOrientation == detected.getFaceOrientation()) {
            state.update {
                it.copy(
                    faceMatchingDetails = it.faceMatchingDetails.copy(
                        retryCount = it.faceMatchingDetails.retryCount + 1
                    )
                )
            }
        } else {
            state.update {
                it.copy(
                    faceMatchingDetails = it.faceMatchingDetails.copy(
                        lastFaceOrientation = detected.getFaceOrientation(), retryCount = 0
                    )
                )
            }
        }
        // Capture only once the same orientation has been seen in several consecutive frames
        if (state.value.faceMatchingDetails.retryCount > FACE_REGISTER_MAX_RETRY_COUNT) {
            // The stage checks read uiState, while the capture writes go to state.
            with(uiState.value) {
                when {
                    // Only the first uncaptured pose is tried on each frame, so a left or right
                    // pose can never be stored before the straight one.
                    !isStraightFaceCaptured() -> {
                        if (detected.isStraightFaceReadyToCapture()) {
                            state.update {
                                // The bitmap is copied because the detected bitmap is recycled
                                // right after this branch.
                                it.copy(
                                    frontFaceData = FaceRegistrationData(
                                        embeddings = detected.embeddings,
                                        capturedFace = detected.bitmap.copy(
                                            detected.bitmap.config,
                                            true
                                        )
                                    )
                                )
                            }
                            val voiceToPlay = VoiceCommands.TurnRight
                            dispatchIntent(FaceRegistrationIntent.RingRegisteredSound(voiceToPlay))
                        }
                        // The frame bitmap is recycled whether or not this frame was captured.
                        BitmapUtils.recycleBitmap(detected.bitmap)
                    }

                    !isLeftFaceCaptured() -> {
                        if (detected.isLeftFaceReadyToCapture()) {
                            state.update {
                                it.copy(
                                    leftFaceData = FaceRegistrationData(
                                        embeddings = detected.embeddings,
                                        capturedFace = detected.bitmap.copy(
                                            detected.bitmap.config,
                                            true
                                        )
                                    )
                                )
                            }
                            val voiceToPlay = VoiceCommands.TurnLeft
                            dispatchIntent(FaceRegistrationIntent.RingRegisteredSound(voiceToPlay))
                        }
                        BitmapUtils.recycleBitmap(detected.bitmap)
                    }

                    else -> {
                        // Reached once straight and left are stored. After right is also stored,
                        // later frames are only recycled.
                        if (!isRightFaceCaptured() && detected.isRightFaceReadyToCapture()) {
                            state.update {
                                it.copy(
                                    rightFaceData = FaceRegistrationData(
                                        embeddings = detected.embeddings,
                                        capturedFace = detected.bitmap.copy(
                                            detected.bitmap.config,
                                            true
                                        )
                                    )
                                )
                            }
                            val voiceToPlay = VoiceCommands.FaceCaptured
                            dispatchIntent(FaceRegistrationIntent.RingRegisteredSound(voiceToPlay))
                            // Reads all three captures from state and returns without navigating
                            // if any of them is missing.
                            viewModelScope.launch {
                                val currentState = state.value
                                val frontCaptured = currentState.frontFaceData ?: return@launch
                                val leftCaptured = currentState.leftFaceData ?: return@launch
                                val rightCaptured = currentState.rightFaceData ?: return@launch
                                // Waits 800 ms after the FaceCaptured prompt before leaving the
                                // screen.
                                delay(800)
                                // Bitmaps and embeddings are passed in the same front, left, right
                                // order.
                                dispatchIntent(
                                    FaceRegistrationIntent.MoveToConfirmScreen(
                                        Pair(
                                            FaceBitmapUtils(
                                                frontCaptured.capturedFace,
                                                leftCaptured.capturedFace,
                                                rightCaptured.capturedFace,
                                            ),
                                            FaceEmbeddingUtils(
                                                frontCaptured.embeddings,
                                                leftCaptured.embeddings,
                                                rightCaptured.embeddings,
                                            )
                                        )
                                    ),
                                )
                            }

                        }
                        BitmapUtils.recycleBitmap(detected.bitmap)
                    }
                }
            }
        }
        // Every call ends by requesting the next frame, including after the final capture.
        dispatchIntent(FaceRegistrationIntent.MatchNextFrame)
    }
}
