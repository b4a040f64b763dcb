/*
 * Loads an employee's attendance log for a 30-day window ending on a chosen date, stores it in
 * state, then asks the capture schema use case which actions the authenticated employee may take
 * and builds per-day pop-up options from that. GetAttendanceLog must be dispatched first, since it
 * sets the ids every later load needs; DateRageChanged then moves the window 30 days from the date
 * held in state. The running log collection is kept in one job so that a newer load cancels the
 * previous one.
 */
package com.bralatra.kiosk.attendance.attendancelog.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.attendance.attendancelog.action.AttendanceLogEvents
import com.bralatra.kiosk.attendance.attendancelog.action.AttendanceLogIntent
import com.bralatra.kiosk.attendance.attendancelog.state.AttendanceLogState
import com.bralatra.kiosk.attendance.attendancelog.state.DateDetails
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.kiosk.attendance.utils.attendancelog.isMarkedPresent
import com.bralatra.kiosk.attendance.utils.attendancelog.isTimeEntriesAvailable
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.addDays
import com.bralatra.xhr.core.common.utils.currentDate
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskAttendanceLogUseCase
import com.bralatra.xhr.core.domain.shared.KioskCaptureSchemaUseCase
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AttendanceLogViewModel @Inject constructor(
    private val getAttendanceLogUseCase: GetKioskAttendanceLogUseCase,
    getCaptureSchemaUseCase: KioskCaptureSchemaUseCase

) : KioskBaseViewModel<AttendanceLogEvents, AttendanceLogIntent, AttendanceLogState>({ AttendanceLogState() }) {
    // Stays null until GetAttendanceLog arrives; while null, loadAttendanceLog neither fetches nor
    // changes the stored date.
    private var employeeId: Int? = null
    private var authenticatedEmployeeId: Int? = null

    private var attendanceJob: Job? = null


    private val captureSchemaUseCase: KioskCaptureSchemaUseCase = getCaptureSchemaUseCase


    // Any result other than Resource.Success turns off both mark-present and regularise options
    // rather than leaving earlier ones in place.
    private fun checkAvailablePrivilege(employeeId: Int) = viewModelScope.launch {
        when (val result = captureSchemaUseCase(employeeId, false)) {
            is Resource.Success -> {
                val value = result.value
                updatePopUpState(
                    value.canAllowRegularisation, value.canAllowAdjustment
                )
            }

            else -> {
                updatePopUpState(false, false)
            }
        }
    }

    // For example, a day already marked present with canMarkPresent true and canAdjustAttendance
    // false gets only ViewDetails. A day not present and without time entries, with both flags
    // true, gets MarkPresent then RegulariseLogs.
    private fun updatePopUpState(
        canMarkPresent: Boolean, canAdjustAttendance: Boolean
    ) {
        // The whole map is replaced, so days no longer in the loaded log lose their options, and
        // days whose dates format to the same key keep only the last one's list.
        val updatedMap: MutableMap<String, List<AttendancePopUpOptions>> = mutableMapOf()

        state.value.attendanceDetails.forEach {
            val popUpOptions = mutableListOf<AttendancePopUpOptions>()
            if (it.isMarkedPresent() || it.isTimeEntriesAvailable()) popUpOptions.add(
                AttendancePopUpOptions.ViewDetails
            )
            if (canMarkPresent && !it.isMarkedPresent()) popUpOptions.add(AttendancePopUpOptions.MarkPresent)
            if (canAdjustAttendance) popUpOptions.add(AttendancePopUpOptions.RegulariseLogs)
            updatedMap[it.logDate.format("dd MM YYYY")] = popUpOptions
        }

        state.update { prev ->
            prev.copy(popUpOptions = updatedMap)
        }
    }


    // Cancelling first keeps a slower earlier window from overwriting state after a newer one. For
    // a date of 31 March the request covers 1 March to 31 March.
    private fun loadAttendanceLog(date: Date) {

        try {
            attendanceJob?.cancel()
        } catch (e: Exception) {
        }

        employeeId?.let { id ->
            state.update { prev ->
                prev.copy(
                    dateDetails = prev.dateDetails.copy(
                        date = date
                    )
                )
            }

            attendanceJob = viewModelScope.launch {
                // Each emission replaces the stored log, and collectLatest drops handling of an
                // older emission when a newer one arrives.
                getAttendanceLogUseCase.invoke(employeeId = id, fromDate = date.addDays(-30), toDate = date).collectLatest {
                    // The last flag of the state is reset to false once the log arrives
                    state.update { prev ->
                        prev.copy(
                            prev.dateDetails.copy(),
                            it,
                            prev.popupMenuOpenDayId,
                            prev.popUpOptions,
                            false
                        )
                    }
                    // Runs after the new log is in state, so options are rebuilt for the freshly
                    // loaded days. A missing authenticated id is sent as 0.
                    checkAvailablePrivilege(employeeId = authenticatedEmployeeId ?: 0)
                }
            }
        }

    }

    override fun dispatchEvent(events: AttendanceLogEvents) {
        when (events) {
            is AttendanceLogEvents.GetAttendanceLog -> {
                this@AttendanceLogViewModel.employeeId = events.employeeId
                this@AttendanceLogViewModel.authenticatedEmployeeId = events.authenticatedEmployeeId
                loadAttendanceLog(currentDate)

            }

            is AttendanceLogEvents.DateRageChanged -> {
                // The shift is relative to the date stored by the last load that had an employee
                // id. Clicking next from 31 March loads a window ending 30 April.
                val currentDate = state.value.dateDetails.date
                if (events.isNextClicked) {
                    loadAttendanceLog(currentDate.addDays(30))
                } else {
                    loadAttendanceLog(currentDate.addDays(-30))
                }
            }

            AttendanceLogEvents.ClosePopUp -> {
                // An empty id means no day's pop-up is open.
                state.update { prev -> prev.copy(popupMenuOpenDayId = "") }
            }

            is AttendanceLogEvents.OpenPopUp -> {
                state.update { prev -> prev.copy(popupMenuOpenDayId = events.id) }
            }

            is AttendanceLogEvents.InternetStateChanged -> {
                state.update { prev ->
                    prev.copy(
                        dateDetails = prev.dateDetails.copy(
                            isInternetAvailable = events.networkAvailable
                        )
                    )
                }
            }
        }
    }
}
