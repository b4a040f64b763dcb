/*
 * Drives a kiosk screen that shows one employee's attendance log for a single day. A GetLogDetails
 * event collects the log use case. The first log it returns is stored in state and forwarded as an
 * UpdateLogDetails intent. That log also starts a capture-schema lookup, whose result decides
 * which pop-up options the state offers. UpdatePopUpState only opens or closes the pop-up and
 * leaves those options alone.
 */
package com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.bralatra.kiosk.attendance.attendacelogdetails.action.AttendanceLogDetailsEvents
import com.bralatra.kiosk.attendance.attendacelogdetails.action.AttendanceLogDetailsIntent
import com.bralatra.kiosk.attendance.attendacelogdetails.state.AttendanceLogDetailsState
import com.bralatra.kiosk.attendance.utils.attendancelog.AttendancePopUpOptions
import com.bralatra.kiosk.attendance.utils.attendancelog.isMarkedPresent
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskAttendanceLogUseCase
import com.bralatra.xhr.core.domain.shared.KioskCaptureSchemaUseCase
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.di.ImageBaseUrl
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The state factory seeds each new state with the injected image base URL, so it is present before
 * any log loads.
 */
@HiltViewModel
class AttendanceLogDetailsViewModel @Inject constructor(
    private val getAttendanceLogUseCase: GetKioskAttendanceLogUseCase,
    private val getCaptureSchemaUseCase: KioskCaptureSchemaUseCase,
    val appPreferences: AppPreferences,
    @ImageBaseUrl imageBaseUrl: String,
) : KioskBaseViewModel<AttendanceLogDetailsEvents, AttendanceLogDetailsIntent,
        AttendanceLogDetailsState>(
    stateFactory = { AttendanceLogDetailsState(imageBaseUrl = imageBaseUrl) }
) {

    override fun dispatchEvent(events: AttendanceLogDetailsEvents) {
        when (events) {
            is AttendanceLogDetailsEvents.GetLogDetails -> {
                val employeeId = events.employeeId
                val date = events.date

                // The same date is passed as both range bounds, which limits the query to that one
                // day.
                viewModelScope.launch {
                    getAttendanceLogUseCase.invoke(
                        employeeId,
                        date,
                        date,
                        false,
                    ).collectLatest { logs ->
                        try {
                            // An empty emission changes nothing: the state, the intent and the
                            // schema lookup are all skipped.
                            logs.firstOrNull()?.also { details ->
                                state.update {
                                    it.copy(attendanceDetails = details)
                                }
                                // The lookup uses the authenticated employee, not the employee
                                // whose log is shown. It runs in its own viewModelScope coroutine,
                                // so a newer emission does not cancel a lookup already started.
                                getCaptureSchemaDetails(
                                    employeeId = events.authenticatedEmployeeId,
                                    details.isMarkedPresent()
                                )
                                dispatchIntent(
                                    AttendanceLogDetailsIntent.UpdateLogDetails(
                                        details
                                    )
                                )
                            }

                        } catch (e: Exception) {
                            // Failures while applying the log details are ignored
                        }
                    }
                }
            }

            is AttendanceLogDetailsEvents.UpdatePopUpState -> state.update {
                it.copy(
                    popupState = events.openPopUp
                )
            }

        }
    }

    private fun getCaptureSchemaDetails(employeeId: Int,markedPresent: Boolean) {
        viewModelScope.launch {
            // Any result other than Success clears both options, so a failed lookup never leaves
            // earlier options showing.
            when (val response = getCaptureSchemaUseCase(employeeId, false)) {
                is Resource.Success -> {
                    response.value.also {
                        // For example, canAllowRegularisation true, markedPresent false and
                        // canAllowAdjustment true give both options. If the day is already marked
                        // present, only RegulariseLogs remains.
                        updatePopUpState(
                            canMarkPresent = it.canAllowRegularisation && !markedPresent,
                            canAdjustAttendance = it.canAllowAdjustment
                        )
                    }
                }

                else -> {
                    updatePopUpState(
                        false, false
                    )
                }
            }
        }
    }

    private fun updatePopUpState(canMarkPresent: Boolean,canAdjustAttendance: Boolean) {
        // Options are added in a fixed order, MarkPresent then RegulariseLogs. When both flags are
        // false the list is empty.
        val options = mutableListOf<AttendancePopUpOptions>().apply {
            if (canMarkPresent) {
                add(AttendancePopUpOptions.MarkPresent)
            }
            if (canAdjustAttendance) {
                add(AttendancePopUpOptions.RegulariseLogs)
            }
        }
        // The option list is replaced as a whole each time, not merged with the previous one.
        state.update {
            it.copy(
                popUpOptions = options,
                canAdjustAttendance = canAdjustAttendance
            )
        }
    }
}
