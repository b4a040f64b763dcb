/*
 * Shows an attendance log in a Compose view for the employee id taken from the navigation
 * arguments. On view creation it asks the fragment-scoped view model to load the log, passing the
 * authenticated employee id from the activity-scoped shared view model and the viewed id, then
 * reports internet state. handlePopActions, handed to the content, navigates to regularisation or
 * log details for a chosen date.
 */
package com.bralatra.kiosk.attendance.attendancelog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bralatra.kiosk.attendance.R
import com.bralatra.kiosk.attendance.attendancelog.action.AttendanceLogEvents
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.createContent
import unnamed.createIntentObserver

/**
 * Shows an employee's attendance log.
 */
@AndroidEntryPoint
class AttendanceLogFragment : Hilt_AttendanceLogFragment() {
    /**
     * Read through navArgs on each access; if the employeeId argument is missing, the first read
     * throws IllegalArgumentException from fromBundle.
     */
    override val employeeId: Int
        get() = navArgs.employeeId
    val viewModel: AttendanceLogViewModel by viewModels()
    /**
     * Scoped to the host activity, so the authenticated employee id and the intent stream are
     * shared with the other screens in that activity.
     */
    val sharedViewModel: KioskSharedViewModel by activityViewModels()
    private val navArgs: AttendanceLogFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().createKioskComposeView {
            createContent(
                viewModel = viewModel,
                isEmployeeDetailsFragmentInBackStack = isEmployeeDetailsFragmentInBackStack(),
                handlePopActions = handlePopActions
            )
        }
    }

    // Opens the regularisation screen or the log details for the chosen log date.
    private val handlePopActions: (String, Boolean) -> Unit = { logDate, regularise ->
        val directions = if (regularise) {
            // Both targets receive the same employee id and the log date string unchanged.
            AttendanceLogFragmentDirections.actionAttendanceLogToRegulariseFragment(employeeId, logDate)
        } else {
            AttendanceLogFragmentDirections.actionAttendanceLogToLogDetails(employeeId, logDate)
        }
        findNavController().navigate(directions)
    }

    // True when the screen below this one is the employee details screen.
    private fun isEmployeeDetailsFragmentInBackStack(): Boolean {
        // A null previous entry, destination or label compares unequal to the string, so a screen
        // opened with nothing below it gets false.
        return findNavController().previousBackStackEntry?.destination?.label ==
            getString(R.string.features_kiosk_attendance_employee_details_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen from the back stack requests
        // the log again.
        viewModel.dispatchEvent(
            AttendanceLogEvents.GetAttendanceLog(
                sharedViewModel.authenticatedEmployeeId,
                employeeId
            )
        )
        // Only the connectivity at the moment of view creation is sent here.
        viewModel.dispatchEvent(AttendanceLogEvents.InternetStateChanged(InternetConnection.isInternetAvailable()))
        // Each emission on the shared intent stream goes to the intent observer while this view is
        // alive.
        observerSharedFlow(sharedViewModel.intent) {
            createIntentObserver(it)
        }

    }
}
