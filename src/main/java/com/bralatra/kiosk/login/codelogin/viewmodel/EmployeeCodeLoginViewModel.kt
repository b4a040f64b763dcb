/*
 * Drives a kiosk PIN-entry screen that clocks an employee in by login code. Digits arrive through
 * dispatchEvent one per field, and once every field is filled loginIfPinComplete sends the joined
 * PIN to the login-code use case. A successful login yields an employee id.
 * checkForFirstClockInOfTheDay then picks one of three paths: a selfie-capture redirect, a local
 * clock-in record followed by a welcome dialog, or a direct authenticated signal. The location
 * field is shared state: init restores it from preferences, UpdateLocation events replace it, and
 * both clock-in paths read it. Most failures call resetState and dispatch
 * ShowSlotNotAssignedError.
 */
package com.bralatra.kiosk.login.codelogin.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralatra.kiosk.login.codelogin.action.EmployeeCodeLoginEvents
import com.bralatra.kiosk.login.codelogin.action.EmployeeCodeLoginIntents
import com.bralatra.kiosk.login.codelogin.state.LoginCodeUIState
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.extensions.toJsonString
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.common.voicecommand.VoiceCommands
import com.bralatra.xhr.core.domain.attendance.usecase.GetIsFirstClockingOfTheDayUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetSelfieAvailabilityDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase
import com.bralatra.xhr.core.domain.login.logincode.EmployeeLoginCodeClockIn
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase
import com.bralatra.xhr.core.model.attendance.domain.EmployeeLastClockInDetails
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.hr.domain.EmployeeDetailsData
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EmployeeCodeLoginViewModel @Inject constructor(
    private val employeeLoginCodeClockIn: EmployeeLoginCodeClockIn,
    private val isFirstClockInOfTheDay: GetIsFirstClockingOfTheDayUseCase,
    private val getLatestAttendanceDetails: GetLatestClockInDetailsUseCase,
    private val employeeDetailUseCase: GetEmployeeDetailUseCase,
    private val markAttendanceClockingUseCase: MarkAttendanceClockInUseCase,
    private val getSelfieAvailabilityDetailsUseCase: GetSelfieAvailabilityDetailsUseCase,
    private val getIsFaceAuthenticationEnabledUseCase: GetIsFaceAuthenticationEnabledUseCase,
    val appPreferences: AppPreferences,
    private val workInitializer: KioskWorkInitializer
) : KioskBaseViewModel<EmployeeCodeLoginEvents, EmployeeCodeLoginIntents, LoginCodeUIState>(
    { LoginCodeUIState() }
) {

    // Location attached to clock-in records and selfie redirects. Init always assigns it, so it is
    // never left unset.
    private var location: LocationDetailsModel

    init {
        // This holds the JSON written by the UpdateLocation branch of dispatchEvent, so the last
        // known location survives a new instance.
        val locationJson = appPreferences.kioskLastAccessLocation
        location = if (null == locationJson) {
            LocationDetailsModel()
        } else {
            // The anonymous TypeToken subclass captures LocationDetailsModel as the target type
            // for Gson.
            val type = object : TypeToken<LocationDetailsModel>() {}.type
            // Gson can return null here, so the elvis falls back to an empty model.
            Gson().fromJson<LocationDetailsModel>(locationJson, type) ?: LocationDetailsModel()
        }
    }

    // Starts the post-login flow for the id returned by the login use case. On success, true leads
    // to the selfie check with its own clock-in, and false goes straight to employee details
    // without the welcome dialog.
    private fun checkForFirstClockInOfTheDay(employeeId: Int) {
        viewModelScope.launch {
            // The date is captured once and passed down, so the stored record and the later
            // attendance lookup use the same timestamp.
            val date = getCurrentDate()

            when (val result = isFirstClockInOfTheDay.invoke(employeeId)) {
                is Resource.Failure -> {
                    resetState()
                    dispatchIntent(EmployeeCodeLoginIntents.ShowSlotNotAssignedError)
                }

                // Loading is ignored, so the coroutine simply ends.
                Resource.Loading -> Unit

                is Resource.Success -> {
                    if (result.value)
                        selfieImageClockIn(employeeId, date)
                    else {
                        showLoginSuccess(employeeId, date, false)
                    }
                }
            }
        }
    }

    // Shows the welcome dialog with the employee's name and clock time, formatted as "hh:mm a" so
    // that 14:05 becomes "02:05 PM". The time is an empty string when no clockedTime exists.
    private fun displayWelcomeDialog(
        lastClockInDetails: EmployeeLastClockInDetails,
        employeeDetails: EmployeeDetailsData
    ) {
        viewModelScope.launch {
            val name = employeeDetails.displayName
            val time = lastClockInDetails.clockedTime?.let { clockedTime ->
                clockedTime.format("hh:mm a")
            } ?: ""

            dispatchIntent(
                EmployeeCodeLoginIntents.ShowClockInSuccess(
                    name = name,
                    time = time
                )
            )

            // The PIN screen is reset while the dialog is still visible, so it is ready for the
            // next employee once the dialog closes.
            resetState()

            // The dialog stays up for 2000 ms before the dismiss intent is sent. That intent
            // carries the face-authentication flag, so the screen can decide what to show next.
            delay(2000)

            val isFaceAuthenticationEnabled = getIsFaceAuthenticationEnabledUseCase.invoke(false)

            dispatchIntent(
                EmployeeCodeLoginIntents.DismissDialog(
                    isFaceRecognitionEnabled = isFaceAuthenticationEnabled
                )
            )
        }
    }

    // Runs inside the coroutine started by checkForFirstClockInOfTheDay. When a selfie is
    // required, no record is written here and the redirect carries the employee, the location and
    // the clock date instead. Otherwise a separate coroutine stores an In punch with no selfie
    // data.
    private suspend fun selfieImageClockIn(employeeId: Int, clockDate: Date) {
        val needSelfie = getSelfieAvailabilityDetailsUseCase.isFirstDayClockInNeedSelfie(employeeId, true)
        if (needSelfie) {
            resetState()
            dispatchIntent(
                EmployeeCodeLoginIntents.RedirectToSelfieCapture(
                    employeeId = employeeId,
                    locationDetailsModel = location,
                    clockInTime = clockDate
                )
            )

        } else {
            viewModelScope.launch {
                when (val resource = markAttendanceClockingUseCase.markKioskClockingToLocal(
                    employeeId = employeeId,
                    clockInTime = clockDate,
                    punchStatus = AttendancePunchStatus.In,
                    locationDetails = location,
                    selfieData = null
                )) {
                    is Resource.Failure -> {
                        resetState()
                        dispatchIntent(EmployeeCodeLoginIntents.ShowSlotNotAssignedError)
                    }
                    Resource.Loading -> Unit
                    is Resource.Success -> {
                        // showLoginSuccess launches its own coroutine, so worker scheduling below
                        // does not wait for the details or the dialog.
                        showLoginSuccess(employeeId, clockDate, true)
                        // Sync work is scheduled only if the connection is up at this moment.
                        // Otherwise nothing here enqueues the stored record.
                        if (InternetConnection.isInternetAvailable())
                            workInitializer.clockInWorker(resource.value)
                    }
                }
            }
        }
    }

    // Loads employee details, then the latest attendance for clockDate, and stops quietly on
    // Loading at either step. A details failure only resets the screen, while an attendance
    // failure also shows the slot error.
    private fun showLoginSuccess(employeeId: Int, clockDate: Date, displayAlert: Boolean) {
        viewModelScope.launch {
            val employeeDetail = employeeDetailUseCase.getEmployeeDetail(
                employeeId
            )

            when (employeeDetail) {
                is Resource.Failure -> {
                    resetState()
                    return@launch
                }

                Resource.Loading -> return@launch

                is Resource.Success -> {
                    val details =
                        getLatestAttendanceDetails.getAttendanceDetails(employeeId, clockDate)

                    when (details) {
                        is Resource.Failure -> {
                            resetState()
                            dispatchIntent(EmployeeCodeLoginIntents.ShowSlotNotAssignedError)
                            return@launch
                        }

                        Resource.Loading -> return@launch

                        is Resource.Success -> {
                            // The voice prompt with the employee's name plays on both the dialog
                            // branch and the direct branch.
                            dispatchIntent(
                                EmployeeCodeLoginIntents.RingAuthenticatedSound(
                                    VoiceCommands.ClockIn(
                                        employeeDetail.value.displayName
                                    )
                                )
                            )

                            // With displayAlert the dialog path handles the reset and dismissal
                            // itself. Without it, the state is not reset here and
                            // AuthenticatedSuccessfully follows after 1000 ms.
                            if (displayAlert) {
                                displayWelcomeDialog(details.value, employeeDetail.value)
                                return@launch
                            } else {
                                delay(1000)
                                dispatchIntent(
                                    EmployeeCodeLoginIntents.AuthenticatedSuccessfully(employeeId)
                                )
                            }
                        }
                    }
                }
            }
        }


    }

    // Scans the fields in order and focuses the first one holding an empty string. When every
    // field is filled, focus is not requested anywhere.
    fun focusFirstEmptyField() {
        for (textFieldState in state.value.pinState.fieldState) {
            if (textFieldState.pin.value == "") {
                textFieldState.focusRequester.requestFocus()
                break
            }
        }
    }

    // Concatenates every field's value. Fields "1", "" and "3" give "13", so a gap makes the
    // result shorter than the field count.
    fun getEnteredPin(): String {
        var value = ""
        state.value.pinState.fieldState.forEach { textFieldState ->
            value += textFieldState.pin.value
        }
        return value
    }

    // Releases focus only from fields currently reporting focus, so the next focusFirstEmptyField
    // call can move it cleanly.
    fun clearFocus() {
        state.value.pinState.fieldState.forEach { textFieldState ->
            if (textFieldState.hasFocus.value) {
                textFieldState.focusRequester.freeFocus()
            }
        }
    }

    fun loginIfPinComplete() {
        val pin = getEnteredPin()
        // OnPinChanged keeps each field to at most one character, so a length equal to the field
        // count means every field is filled.
        if (pin.length == state.value.pinState.fieldState.size) {
            viewModelScope.launch {
                // collectLatest cancels handling of an earlier emission when a newer one arrives
                // from the login flow.
                employeeLoginCodeClockIn.invoke(pin).collectLatest { result ->
                    when (result) {
                        is Resource.Failure -> {
                            state.update { loginCodeUIState ->
                                loginCodeUIState.copy(
                                    pinState = loginCodeUIState.pinState.copy(
                                        isError = true,
                                        isSuccess = false
                                    )
                                )
                            }
                        }

                        Resource.Loading -> Unit
                        is Resource.Success -> {
                            state.update { loginCodeUIState ->
                                loginCodeUIState.copy(
                                    pinState = loginCodeUIState.pinState.copy(
                                        isError = false,
                                        isSuccess = true
                                    )
                                )
                            }
                            // result.value is the employee id that drives the rest of the clock-in
                            // flow.
                            checkForFirstClockInOfTheDay(result.value)
                        }
                    }
                }
            }
        }
    }

    override fun dispatchEvent(events: EmployeeCodeLoginEvents) {
        when (events) {
            is EmployeeCodeLoginEvents.OnPinChanged -> {
                val newNumber = events.value
                val index = events.position
                val allNumbers = getEnteredPin()
                // Rejects multi-character input such as a pasted "12". It also rejects any
                // non-empty input once all fields are full, while deletions (an empty value) still
                // pass.
                if (newNumber.length > 1 || (allNumbers.length == state.value.pinState.fieldState.size && newNumber.isNotEmpty())) {
                    return
                }
                // Any accepted edit clears the error and success flags, so a wrong-PIN highlight
                // disappears as soon as the user types again.
                state.update { loginCodeUIState ->
                    loginCodeUIState.copy(
                        pinState = loginCodeUIState.pinState.copy(
                            isError = false,
                            isSuccess = false
                        )
                    )
                }

                // The field list is read from the state after the update above, so the edits below
                // touch the current field objects.
                val currentState = state.value.pinState
                // Get the correct current state
                val textFieldState = currentState.fieldState[index]
                if (newNumber == "") {
                    textFieldState.pin.value = ""
                } else {
                    // A digit typed into an already filled field moves to the next field only if
                    // that field is empty. For example, typing "7" at index 2 of 4 when index 3 is
                    // empty fills index 3, and otherwise the digit is dropped.
                    if (textFieldState.pin.value.isEmpty()) {
                        textFieldState.pin.value = newNumber
                        clearFocus()
                        // Focus jumps to the first empty field anywhere in the row, which is not
                        // necessarily index + 1.
                        focusFirstEmptyField()
                    } else {
                        // If current is not last and the next field is empty, set the value on the next field
                        if (index != currentState.fieldState.size - 1 && currentState.fieldState[index + 1].pin.value.isEmpty()) {
                            currentState.fieldState[index + 1].pin.value = newNumber
                        }

                        clearFocus()
                        focusFirstEmptyField()
                    }

                }
                // A login is attempted after every accepted change. It proceeds only once the PIN
                // is complete.
                loginIfPinComplete()
            }

            is EmployeeCodeLoginEvents.UpdateLocation -> {
                // Coordinates are stored as strings in the location model.
                val lat = events.latitude.toString()
                val long = events.longitude.toString()

                val address = events.address

                val addressLine1 = address?.let {
                    if (it.maxAddressLineIndex >= 0) it.getAddressLine(0) ?: "" else ""
                } ?: ""

                val addressLine2 = address?.let {
                    if (it.maxAddressLineIndex >= 1) it.getAddressLine(1) ?: "" else ""
                } ?: ""

                val countryCode = address?.countryCode ?: ""
                val city = address?.locality ?: ""
                val adminArea = address?.adminArea ?: ""
                val postalCode = address?.postalCode ?: ""

                // The whole location is replaced, and any missing address part becomes an empty
                // string.
                location = LocationDetailsModel(
                    addressLine1 = addressLine1,
                    addressLine2 = addressLine2,
                    countryCode = countryCode,
                    city = city,
                    state = adminArea,
                    zip = postalCode,
                    latitude = lat,
                    longitude = long
                )

                // The JSON is persisted so that init of the next instance restores this location.
                appPreferences.kioskLastAccessLocation = location.toJsonString()
            }

            is EmployeeCodeLoginEvents.OnEmptyDeleteClicked -> {
                val field = events.position
                var cleared = false

                // Walks backwards from the field before position and clears the nearest non-empty
                // one. With position 3 and fields "1", "2", "", "", index 2 is skipped and index 1
                // is cleared. Position 0 runs no iterations.
                for (index in field downTo 1) {
                    if (state.value.pinState.fieldState[index - 1].pin.value != "") {
                        state.value.pinState.fieldState[index - 1].pin.value = ""
                        cleared = true
                        break
                    }
                }
                // Only try to log in when no earlier field had a value to clear
                if (!cleared) {
                    loginIfPinComplete()
                }
                // After a delete or a login attempt, focus returns to the first empty field.
                focusFirstEmptyField()
            }
        }
    }
}
