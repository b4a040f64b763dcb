/*
 * Handles a kiosk selfie clock-in. A SelfieClockIn event saves the punch locally. The code then
 * looks up the employee and their latest clock-in, rings a sound and shows a welcome, and finally
 * sends the screen back to an authentication mode. Control runs dispatchEvent, markAttendance,
 * showLoginSuccess, displayWelcomeDialog, checkAuthAvailableAuthMode, and each of these after
 * dispatchEvent launches its own coroutine in viewModelScope. Results reach the screen only
 * through dispatchIntent, and every failure branch clears the shared state with resetState.
 */
package com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.bralatra.facerecognition.utils.BitmapUtils
import com.bralatra.kiosk.login.employeecodeselfielogin.action.EmployeeCodeSelfieLoginEvent
import com.bralatra.kiosk.login.employeecodeselfielogin.action.EmployeeCodeSelfieLoginEvent.SelfieClockIn
import com.bralatra.kiosk.login.employeecodeselfielogin.action.EmployeeCodeSelfieLoginIntent
import com.bralatra.kiosk.login.employeecodeselfielogin.action.EmployeeCodeSelfieLoginIntent.RedirectToAvailableAuthMode
import com.bralatra.kiosk.login.employeecodeselfielogin.action.EmployeeCodeSelfieLoginIntent.RingAuthenticatedSound
import com.bralatra.kiosk.login.employeecodeselfielogin.action.EmployeeCodeSelfieLoginIntent.ShowClockInSuccess
import com.bralatra.kiosk.login.employeecodeselfielogin.state.EmployeeCodeSelfieLoginState
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.voicecommand.VoiceCommands.ClockIn
import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase
import com.bralatra.xhr.core.model.attendance.domain.EmployeeLastClockInDetails
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.hr.domain.EmployeeDetailsData
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects the use cases and worker initializer, and the base class builds the starting state
 * from a default EmployeeCodeSelfieLoginState().
 */
@HiltViewModel
class EmployeeCodeSelfieLoginViewModel @Inject constructor(
    private val markAttendanceClockingUseCase: MarkAttendanceClockInUseCase,
    private val getLatestAttendanceDetails: GetLatestClockInDetailsUseCase,
    private val employeeDetailUseCase: GetEmployeeDetailUseCase,
    private val workInitializer: KioskWorkInitializer,
    private val getIsFaceAuthenticationEnabledUseCase: GetIsFaceAuthenticationEnabledUseCase,
) : KioskBaseViewModel<EmployeeCodeSelfieLoginEvent, EmployeeCodeSelfieLoginIntent, EmployeeCodeSelfieLoginState>(
    { EmployeeCodeSelfieLoginState() }
) {

    // SelfieClockIn is the only event handled. Its employee id, date, location and bitmap are
    // handed to markAttendance unchanged.
    override fun dispatchEvent(events: EmployeeCodeSelfieLoginEvent) {
        when (events) {
            is SelfieClockIn -> {
                markAttendance(
                    employeeId = events.employeeId,
                    clockInDate = events.clockInDate,
                    locationDetails = events.locationDetailsModel,
                    selfieBitmap = events.bitmap
                )
            }
        }
    }

    private fun checkAuthAvailableAuthMode() {
        viewModelScope.launch {
            // The redirect depends only on this flag. The false argument is passed to the use case
            // as is.
            val faceRecognitionEnabled = getIsFaceAuthenticationEnabledUseCase(false)
            // Exactly one mode is chosen: if face recognition is on, fingerprint is off. For
            // example, true here dispatches RedirectToAvailableAuthMode(false).
            val fingerPrintEnabled = !faceRecognitionEnabled
            dispatchIntent(
                RedirectToAvailableAuthMode(fingerPrintEnabled)
            )
        }
    }

    private fun clockInFirstEntry(clockedInId: Long) {
        // Connectivity is checked once, at call time. When offline this method schedules no upload
        // for the saved record.
        if (InternetConnection.isInternetAvailable())
            workInitializer.uploadSelfieAndClockInAttendanceWorker(clockedInId)
    }


    private fun displayWelcomeDialog(
        lastClockInDetails: EmployeeLastClockInDetails,
        employeeDetails: EmployeeDetailsData,
    ) {
        viewModelScope.launch {
            // A null clockedTime gives an empty time string, so the dialog still opens with just
            // the name.
            val date = lastClockInDetails.clockedTime?.format("hh:mm a") ?: ""
            dispatchIntent(
                ShowClockInSuccess(
                    employeeDetails.displayName,
                    date
                )
            )
            // Keeps the welcome visible for 2000 ms before the redirect. Because this runs in its
            // own coroutine, the caller has already returned.
            delay(2000)
            checkAuthAvailableAuthMode()
        }
    }

    private fun showLoginSuccess(employeeId: Int, loginDate: Date) {
        viewModelScope.launch {
            val employeeDetailResource = employeeDetailUseCase.getEmployeeDetail(employeeId)
            // A Loading result falls through with no reset and no redirect, so the screen stays as
            // it was.
            when (employeeDetailResource) {
                is Resource.Failure -> resetState()
                Resource.Loading -> {}
                is Resource.Success -> {
                    val latestClockInDetailResource =
                        getLatestAttendanceDetails.getAttendanceDetails(employeeId, loginDate)
                    // A failed clock-in lookup resets the state and redirects to an auth mode,
                    // while a failed employee lookup only resets the state. Either way no sound
                    // or dialog follows.
                    when (latestClockInDetailResource) {
                        is Resource.Failure -> {
                            resetState()
                            checkAuthAvailableAuthMode()
                        }
                        Resource.Loading -> {}
                        is Resource.Success -> {
                            // This is the only place that moves the state forward. copy(true) sets
                            // the state's first constructor property positionally.
                            state.update {
                                it.copy(true)
                            }
                            // The voice prompt is built from the employee's display name, so a
                            // failed employee lookup never reaches this point.
                            dispatchIntent(
                                RingAuthenticatedSound(
                                    ClockIn(
                                        employeeDetailResource.value.displayName
                                    )
                                )
                            )
                            // Needs both successful results: the time comes from the clock-in
                            // details and the name from the employee record.
                            displayWelcomeDialog(
                                latestClockInDetailResource.value,
                                employeeDetailResource.value
                            )
                        }
                    }
                }
            }
        }
    }

    // Takes ownership of selfieBitmap: it is recycled on Success and on Failure, so callers must
    // not reuse it afterwards.
    private fun markAttendance(
        employeeId: Int,
        clockInDate: Date,
        locationDetails: LocationDetailsModel,
        selfieBitmap: Bitmap,
    ) {
        // The punch is always saved with AttendancePunchStatus.In, together with the event's date
        // and location.
        viewModelScope.launch {
            // On failure the bitmap is recycled, the state is reset and the screen is redirected
            // to an auth mode. Loading is ignored.
            when (val clockIn =
                markAttendanceClockingUseCase.markKioskClockingToLocal(
                    employeeId,
                    clockInDate,
                    AttendancePunchStatus.In,
                    locationDetails,
                    selfieBitmap,
                )) {
                is Resource.Failure -> {
                    BitmapUtils.recycleBitmap(selfieBitmap)
                    resetState()
                    checkAuthAvailableAuthMode()
                }

                Resource.Loading -> {}
                is Resource.Success -> {
                    // Recycled once the local save completes, so the selfie must not be read
                    // again past this point. On loading the bitmap is left as is.
                    BitmapUtils.recycleBitmap(selfieBitmap)
                    // showLoginSuccess launches its own coroutine, so the upload below is
                    // scheduled without waiting for the lookups or the dialog.
                    showLoginSuccess(employeeId, clockInDate)
                    // The Success value is passed on as the Long id of the locally saved clock-in,
                    // which the upload worker receives.
                    clockInFirstEntry(clockIn.value)
                }
            }
        }
    }
}
