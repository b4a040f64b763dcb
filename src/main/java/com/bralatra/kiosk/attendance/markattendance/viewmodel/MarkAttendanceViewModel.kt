/*
 * Drives a two-step confirm flow for marking an employee present on the kiosk. A
 * MarkEmployeeAttendance event stores its log date and asks the screen to show a confirmation with
 * that date formatted. A later OnConfirmClicked event calls the mark-present use case with the
 * stored date. The two steps share only the logDate property, so the confirm step sends the date
 * set at construction unless a MarkEmployeeAttendance event came first. A successful result
 * dispatches a success intent that carries a string resource.
 */
package com.bralatra.kiosk.attendance.markattendance.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.attendance.R
import com.bralatra.kiosk.attendance.markattendance.action.MarkAttendanceEvent
import com.bralatra.kiosk.attendance.markattendance.action.MarkAttendanceIntent
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.domain.attendance.usecase.MarkPresentUseCase
import com.bralatra.xhr.core.ui.kiosk.state.BaseState
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DefaultValueFactory

@HiltViewModel
class MarkAttendanceViewModel @Inject constructor(
    private val markPresentUseCase: MarkPresentUseCase
) : KioskBaseViewModel<MarkAttendanceEvent, MarkAttendanceIntent, BaseState>(
    stateFactory = DefaultValueFactory(0)
) {

    /**
     * Starts as the date when the view model is created and is overwritten by each
     * MarkEmployeeAttendance event.
     */
    private var logDate: Date = getCurrentDate()
    private val remarks: String = ""

    override fun dispatchEvent(events: MarkAttendanceEvent) {
        when (events) {
            is MarkAttendanceEvent.MarkEmployeeAttendance -> {
                // The raw Date is kept in the property so the confirm step sends the same day that
                // was shown.
                logDate = events.logDetail.logDate
                // The pattern gives a two-digit day, a short month name and a four-digit year,
                // separated by spaces.
                val displayDate = events.logDetail.logDate.format("dd MMM yyyy")
                dispatchIntent(
                    MarkAttendanceIntent.ShowConfirmationMessage(
                        remarks,
                        displayDate,
                        events.isMarkPresent
                    )
                )
            }

            is MarkAttendanceEvent.OnConfirmClicked -> {
                // When isMarkPresent is false, confirming does nothing in this branch.
                if (events.isMarkPresent) {
                    viewModelScope.launch {
                        // Runs in viewModelScope, so the call is cancelled if the view model is
                        // cleared. Only Success dispatches an intent; Failure and Loading produce
                        // none.
                        when (markPresentUseCase(
                            employeeId = events.employeeId,
                            markedBy = events.authenticatedUserId,
                            date = logDate
                        )) {
                            is Resource.Failure, Resource.Loading -> Unit
                            is Resource.Success -> {
                                showSuccessDialog(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the present or absent success text from the flag; the shown code only ever passes
     * true.
     */
    private fun showSuccessDialog(markedPresent: Boolean) {
        val message =
            if (markedPresent) {
                R.string.features_kiosk_attendance_mark_as_present_success
            } else {
                R.string.features_kiosk_attendance_mark_as_absent_success
            }

        dispatchIntent(MarkAttendanceIntent.ShowSuccess(message = message))
    }
}
