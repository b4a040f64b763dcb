/*
 * Packs many small callbacks into one Function1 that picks a branch by caseId. Each branch casts
 * target and the argument to the types it expects and then calls into a view model, fragment,
 * activity or builder. The branches handle login redirects, navigation, face-detection handling,
 * compression settings, focus tracking and language selection. There are fifteen numbered cases
 * plus a fallback. Every branch returns Unit except the two that hand back a view and a Boolean.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.view.PreviewView
import androidx.compose.ui.focus.FocusState
import androidx.navigation.fragment.findNavController
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.kiosk.attendance.attendancelog.action.AttendanceLogEvents
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel
import com.bralatra.kiosk.authentication.ui.AdminLoginActivity
import com.bralatra.kiosk.home.ui.activity.HomeActivity
import com.bralatra.kiosk.login.adminlogin.action.KioskLoginEvents
import com.bralatra.kiosk.login.adminlogin.action.KioskLoginViewModelIntent
import com.bralatra.kiosk.login.adminlogin.action.KioskLogoutEvent
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel
import com.bralatra.kiosk.login.codelogin.action.EmployeeCodeLoginEvents
import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel
import com.bralatra.kiosk.login.facelogin.action.FaceLoginEvents
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment
import com.bralatra.kiosk.login.kioskactivation.action.KioskActivationEvents
import com.bralatra.kiosk.login.kioskactivation.state.TextFieldState
import com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel
import com.bralatra.kiosk.login.standbymode.ui.StandByModeFragment
import com.bralatra.xhr.core.common.facerecognition.FaceOrientation
import com.bralatra.xhr.core.device.state.LanguageOptions
import com.bralatra.xhr.core.device.ui.KioskLanguageSelectionFragment
import com.bralatra.xhr.core.device.viewmodels.state.KioskLanguageSelectionUIState
import com.bralatra.xhr.core.model.auth.response.UserProfile
import com.bralatra.xhr.core.model.hr.response.TraceLogin
import com.bralatra.xhr.core.navigation.KioskAuthDirections
import com.bralatra.xhr.core.ui.extensions.navigateCompactUriWithAnim
import com.bralatra.xhr.core.ui.extensions.openFreshActivity
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedIntent
import com.bralatra.xhr.login.databinding.FeaturesKekaLoginFragmentWebViewBinding
import com.bralatra.xhr.login.login.ui.ErrorFragment
import com.bralatra.xhr.login.login.ui.LoginFragment
import com.bralatra.xhr.login.utils.getErrorText
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution

/**
 * caseId must match the runtime types of both target and the argument passed to invoke. If it does
 * not, the first cast in the branch throws ClassCastException before any side effect runs.
 */
class DispatchLambda(
    val target: Any,
    val caseId: Int,
) : Function1<Any, Any?> {
    /**
     * Case 2 returns target as a PreviewView, case 10 returns a Boolean, and every other case
     * returns Unit.
     */
    operator override fun invoke(p1: Any): Any? {
        val arg0 = p1
        when (caseId) {
            0 -> {
                val intent = arg0 as KioskSharedIntent
                val context = target as AdminLoginActivity
                // Only RedirectToHomeActivity acts here; any other KioskSharedIntent falls through
                // to the Unit return.
                if (intent is KioskSharedIntent.RedirectToHomeActivity) {
                    val bundle = Bundle()
                    bundle.putBoolean("show_add_face_popup", intent.showAddFacePopUp)
                    val employeeId = intent.employeeId
                    // The employee id extra is written only when the id is present, so
                    // HomeActivity sees no key rather than a default value.
                    if (employeeId != null) {
                        bundle.putInt("employee_id_of_kiosk_activator", employeeId.toInt())
                    }
                    context.openFreshActivity(HomeActivity::class.java, bundle)
                }
                return Unit
            }
            1 -> {
                val selectedWeek = arg0 as Boolean
                val vm = target as AttendanceLogViewModel
                vm.dispatchEvent(AttendanceLogEvents.DateRageChanged(selectedWeek))
                return Unit
            }
            // The Context argument is ignored and the existing PreviewView is returned. This gives
            // a factory of shape (Context) -> view that always yields the same instance.
            2 -> {
                val factory = arg0 as Context
                val android = target as PreviewView
                return android
            }
            // Forwards the index of the code field on which delete was pressed while it was empty.
            3 -> {
                val index = arg0 as Int
                val vm = target as EmployeeCodeLoginViewModel
                vm.dispatchEvent(EmployeeCodeLoginEvents.OnEmptyDeleteClicked(index))
                return Unit
            }
            // The back-press callback is not used. Pressing back always navigates from the error
            // screen to the login screen through the nav-graph action.
            4 -> {
                val backPress = arg0 as OnBackPressedCallback
                val fragment = target as ErrorFragment
                fragment.findNavController()
                    .navigate(com.bralatra.xhr.login.R.id.features_keka_login_action_errorfragment_to_loginfragment)
                return Unit
            }
            5 -> {
                val faceDetectionResult = arg0 as FaceDetectionResult
                val fragment = target as FaceLoginFragment
                if (faceDetectionResult is FaceDetectionResult.FaceDetected) {
                    // Seeing a face clears the no-face timer, so stand-by counting restarts from
                    // the next empty frame.
                    fragment.noFaceDetectedSince = null
                    fragment.viewModel.dispatchEvent(
                        FaceLoginEvents.FaceDetected(
                            faceDetectionResult.embeddings,
                            faceDetectionResult.faceOrientation,
                            faceDetectionResult.bitmap,
                        ),
                    )
                    // The aligned-info flag is true for any orientation other than Straight.
                    val notStraight = faceDetectionResult.faceOrientation != FaceOrientation.Straight
                    fragment.viewModel.dispatchEvent(FaceLoginEvents.ShowFaceAlignedInfo(notStraight))
                } else if (faceDetectionResult == FaceDetectionResult.NoFaceDetected) {
                    // The first empty frame only records the start time. Only later empty frames
                    // measure how long no face has been seen.
                    if (fragment.noFaceDetectedSince == null) {
                        fragment.noFaceDetectedSince = System.currentTimeMillis()
                    } else {
                        // For example, if the timer started at 1,000 ms, a frame at 10,999 gives
                        // 9,999 and stays put, while a frame at 11,000 gives 10,000 and navigates.
                        // The elvis fallback makes the elapsed time about zero if the field reads
                        // null.
                        val currentTimeMillis = System.currentTimeMillis()
                        val since = fragment.noFaceDetectedSince
                        // Switch to stand-by mode once no face has been seen for 10 seconds.
                        if (currentTimeMillis - (since ?: System.currentTimeMillis()) >= 10000L) {
                            fragment.findNavController().navigateCompactUriWithAnim(
                                KioskAuthDirections.standByModeFragmentDeeplink,
                            )
                        }
                    }
                    fragment.viewModel.dispatchEvent(FaceLoginEvents.ShowFaceAlignedInfo(true))
                } else if (faceDetectionResult is FaceDetectionResult.FaceNotAlignment) {
                    fragment.viewModel.dispatchEvent(
                        FaceLoginEvents.FaceNotAligned(faceDetectionResult.alignmentMissingFromTop),
                    )
                } else {
                    // Any other result resets the timer and shows the alignment info.
                    fragment.noFaceDetectedSince = null
                    fragment.viewModel.dispatchEvent(FaceLoginEvents.ShowFaceAlignedInfo(true))
                }
                return Unit
            }
            // Configures a Compressor Compression builder. The resolution is set to the bitmap's
            // own width and height, the quality to 60, and the output format to JPEG.
            6 -> {
                val receiver = arg0 as Compression
                val bitmap = target as Bitmap
                receiver.resolution(bitmap.width, bitmap.height)
                receiver.quality(60)
                receiver.format(Bitmap.CompressFormat.JPEG)
                return Unit
            }
            // Mirrors the Compose focus state into the field's hasFocus holder, so the field state
            // tracks whether the text field is focused.
            7 -> {
                val state = arg0 as FocusState
                val txf = target as TextFieldState
                txf.hasFocus.value = state.hasFocus
                return Unit
            }
            // Same as case 3, but for the kiosk activation code fields.
            8 -> {
                val index = arg0 as Int
                val vm = target as KioskActivationViewModel
                vm.dispatchEvent(KioskActivationEvents.OnEmptyDeleteClicked(index))
                return Unit
            }
            9 -> {
                val language = arg0 as LanguageOptions
                val fragment = target as KioskLanguageSelectionFragment
                // Each language opens the confirmation dialog with its own description string and
                // passes the option to confirm.
                when (language) {
                    LanguageOptions.English -> fragment.showLanguageConfirmationDialog(
                        com.bralatra.xhr.core.device.R.string.core_device_confirm_language_english_description,
                        LanguageOptions.English,
                    )
                    LanguageOptions.Arabic -> fragment.showLanguageConfirmationDialog(
                        com.bralatra.xhr.core.device.R.string.core_device_confirm_language_arabic_description,
                        LanguageOptions.Arabic,
                    )
                }
                return Unit
            }
            // Used as a predicate: it is true only for the option equal to the state's
            // selectedLanguage.
            10 -> {
                val languageOption = arg0 as LanguageOptions
                val state = target as KioskLanguageSelectionUIState
                return state.selectedLanguage == languageOption
            }
            11 -> {
                val authError = arg0 as Boolean
                val fragment = target as KioskLoginFragment
                // Authentication restarts only when the flag is true. The last argument is the
                // negation of the is_from_admin_login extra, so a missing intent or extra reads as
                // false and yields true.
                if (authError) {
                    fragment.loginHelper.getInstance(
                        fragment,
                        true,
                        !(fragment.requireActivity().intent?.getBooleanExtra("is_from_admin_login", false) ?: false),
                    )
                    fragment.loginHelper.initAuthentication(
                        !(fragment.requireActivity().intent?.getBooleanExtra("is_from_admin_login", false) ?: false),
                    )
                }
                return Unit
            }
            12 -> {
                val roleIntent = arg0 as Boolean
                val vm = target as KioskLoginViewModel
                // True loads the employee roles. False reports straight away that the user has no
                // roles to manage the kiosk.
                if (roleIntent) {
                    vm.loadEmployeeRoles()
                } else {
                    vm.dispatchIntent(KioskLoginViewModelIntent.HandleIfUserHaveRolesToManageKiosk(false))
                }
                return Unit
            }
            13 -> {
                val intent = arg0 as KioskLoginViewModelIntent
                val fragment = target as KioskWebViewFragment
                if (intent is KioskLoginViewModelIntent.HandleOnTraceLogin) {
                    val errorCode = intent.errorCode
                    val errorOccurred = intent.isErrorOccurred
                    val success = intent.isSuccess
                    // The error view is shown only when an error occurred, an error code exists
                    // and the binding is non-null. The logout error event is dispatched whenever
                    // an error occurred, even with no code or binding.
                    if (errorOccurred) {
                        if (errorCode != null) {
                            val binding: FeaturesKekaLoginFragmentWebViewBinding? = fragment.binding
                            if (binding != null) {
                                fragment.isErrorShown = true
                                binding.tvEmpty.setText(fragment.getErrorText(errorCode))
                                binding.errorLayout.visibility = View.VISIBLE
                                binding.webView.visibility = View.GONE
                                fragment.hideLoader()
                            }
                        }
                        fragment.logoutViewModel.dispatchEvent(KioskLogoutEvent.HandleErrorOccurredWhileLoggingIn)
                    }
                    // Success is checked separately from the error flag, so both paths run if both
                    // flags are set.
                    if (success) {
                        fragment.loginSuccess()
                    }
                } else if (intent is KioskLoginViewModelIntent.HandleUserData) {
                    val userData: UserProfile? = intent.userData
                    // A login trace is sent only when user data is present. It is built from the
                    // profile email and fixed remaining arguments.
                    if (userData != null) {
                        val login = TraceLogin(userData.email, 1, "", true)
                        fragment.kioskLoginViewModel.dispatchEvent(KioskLoginEvents.LoginTrace(login))
                    }
                }
                return Unit
            }
            14 -> {
                val networkAvailable = arg0 as Boolean
                val fragment = target as LoginFragment
                // Authentication starts only when the network is available; false does nothing.
                if (networkAvailable) {
                    fragment.loginHelper.getInstance(fragment, true, true)
                    fragment.loginHelper.initAuthentication()
                }
                return Unit
            }
            else -> {
                arg0 as Boolean
                val fragment = target as StandByModeFragment
                fragment.findNavController().popBackStack()
                return Unit
            }
        }
    }
}
