/*
 * Drives a kiosk clock-in screen for one employee. `dispatchEvent` stores the employee id, then
 * starts three things: a selfie-requirement lookup, a stream of the latest attendance details, and
 * a stream of profile details that fills the name and photo. While the employee is clocked in, a
 * one-second `Timer` rebuilds the displayed worked duration from the streamed total plus the time
 * since the last entry. A clock-in or clock-out is saved locally first, sync workers are enqueued
 * only when online, and a three-second `CountDownTimer` then fires the `AutoExit` intent unless
 * `CancelAutoExit` arrives first. The last reported location is kept in memory and in
 * `AppPreferences` as JSON, so each new instance starts from it.
 */
package com.bralatra.kiosk.attendance.clockin.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralatra.kiosk.attendance.clockin.action.ClockInEvents
import com.bralatra.kiosk.attendance.clockin.action.ClockInIntents
import com.bralatra.kiosk.attendance.clockin.state.AutoExitDetails
import com.bralatra.kiosk.attendance.clockin.state.ClockInDetails
import com.bralatra.kiosk.attendance.clockin.state.ClockInState
import com.bralatra.kiosk.attendance.clockin.state.SelfieRequiredDetails
import com.bralatra.kiosk.attendance.clockin.state.ShiftDetails
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.extensions.toJsonString
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils.Companion.straightData
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.SlotNotAssigned
import com.bralatra.xhr.core.common.utils.convertToHMS
import com.bralatra.xhr.core.common.utils.formatTwoDigitsString
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetSelfieAvailabilityDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.getOrgFeaturesData
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.di.ImageBaseUrl
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CommonUtils

/**
 * The base class is given a factory for the initial `ClockInState`. Every change in this class
 * goes through `state.update` with `copy`, so each update is built from the current state.
 */
@HiltViewModel
class ClockInViewModel @Inject constructor(
    private val latestClockInDetailsUseCase: GetLatestClockInDetailsUseCase,
    private val markAttendanceClockInUseCase: MarkAttendanceClockInUseCase,
    @ImageBaseUrl
    private val imageBaseUrl: String,
    private val selfieAvailabilityUseCase: GetSelfieAvailabilityDetailsUseCase,
    private val appPreferences: AppPreferences,
    private val kioskWorkInitializer: KioskWorkInitializer,
    private val employeeDetailUseCase: GetEmployeeDetailUseCase
) : KioskBaseViewModel<ClockInEvents, ClockInIntents, ClockInState>({ ClockInState() }) {
    // Length of the auto-exit countdown in seconds. It sets the timer duration, the starting
    // `displayTime` and the divisor for `progressValue`.
    private val autoExitSeconds = 3
    // Zero means no employee has been selected yet, and `refreshClockingStatus` does nothing in
    // that case.
    private var employeeId = 0
    // Attached to every locally saved clocking. It is replaced by `UpdateLocation` and restored
    // from preferences in `init`.
    private var lastAccessLocation: LocationDetailsModel
    // Ticking timer for the worked duration. It is replaced on each In result, so at most one
    // created here keeps scheduling ticks.
    private var clockTimer: Timer? = null
    // Holds the current attendance-stream collection so that a refresh can cancel it before
    // starting a new one.
    private var clockingStatusJob: Job? = null
    private var exitTimer: CountDownTimer? = null
    // Holds the current profile-stream collection, which is cancelled when a new employee is
    // requested.
    private var userDetailsJob: Job? = null

    init {
        // Restores the last stored location. A missing preference gives an empty
        // `LocationDetailsModel`, so the non-null field is set before any clocking.
        lastAccessLocation =
            appPreferences.kioskLastAccessLocation?.let {
                Gson().fromJson<LocationDetailsModel>(
                    it,
                    object : TypeToken<LocationDetailsModel>() {}.type
                )
            } ?: LocationDetailsModel()
    }

    // Hides the success message and puts the countdown back to full: progress 1f and `displayTime`
    // 3. Both the normal finish and a cancel use this.
    private fun resetAutoExitProgress() {
        state.update {
            it.copy(
                showClockInOrOutSuccess = false,
                autoExitDetails = it.autoExitDetails.copy(
                    progressValue = 1f, displayTime = autoExitSeconds
                )
            )
        }
    }

    private fun refreshClockingStatus() {
        // Returns before cancelling, so an early call leaves any existing collection running.
        if (employeeId == 0) return
        // Cancelling first stops an older stream from writing into the state after a newer one has
        // started.
        clockingStatusJob?.cancel()
        clockingStatusJob = viewModelScope.launch {
            latestClockInDetailsUseCase.getAttendanceDetailsStream(employeeId)
                .collectLatest { result ->
                    state.update {
                        // Loading is cleared on every emission, including `Resource.Loading`
                        // itself.
                        it.copy(isLoading = false)
                    }
                    when (result) {
                        is Resource.Failure -> {
                            // On any failure the ticking stops, because the base values it adds to
                            // can no longer be relied on.
                            clockTimer?.cancel()
                            clockTimer?.purge()
                            // Only `SlotNotAssigned` clears the clocking and shift details. Other
                            // failures keep the last shown values, frozen.
                            if (result.throwable is SlotNotAssigned) state.update {
                                it.copy(
                                    clockInDetail = ClockInDetails(),
                                    shiftTime = ShiftDetails(),
                                    showClockInOrOutSuccess = false,
                                    isFaceAlignedCenterForSelfieClockIn = false,
                                    isLoading = false
                                )
                            }
                        }

                        Resource.Loading -> {}
                        is Resource.Success -> {
                            state.update {
                                it.copy(
                                    clockInDetail = ClockInDetails(
                                        punchStatus = result.value.employeeLastPunchStatus,
                                        lastEntryTime = result.value.clockedTime
                                            ?: getCurrentDate(),
                                        displayTimer = result.value.workedDurationOfTheDay.hour.formatTwoDigitsString() + ":" + result.value.workedDurationOfTheDay.minute.formatTwoDigitsString() + ":" + result.value.workedDurationOfTheDay.second.formatTwoDigitsString(),
                                        effectiveTiming = result.value.workedDurationOfTheDay,
                                        lastClockDateTime = result.value.lastClockingTime
                                            ?: getCurrentDate(),
                                        isFirstDayClockIn = result.value.clockedTime == null
                                    ),
                                    shiftTime = it.shiftTime.copy(
                                        shiftTime = result.value.shiftDetails?.shiftType
                                    )
                                )
                            }
                            // Only an In status keeps the display counting up. Any other status
                            // cancels the timer.
                            if (result.value.employeeLastPunchStatus == AttendancePunchStatus.In) {
                                clockTimer?.cancel()
                                clockTimer?.purge()
                                // A cancelled `Timer` cannot be scheduled again, so a new one is
                                // created after the old one is stopped.
                                clockTimer = Timer()
                                // Ticks every second to keep the worked duration running while clocked in
                                clockTimer?.schedule(object : TimerTask() {
                                    override fun run() {
                                        if (state.value.clockInDetail.lastEntryTime != null) {
                                            // If the last entry lies in the future relative to the
                                            // device clock, the tick is skipped instead of adding
                                            // negative elapsed seconds.
                                            if (getCurrentDate().time < state.value.clockInDetail.lastEntryTime!!.time) {
                                                return
                                            }
                                            state.update {
                                                // Time elapsed since the last entry, in whole
                                                // seconds, truncated.
                                                val seconds = TimeUnit.MILLISECONDS.toSeconds(
                                                    Date().time - state.value.clockInDetail.lastEntryTime!!.time
                                                )
                                                // Total seconds are the worked duration at the time
                                                // of the stream result plus the elapsed seconds. For
                                                // example, 1 h 2 m 3 s is 3723 seconds, and 10 s
                                                // elapsed gives 3733. `convertToHMS` splits that
                                                // total into the three displayed parts.
                                                val total =
                                                    (it.clockInDetail.effectiveTiming.hour * 3600) + (it.clockInDetail.effectiveTiming.minute * 60) + it.clockInDetail.effectiveTiming.second + (seconds)

                                                val newTime = total.convertToHMS()
                                                it.copy(
                                                    clockInDetail = it.clockInDetail.copy(
                                                        displayTimer = "${
                                                            newTime.first.formatTwoDigitsString()
                                                        }:${
                                                            newTime.second.formatTwoDigitsString()
                                                        }:${
                                                            newTime.third.formatTwoDigitsString()
                                                        }"
                                                    )
                                                )
                                            }

                                        }
                                    }
                                }, 0, 1000L)
                            } else {
                                clockTimer?.cancel()
                                clockTimer?.purge()
                            }
                        }
                    }

                }
        }
    }

    // The `Timer` runs on its own thread outside `viewModelScope`, so it is stopped here
    // explicitly. Coroutine jobs end when the scope is cancelled.
    override fun onCleared() {
        clockTimer?.cancel()
        clockTimer?.purge()
        super.onCleared()
    }

    override fun dispatchEvent(events: ClockInEvents) {
        when (events) {
            is ClockInEvents.GetLatestClockingDetails -> {
                // The id is stored first because `refreshClockingStatus` and `ClockIn` read this
                // field.
                employeeId = events.employeeId
                viewModelScope.launch {
                    // The result is destructured into the need flag and coordinates, and they are
                    // stored together as `SelfieRequiredDetails`.
                    val (isNeeded, lat, lng) = selfieAvailabilityUseCase.isClockInOutNeedSelfie(
                        employeeId, true
                    )
                    state.update {
                        it.copy(selfieRequired = SelfieRequiredDetails(isNeeded, lat, lng))
                    }
                }
                refreshClockingStatus()
                // A local copy keeps this collection tied to the requested employee even if the
                // field changes later.
                val id = employeeId
                // Cancels the previous employee's profile stream so that its results cannot
                // overwrite the new profile.
                userDetailsJob?.cancel()
                userDetailsJob = viewModelScope.launch {
                    employeeDetailUseCase.getEmployeeDetailStream(id).collectLatest { result ->
                        when (result) {
                            is Resource.Failure -> {


                            }

                            Resource.Loading -> {

                            }

                            is Resource.Success -> {
                                state.update {
                                    it.copy(
                                        profileDetails = it.profileDetails.copy(
                                            profileImage = if (result.value.localFacePath !== null && result.value.localFacePath!!.size == 3) {
                                                result.value.localFacePath.straightData
                                            } else if (result.value.faceIds !== null && result.value.faceIds!!.size == 3) {
                                                CommonUtils.concatThree(
                                                    imageBaseUrl,
                                                    appPreferences.orgFeatures.getOrgFeaturesData()?.privateStorageAccountUrl
                                                        ?: "",
                                                    result.value.faceIds.straightData
                                                )
                                            } else {
                                                ""
                                            },
                                            name = result.value.displayName
                                        )
                                    )
                                }
                            }
                        }
                    }

                }

            }

            // Each minute change refreshes `dateNow` and restarts the attendance stream, which
            // also re-creates the tick timer when the employee is clocked in.
            ClockInEvents.MinuteChangeObserved -> {
                state.update {
                    it.copy(
                        dateNow = getCurrentDate()
                    )
                }
                refreshClockingStatus()

            }
            is ClockInEvents.ClockIn -> {
                // The selfie is forwarded only when the state says one is required. Otherwise null
                // is passed, and the worker without selfie upload is chosen.
                val isNeedSelfie = state.value.isSelfieRequired
                if (events.isClockIn) {
                    val selfie = (if (isNeedSelfie) events.selfieData else null)
                    // One timestamp serves both the saved clocking and the state update, so they
                    // match.
                    val dateTime = getCurrentDate()

                    viewModelScope.launch {
                        // The clocking is written locally first. Only a `Success` updates the
                        // screen or starts background work.
                        val result = markAttendanceClockInUseCase.markKioskClockingToLocal(
                            employeeId,
                            dateTime,
                            AttendancePunchStatus.In, lastAccessLocation, selfieData = selfie
                        )
                        if (result is Resource.Success) {
                            // Offline, no worker is enqueued here, and the record stays saved
                            // locally.
                            if (InternetConnection.isInternetAvailable()) {
                                if (selfie != null) {
                                    kioskWorkInitializer.uploadSelfieAndClockInAttendanceWorker(
                                        result.value
                                    )
                                } else {
                                    kioskWorkInitializer.clockInWorker(result.value)
                                }
                            }
                            // The state is updated right away from the local result, without
                            // waiting for the stream. The tick timer is started or stopped only by
                            // `refreshClockingStatus`, not here.
                            state.update {
                                it.copy(
                                    clockInDetail = it.clockInDetail.copy(
                                        punchStatus = AttendancePunchStatus.In,
                                        lastEntryTime = dateTime,
                                        lastClockDateTime = dateTime
                                    ),
                                    showClockInOrOutSuccess = true,
                                    autoExitDetails = AutoExitDetails(
                                        displayTime = autoExitSeconds,
                                    )
                                )
                            }

                        }
                    }

                } else {
                    // Clock-out follows the same steps as clock-in, with
                    // `AttendancePunchStatus.Out`.
                    val selfie = (if (isNeedSelfie) events.selfieData else null)
                    val dateTime = getCurrentDate()
                    viewModelScope.launch {
                        val result = markAttendanceClockInUseCase.markKioskClockingToLocal(
                            employeeId,
                            dateTime,
                            AttendancePunchStatus.Out, lastAccessLocation, selfieData = selfie
                        )
                        if (result is Resource.Success) {
                            if (InternetConnection.isInternetAvailable()) {
                                if (selfie != null) {
                                    kioskWorkInitializer.uploadSelfieAndClockInAttendanceWorker(
                                        result.value
                                    )
                                } else {
                                    kioskWorkInitializer.clockInWorker(result.value)
                                }
                            }
                            // The new `AutoExitDetails` starts at the full countdown value, so the
                            // success view shows 3 before the first tick.
                            state.update {
                                it.copy(
                                    clockInDetail = it.clockInDetail.copy(
                                        punchStatus = AttendancePunchStatus.Out,
                                        lastEntryTime = dateTime,
                                        lastClockDateTime = dateTime
                                    ),
                                    showClockInOrOutSuccess = true,
                                    autoExitDetails = AutoExitDetails(
                                        displayTime = autoExitSeconds,
                                    )
                                )
                            }

                        }
                    }

                }
                // The countdown is set up at once for both directions, alongside the save
                // coroutine. Cancelling the previous one keeps repeated events from running two
                // countdowns.
                exitTimer?.cancel()
                // A total of 3000 ms with a 1000 ms interval.
                exitTimer = object : CountDownTimer(autoExitSeconds * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Progress is the remaining share of the countdown. For example, 2000 ms
                        // left gives 2.0 / 3 ≈ 0.667 and a `displayTime` of 2.
                        val progress = (millisUntilFinished / 1000.0f) / autoExitSeconds
                        state.update {
                            it.copy(
                                autoExitDetails = it.autoExitDetails.copy(
                                    progressValue = progress,
                                    displayTime = (millisUntilFinished / 1000).toInt()
                                )
                            )
                        }
                    }

                    // Reset runs before the intent, so the success message is already hidden when
                    // auto-exit is handled.
                    override fun onFinish() {
                        resetAutoExitProgress()
                        dispatchIntent(ClockInIntents.AutoExit)
                    }
                }
                exitTimer?.start()
            }
            // Resets the display and stops the countdown, so `AutoExit` is never dispatched.
            ClockInEvents.CancelAutoExit -> {
                resetAutoExitProgress()
                exitTimer?.cancel()

            }
            is ClockInEvents.UpdateLocation -> {
                val latStr = events.latitude.toString()
                val lngStr = events.longitude.toString()
                val address = events.address
                // `Address.maxAddressLineIndex` is -1 when there are no lines, so each line is
                // read only if its index exists. A null line becomes an empty string.
                val address1 = if (address != null && address.maxAddressLineIndex >= 0) {
                    address.getAddressLine(0) ?: ""
                } else {
                    ""
                }
                val address2 = if (address != null && address.maxAddressLineIndex >= 1) {
                    address.getAddressLine(1) ?: ""
                } else {
                    ""
                }
                // Any address part that is missing, or a missing address, is stored as an empty
                // string.
                val country = address?.countryCode ?: ""
                val locality = address?.locality ?: ""
                val adminArea = address?.adminArea ?: ""
                val pinCode = address?.postalCode ?: ""
                val model =
                    LocationDetailsModel(
                        address1,
                        address2,
                        country,
                        locality,
                        adminArea,
                        pinCode,
                        latStr,
                        lngStr
                    )
                // The in-memory copy is used by the next clocking. The JSON copy is what `init`
                // reads when a new instance is created.
                lastAccessLocation = model
                appPreferences.kioskLastAccessLocation = model.toJsonString()

            }

            is ClockInEvents.CaptureFaceEnabled -> {
                // Stores whether the face is centred for the selfie. A `SlotNotAssigned` failure
                // resets this flag to false.
                state.update {
                    it.copy(
                        isFaceAlignedCenterForSelfieClockIn = events.isFaceAligned,
                    )
                }
            }
        }
    }
}
