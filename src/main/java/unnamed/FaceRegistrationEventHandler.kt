/*
 * Handles two kinds of face-registration events, chosen by the kind passed at construction. A
 * nonzero kind casts each event to FaceDetectionResult and turns it into a ViewModel event. Kind 0
 * casts each event to FaceRegistrationIntent and carries out the side effect on the fragment:
 * saving files and navigating, playing sound, showing a dialog or requesting a frame. All work
 * goes through the fragment's viewModel, args, voiceCommandUtils, navigation controller and parent
 * fragment manager. Giving an instance the other kind's event makes the `as` cast throw
 * ClassCastException.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.faceregistration.action.FaceRegistrationEvents
import com.bralatra.kiosk.login.faceregistration.action.FaceRegistrationIntent
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragmentDirections
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim

/**
 * Face-registration routing: kind 0 handles the ViewModel's registration side effects, any other
 * kind routes face-detection results to the ViewModel.
 */
internal class FaceRegistrationEventHandler(
    private val fragment: FaceRegistrationFragment,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(event: Any) {
        when {
            // Any nonzero value selects detection handling, for example 1 or -1; only exactly 0
            // reaches the intent branch.
            kind != 0 -> {
                // Face Detection Callback
                when (val result = event as FaceDetectionResult) {
                    is FaceDetectionResult.FaceDetected -> {
                        // The whole detection result is forwarded so the ViewModel can match
                        // against it.
                        fragment.viewModel.dispatchEvent(FaceRegistrationEvents.MatchFace(result))
                    }

                    is FaceDetectionResult.FaceNotAlignment -> {
                        // Only the top-alignment flag is passed on; the rest of the result is
                        // dropped.
                        fragment.viewModel.dispatchEvent(FaceRegistrationEvents.FaceNotAligned(result.alignmentMissingFromTop))
                    }

                    // FaceNotCentered is matched as a single object rather than by type. Any other
                    // detection result falls to the empty branch and is ignored.
                    FaceDetectionResult.FaceNotCentered -> {
                        fragment.viewModel.dispatchEvent(FaceRegistrationEvents.FaceNotCentered)
                    }

                    else -> {}
                }
            }

            else -> {
                when (val event = event as FaceRegistrationIntent) {
                    is FaceRegistrationIntent.MoveToConfirmScreen -> {
                        // The image is saved into a folder keyed by the employee id as a string.
                        // The returned paths later become the navigation argument array.
                        val embeddingsFilePath =
                            event.faceLocalPathAndEmbeddings.first.saveImageToEmployeeFolder(
                                fragment.requireContext(),
                                fragment.args.employeeId.toString()
                            )
                        // The embeddings are written separately, and the return value of this call
                        // is not used.
                        event.faceLocalPathAndEmbeddings.second.saveEmbeddingsInFile(fragment.requireContext())

                        fragment.viewModel.dispatchEvent(FaceRegistrationEvents.ResetData)
                        // The navigation carries the employee id, the saved image paths as an
                        // array and the onboarding flag, taken unchanged from the fragment's
                        // arguments.
                        fragment.findNavController().navigateCompactWithAnim(
                            FaceRegistrationFragmentDirections.actionRegisterFaceToConfirmFaceDataFragment(
                                fragment.args.employeeId,
                                embeddingsFilePath.toTypedArray(),
                                fragment.args.isOnboardingFlow
                            )
                        )
                    }

                    is FaceRegistrationIntent.RingRegisteredSound -> {
                        // Plays the voice commands carried by the intent itself.
                        fragment.voiceCommandUtils.playComment(event.voiceCommands)
                    }

                    // The dialog cannot be dismissed without its button, which leaves the
                    // registration: in the onboarding flow to the next onboarding step (the login
                    // code), otherwise back.
                    FaceRegistrationIntent.ShowFaceAlreadyRegistered -> {
                        KioskDialogBuilder.getKioskDialog(
                            fragmentManager = fragment.parentFragmentManager,
                            header = fragment.getString(R.string.features_kiosk_login_face_registration),
                            content = fragment.getString(R.string.features_kiosk_login_face_already_registered),
                            primaryButton = KioskDialogButtonType.TextOnly(fragment.getString(R.string.features_kiosk_login_okay)),
                            isCancelable = false,
                            primaryAction = {
                                fragment.leaveFaceRegistration()
                                true
                            }
                        )
                    }

                    // Hands frame fetching back to the fragment; this intent dispatches no
                    // ViewModel event.
                    FaceRegistrationIntent.MatchNextFrame -> {
                        fragment.getNextFrame()
                    }
                }
            }
        }
    }
}
