/*
 * Draws one of four screens' Compose content. Each of the three public constructors packs its own
 * arguments into the same untyped slots: model, uiState and onSubmit. invoke then casts those
 * slots back according to kind, so each kind expects its own fixed types in each slot. A mismatch
 * between kind and the stored objects throws ClassCastException only when the content is composed,
 * not when it is built.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceAdjustmentScreenKt
import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel
import com.bralatra.kiosk.login.confirmfacedata.state.ConfirmFaceDataUIState
import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel
import com.bralatra.kiosk.login.faceregistration.state.FaceRegistrationState
import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel
import com.bralatra.xhr.core.ui.kiosk.state.BaseState
import com.bralatra.xhr.core.ui.kiosk.ui.AppScaffold
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel

// kind selects which screen's content is rendered
class ScreenContent private constructor(
    private val kind: Int,
    private val model: Any?,
    private val uiState: Any?,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    private val onSubmit: Any?,
) {
    /**
     * Builds kind 0, the attendance regularise screen. The State goes into model, onAction into
     * the uiState slot and onEvent into the onSubmit slot.
     */
    constructor(
        state: State<*>,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        onAction: Function1<*, *>,
        onEvent: Function2<*, *, *>,
    ) : this(0, state, onAction, onDismiss, onRetry, onEvent)

    /**
     * Builds kind 2. Unlike the third constructor, this one stores the State in model and the view
     * model in uiState.
     */
    constructor(
        viewModel: EmployeeCodeLoginViewModel,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        state: State<*>,
        onSubmit: () -> Unit,
    ) : this(2, state, viewModel, onDismiss, onRetry, onSubmit)

    /**
     * The kind comes from the caller. invoke casts model to ConfirmFaceDataViewModel for kind 1,
     * and for kinds other than 0 and 2 it casts model to FaceRegistrationViewModel and uiState to
     * FaceRegistrationState.
     */
    constructor(
        model: KioskBaseViewModel,
        state: BaseState,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        onSubmit: () -> Unit,
        kind: Int,
    ) : this(kind, model, state, onDismiss, onRetry, onSubmit)

    @Composable
            operator fun invoke() {
                
                when (kind) {
                    0 -> {
                        val state = model as State<*>
                        // This block and the next use opposite visible flags from the same
                        // isDataLoaded value. As a result, the real content and the placeholder
                        // are never shown together, and they cross-fade when loading finishes.
                        AnimatedVisibility(
                            visible = AttendanceAdjustmentScreenKt.`_access$AttendanceRegulariseScreen$lambda$0`(state)
                                .isDataLoaded,
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) {
                            // uiState and onSubmit carry the onAction and onEvent callbacks stored
                            // by the first constructor.
                            AttendanceRegulariseVisibilityContent(
                                state,
                                onDismiss,
                                onRetry,
                                uiState as Function1<*, *>,
                                onSubmit as Function2<*, *, *>,
                            )
                        }
                        AnimatedVisibility(
                            visible = !AttendanceAdjustmentScreenKt.`_access$AttendanceRegulariseScreen$lambda$0`(state)
                                .isDataLoaded,
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) {
                            AttendanceRegularisePlaceholderContent()
                        }
                    }

                    // uiState must hold a ConfirmFaceDataUIState here, and it is passed to both
                    // the top bar and the main content.
                    1 -> AppScaffold(
                        viewModel = (model as ConfirmFaceDataViewModel),
                        topBarContent = { 
                            ConfirmFaceDataTopBarContent(uiState as ConfirmFaceDataUIState, onDismiss)
                        },
                        mainContent = { 
                            ConfirmFaceDataContent(
                                uiState as ConfirmFaceDataUIState,
                                onRetry,
                                onSubmit as () -> Unit,
                            )
                        },
                    )

                    // The slots are swapped for this kind: the view model is read from uiState and
                    // the State from model.
                    2 -> AppScaffold(
                        viewModel = (uiState as EmployeeCodeLoginViewModel),
                        topBarContent = { 
                            FormContent(onDismiss, onRetry, model as State<*>)
                        },
                        mainContent = { 
                            EmployeeCodeLoginContent(
                                onSubmit as () -> Unit,
                                model as State<*>,
                                uiState as EmployeeCodeLoginViewModel,
                            )
                        },
                    )

                    else -> AppScaffold(
                        viewModel = (model as FaceRegistrationViewModel),
                        isErrorHandlingEnabled = true,
                        mainContent = { 
                            DashboardContent(uiState as FaceRegistrationState, onDismiss, onRetry, onSubmit as () -> Unit)
                        },
                    )
                }
            }
}
