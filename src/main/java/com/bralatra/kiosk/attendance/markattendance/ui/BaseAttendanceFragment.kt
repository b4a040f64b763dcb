/*
 * Gives attendance screens a fragment-scoped MarkAttendanceViewModel and an activity-scoped
 * KioskSharedViewModel. Once the view exists, it routes the view model's intent flow to
 * IntentHandler. Subclasses supply employeeId, which the handler reads when the user confirms.
 */
package com.bralatra.kiosk.attendance.markattendance.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bralatra.kiosk.attendance.markattendance.viewmodel.MarkAttendanceViewModel
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseAttendanceFragment : Hilt_BaseAttendanceFragment() {

    /**
     * Created lazily on the first read of markAttendanceViewModel and scoped to this fragment, so
     * sibling fragments get their own instance.
     */
    private val markAttendanceLazy: Lazy<MarkAttendanceViewModel> = viewModels()

    val markAttendanceViewModel: MarkAttendanceViewModel get() = markAttendanceLazy.value

    /**
     * Activity-scoped, so fragments in the same activity share it; IntentHandler reads
     * authenticatedEmployeeId from it.
     */
    val kioskSharedLazy: Lazy<KioskSharedViewModel> = activityViewModels()

    abstract val employeeId: Int

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing starts after super.onViewCreated, and the handler receives this fragment so
        // its dialogs can use the fragment's managers and strings.
        observerSharedFlow(
            markAttendanceViewModel.intent,
            onLatest = IntentHandler(this)
        )
    }
}
