/*
 * Shows the attendance log details for one employee and date in a Compose view and routes the
 * user's actions from it. Once the view exists, it sends a fetch event to the view model with
 * three values: the employee id and log date from the navigation arguments, and the authenticated
 * employee id from the activity-shared view model. It then collects the view model's intent flow
 * and stores each UpdateLogDetails result in logDetails. The composable is given the pop-action
 * handler and the regularise callback. A pop action goes up or finishes the activity, and
 * regularise opens the regularise screen with the same two arguments.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bralatra.kiosk.attendance.attendacelogdetails.action.AttendanceLogDetailsEvents
import com.bralatra.kiosk.attendance.attendacelogdetails.action.AttendanceLogDetailsIntent
import com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel
import com.bralatra.kiosk.attendance.markattendance.ui.BaseAttendanceFragment
import com.bralatra.xhr.core.common.extensions.toDate
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.model.attendance.domain.AttendanceLogDetails
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import com.bralatra.xhr.core.ui.extensions.navigateUpCompact
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import com.bralatra.xhr.core.ui.kiosk.kioskshared.PopAction
import java.util.Date

class AttendanceLogDetailsFragment : BaseAttendanceFragment() {
    val viewModel: AttendanceLogDetailsViewModel by viewModels()
    /**
     * Starts as a None placeholder stamped with the time the fragment was built, and is replaced
     * as a whole by each fetched result.
     */
    var logDetails: AttendanceLogDetails = AttendanceLogDetails.None(Date())
    /**
     * Stored once per fragment, so every composition receives the same function instance rather
     * than a new lambda.
     */
    private val handlePopActions: (PopAction) -> Unit = { action -> handlePopAction(action) }

    /**
     * Activity-scoped, so authenticatedEmployeeId comes from state shared across the kiosk screens
     * rather than from this fragment's own view model.
     */
    private val kioskSharedViewModel: KioskSharedViewModel by activityViewModels()

    val navArgs: AttendanceLogDetailsFragmentArgs by navArgs()


    /**
     * Feeds the base fragment the employee id from the navigation arguments, so it depends on
     * arguments having been supplied.
     */
    override val employeeId: Int
        get() = navArgs.employeeId

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().createKioskComposeView {
            AttendanceLogDetailsComposable(
                viewModel = viewModel,
                handlePopActions = handlePopActions,
                onRegulariseLogClicked = ::onRegulariseLogClicked
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so whenever the view is recreated the details are fetched
        // again. The date string is parsed with toDate before it is sent.
        viewModel.dispatchEvent(
            AttendanceLogDetailsEvents.GetLogDetails(
                navArgs.employeeId,
                kioskSharedViewModel.authenticatedEmployeeId,
                navArgs.logDate.toDate()
            )
        )
        // The fetch result comes back through this flow as UpdateLogDetails.
        observerSharedFlow(viewModel.intent) { action -> handleAction(action) }
    }


    /**
     * Used as an expression, so the when must cover every intent subtype, and any new subtype
     * needs its own branch here.
     */
    private fun handleAction(action: AttendanceLogDetailsIntent) = when (action) {
        is AttendanceLogDetailsIntent.UpdateLogDetails -> onLogDetailsFetched(action)
    }


    /**
     * Forwards the raw logDate string unchanged, so the regularise screen receives the date in the
     * same form this screen was given.
     */
    private fun onRegulariseLogClicked() {
        findNavController().navigateCompactWithAnim(
            AttendanceLogDetailsFragmentDirections.actionAttendanceLogDetailsToRegulariseFragment(
                employeeId = navArgs.employeeId,
                logDate=navArgs.logDate
            )
        )
    }


    private fun onLogDetailsFetched(action: AttendanceLogDetailsIntent.UpdateLogDetails) {
        this.logDetails = action.attendanceDetail
    }

    /**
     * Pop goes back one destination, InitiateExitApp finishes the host activity, and None does
     * nothing.
     */
    private fun handlePopAction(action: PopAction) {
        when (action) {
            PopAction.Pop -> {
                findNavController().navigateUpCompact()
            }

            PopAction.InitiateExitApp -> {
                requireActivity().finish()
            }

            PopAction.None -> Unit
        }
    }


}
