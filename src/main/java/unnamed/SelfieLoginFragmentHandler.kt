/*
 * Handles values pushed to an employee-code selfie login fragment. With caseId 0 it reacts to
 * EmployeeCodeSelfieLoginIntent values by showing a clock-in success dialog, playing voice
 * commands or leaving the screen. Any other caseId turns a face detection result into a selfie
 * clock-in event sent to the fragment's viewModel.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.kiosk.login.R
import com.bralatra.kiosk.login.employeecodeselfielogin.action.EmployeeCodeSelfieLoginEvent
import com.bralatra.kiosk.login.employeecodeselfielogin.action.EmployeeCodeSelfieLoginIntent
import com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeCodeSelfieLoginFragment
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoDialogTypes
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialogBuilder
import com.bralatra.xhr.core.ui.extensions.popBackStackCompact
import java.util.Date

internal class SelfieLoginFragmentHandler(private val fragment: EmployeeCodeSelfieLoginFragment, private val caseId: Int) : (Any?) -> Unit {
	override fun invoke(o: Any?) {
		when (caseId) {
			0 -> {
				// Intent types not matched below get no action.
				when (val employeeCodeSelfieLoginIntent = o as EmployeeCodeSelfieLoginIntent) {
					is EmployeeCodeSelfieLoginIntent.ShowClockInSuccess -> {
						// The dialog is kept in infoDialog so that a later redirect intent can
						// dismiss it.
						fragment.infoDialog = InfoKioskDialogBuilder.showDialog(
								fragmentManager = fragment.parentFragmentManager,
								type = InfoDialogTypes.ClockingSuccessDialog(employeeCodeSelfieLoginIntent.name, employeeCodeSelfieLoginIntent.time)
						)
					}
					is EmployeeCodeSelfieLoginIntent.RingAuthenticatedSound -> {
						fragment.voiceCommandUtils.playComment(employeeCodeSelfieLoginIntent.voiceCommands)
					}
					is EmployeeCodeSelfieLoginIntent.RedirectToAvailableAuthMode -> {
						fragment.infoDialog?.dismiss()
						// When the fallback is the main auth mode, a single pop is enough;
						// otherwise the stack is popped back to kiosk_face_login_auth_graph, and
						// with false that destination itself stays.
						if (employeeCodeSelfieLoginIntent.isFallBackIsMainAuthMode) {
							fragment.findNavController().popBackStackCompact()
						} else {
							fragment.findNavController().popBackStackCompact(R.id.kiosk_face_login_auth_graph, false)
						}
					}
				}
			}
			else -> {
				val faceDetectionResult = o as FaceDetectionResult
				// Results other than FaceDetected are dropped; a detected face yields a
				// SelfieClockIn built from the navigation args and the detected bitmap, with
				// clockInTime turned into a Date.
				if (faceDetectionResult is FaceDetectionResult.FaceDetected) {
					val args = fragment.args
					fragment.viewModel.dispatchEvent(
							EmployeeCodeSelfieLoginEvent.SelfieClockIn(
									employeeId = args.employeeId,
									clockInDate = Date(args.clockInTime),
									locationDetailsModel = args.locationDetails,
									bitmap = faceDetectionResult.bitmap
							)
					)
				}
			}
		}
	}
}
