/*
 * Bundles eight unrelated screen bodies into one (Composer, Int) function. payload and context are
 * untyped and are cast to whatever the chosen body needs, so a mismatched pair throws
 * ClassCastException during composition. Every branch first decides whether its group can be
 * skipped.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.RegulariseAttendanceToolBarLandscape
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.regulariseScreenState
import com.bralatra.kiosk.hr.employeedetails.state.EmployeeDetailsUIState
import com.bralatra.kiosk.hr.employeedetails.ui.`ComposableSingletons$EmployeeDetailsScreenKt`
import com.bralatra.kiosk.login.adminlogin.state.KioskLoginUIState
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginLandscape
import com.bralatra.kiosk.login.confirmfacedata.state.ConfirmFaceDataUIState
import com.bralatra.kiosk.login.confirmfacedata.ui.ConfirmFaceHeader
import com.bralatra.kiosk.login.facelogin.state.FaceLoginUIState
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginComposeLandscape
import com.bralatra.kiosk.login.showlogincode.state.LoginCodeState
import com.bralatra.kiosk.login.showlogincode.ui.LoginCodeDialogLandscape
import com.bralatra.kiosk.login.showlogincode.ui.ViewLoginCodeDialogFragment
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.designsystem.kiosk.resource.kioskTypography
import com.bralatra.xhr.core.device.ui.LanguageSelectionLandscape
import com.bralatra.xhr.core.device.viewmodels.state.KioskLanguageSelectionUIState
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

/**
 * Composable content shared by several kiosk screens; [caseId] selects which content is emitted.
 */
class ScreenContentLambda4(private val caseId: Int, private val payload: Any, private val context: Any) : (Composer, Int) -> Unit {
	/**
	 * Stores function as payload and state as context, the layout used by branches that read a
	 * state from context and a callback from payload.
	 */
	constructor(state: BaseState<Any?, Any?>, function: () -> Unit, caseId: Int) : this(caseId, function, state)

	override fun invoke(composer: Composer, changed: Int) {
		when (caseId) {
			0 -> {
				// Masking with 11 (binary 1011) and getting exactly 2 while the composer reports
				// skipping lets the branch skip its whole group instead of emitting again; every
				// branch opens with this same test.
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// context must be a State that regulariseScreenState can read, and only its
					// displayDate reaches the toolbar; payload goes in as the () -> Unit argument.
					RegulariseAttendanceToolBarLandscape(regulariseScreenState(context as State<*>).displayDate, payload as () -> Unit, composer, 0)
				}
			}
			1 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Only the header of the ConfirmFaceDataUIState is passed on.
					ConfirmFaceHeader((context as ConfirmFaceDataUIState).header, payload as () -> Unit, composer, 0)
				}
			}
			2 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val uiState = payload as EmployeeDetailsUIState
					// Loading placeholder and loaded content fade into each other
					AnimatedVisibility(uiState.isLoading, null, fadeIn(), fadeOut(), null, `ComposableSingletons$EmployeeDetailsScreenKt`.lambda_1, composer, 200064, 18)
					// The two conditions are opposites, so for any isLoading value exactly one
					// block is visible; the loaded block wraps EmployeeDetailsLoadedContent in
					// composableLambda under a fixed key, with context as its two-argument
					// callback.
					AnimatedVisibility(!uiState.isLoading, null, fadeIn(), fadeOut(), null,
							composableLambda(composer, 1130661259, true, EmployeeDetailsLoadedContent(uiState, context as (Any?, Any?) -> Unit)),
							composer, 200064, 18)
				}
			}
			3 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					FaceLoginComposeLandscape(context as FaceLoginUIState, payload as () -> Unit, composer, 0)
				}
			}
			4 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Here payload holds the state and context holds the callback, which is the
					// reverse of cases 0, 1, 3 and 5.
					LanguageSelectionLandscape(payload as KioskLanguageSelectionUIState, context as (Any?) -> Unit, composer, 0)
				}
			}
			5 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Unlike the other screen calls, this one passes 8 as its changed flags
					// instead of 0.
					KioskLoginLandscape(context as KioskLoginUIState, payload as () -> Unit, composer, 8)
				}
			}
			6 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The content lambda held in context is rendered inside MaterialTheme, using
					// the material colors from the KioskColors in payload and kioskTypography.
					MaterialTheme((payload as KioskColors).material, null, kioskTypography, context as (Composer, Int) -> Unit, composer, 384, 2)
				}
			}
			else -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Here payload is the dialog fragment itself: its args supply the employee
					// name, and an ActionLambda with case 18 built from it becomes the action;
					// context supplies the LoginCodeState.
					val viewLoginCodeDialogFragment = payload as ViewLoginCodeDialogFragment
					val employeeName = viewLoginCodeDialogFragment.args.employeeName
					val actionLambda =  ActionLambda(viewLoginCodeDialogFragment, 18)
					LoginCodeDialogLandscape(employeeName, context as LoginCodeState, actionLambda, composer, 0)
				}
			}
		}
	}
}
