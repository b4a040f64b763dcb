/*
 * Shows the attendance adjustment screen as a Compose view, hides the kiosk drawer while the
 * screen is started, and starts its data loading. Once the view exists, it sends its view model
 * two events: one loads log details for the employee and date taken from the navigation arguments,
 * and one loads the capture schema for the employee authenticated in the activity-scoped shared
 * view model. It then observes the view model's intent flow with an observer built around this
 * fragment. The drawer hide in onStart and the restore in onStop come in pairs, so every start of
 * the screen is balanced by a stop.
 */
package com.bralatra.kiosk.attendance.attendanceadjustment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bralatra.kiosk.attendance.attendanceadjustment.action.AttendanceAdjustmentEvent
import com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel
import com.bralatra.xhr.core.common.extensions.toDate
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendanceAdjustmentFragment : Hilt_AttendanceAdjustmentFragment() {
    val viewModel: AttendanceAdjustmentViewModel by viewModels()
    val args by navArgs<AttendanceAdjustmentFragmentArgs>()
    /**
     * Scoped to the activity, so the drawer state and the authenticated employee id are shared
     * with the other kiosk screens.
     */
    val sharedViewModel: KioskSharedViewModel by activityViewModels()
    lateinit var infoDialog: InfoKioskDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().createKioskComposeView {
            // Passes the fragment itself rather than separate pieces of state.
            AttendanceAdjustmentContent(fragment = this@AttendanceAdjustmentFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        sharedViewModel.dispatchEvent(KioskSharedEvents.DrawerState(isVisible = false))
    }

    override fun onStop() {
        super.onStop()
        // Undoes the hide from onStart, so leaving the screen brings the drawer back.
        sharedViewModel.dispatchEvent(KioskSharedEvents.DrawerState(isVisible = true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            dispatchEvent(
                AttendanceAdjustmentEvent.GetLogDetails(
                    employeeId = args.employeeId,
                    logDate = args.logDate.toDate()
                )
            )
            dispatchEvent(
                AttendanceAdjustmentEvent.GetCaptureSchema(
                    authenticatedEmployeeId = sharedViewModel.authenticatedEmployeeId
                )
            )
            // The observer receives this fragment, so it handles the flow's values with the
            // fragment's context.
            this@AttendanceAdjustmentFragment.observerSharedFlow(
                intent,
                onLatest = AttendanceAdjustmentIntentObserver(this@AttendanceAdjustmentFragment)
            )
        }
    }

}
