/*
 * Draws one of ten screen bodies as a composable lambda, picked by caseIndex, and the type target
 * must have depends on that index. Most cases read a view model or state from a fragment,
 * activity, view model or state object. Some also build a new handler object around the same
 * target. Index 9 and every index outside 0 to 8 fall to the last branch. The whole body is
 * skipped when the changed flags show nothing new and the composer allows skipping.
 */
package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.ui.ClockInLandscapeHeader
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import com.bralatra.kiosk.home.ui.composable.CameraPermissionView
import com.bralatra.kiosk.hr.adminaction.ui.AdminActionsFragment
import com.bralatra.kiosk.hr.adminaction.ui.AdminActionsScreen
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment
import com.bralatra.kiosk.login.adminlogin.ui.LoginScreen
import com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeCodeSelfieLoginFragment
import com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeSelfieFaceMask
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment
import com.bralatra.kiosk.login.facelogin.ui.ComposeOverlayScreen
import com.bralatra.kiosk.login.faceregistrationreminder.ui.`ComposableSingletons$FaceRegistrationReminderDialogFragmentKt`
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderDialogFragment
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsFragment
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsLandscape
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsScreen
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsViewModel
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.ui.components.kiosk.Orientation

class ScreenContentLambda(
    val target: Any,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each branch casts target without checking, so a target whose type does not match
            // caseIndex throws ClassCastException during composition.
            when (caseIndex) {
                0 -> {
                    AboutUsScreen((target as AboutUsFragment).viewModel, composer, 8)
                }
                1 -> {
                    AboutUsLandscape((target as AboutUsViewModel), composer, 8)
                }
                2 -> {
                    val target = (target as AdminActionsFragment)
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    // The language is looked up again on every recomposition that reaches this
                    // branch.
                    val currentLanguage = target.getCurrentLanguage(target.requireContext())
                    AdminActionsScreen(target.viewModel, AdminActionHandler(target, 1), currentLanguage, composer, 8)
                }
                3 -> {
                    ClockInLandscapeHeader(
                        (target as ClockInState).getDisplayDate,
                        composer, 0
                    )
                }
                4 -> {
                    EmployeeSelfieFaceMask((target as EmployeeCodeSelfieLoginFragment).viewModel, composer, 8)
                }
                5 -> {
                    // Here target must be a KioskColors, and its material background colour
                    // becomes the divider colour.
                    HorizontalDivider(null, (0.0f).dp, (target as com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors).material.background, composer, 0, 3)
                }
                6 -> {
                    val target = (target as FaceLoginFragment)
                    ComposeOverlayScreen(target.getFaceLoginViewModel(), FaceLoginAction(target, 3), composer, 8)
                }
                7 -> {
                    Orientation(
                        composableLambda(composer, 734591409, true, FaceRegistrationContentLambda((target as FaceRegistrationReminderDialogFragment))),
                        `ComposableSingletons$FaceRegistrationReminderDialogFragmentKt`.`lambda-1`,
                        composer, 54
                    )
                }
                8 -> {
                    CameraPermissionView(HomeActivityAction((target as HomeActivity), 5), composer, 0)
                }
                else -> {
                    // This branch also catches any caseIndex below 0 or above 8, so those values
                    // need a KioskLoginFragment target.
                    val target = (target as KioskLoginFragment)
                    LoginScreen(target.loginViewModel, LoginFragmentLambda(target, 3), composer, 8)
                }
            }
        }
    }
}
