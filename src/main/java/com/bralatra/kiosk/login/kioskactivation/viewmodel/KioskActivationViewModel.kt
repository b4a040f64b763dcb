/*
 * Runs kiosk activation: a PIN is typed into a fixed row of single-character fields, and once
 * every field is filled it is sent with the last known location and the device details to the
 * activation use case. When activation succeeds, the org features are updated and the user data
 * and face-recognition flags are refreshed on the IO dispatcher. Several background workers are
 * then started and a redirect intent is chosen. The location is restored from preferences when the
 * view model is built, and it is replaced and saved whenever an UpdateLocation event arrives. PIN
 * edits change the per-field values and focus requesters held in the UI state directly, and the
 * focus helpers run after each edit.
 */
package com.bralatra.kiosk.login.kioskactivation.viewmodel

import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralatra.kiosk.login.kioskactivation.action.KioskActivationEvents
import com.bralatra.kiosk.login.kioskactivation.action.KioskActivationIntent
import com.bralatra.kiosk.login.kioskactivation.state.KioskActivationUIState
import com.bralatra.kiosk.login.kioskactivation.state.KioskPinState
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails
import com.bralatra.xhr.core.common.extensions.toJsonString
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.hr.usecase.UpdateOrgFeaturesUseCase
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskActivationUseCase
import com.bralatra.xhr.core.domain.login.kioskactivation.UpdateLoggedInUserAndFaceRecognitionFlagUseCase
import com.bralatra.xhr.core.common.models.DeviceDetailsModel
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.di.IODispatcher
import com.bralatra.xhr.core.ui.di.MainDispatcher
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class KioskActivationViewModel @Inject constructor(
    application: Application,
    private val appPreferences: AppPreferences,
    private val activationUseCase: KioskActivationUseCase,
    private val updateLoggedInUserAndFaceRecognitionFlagUseCase: UpdateLoggedInUserAndFaceRecognitionFlagUseCase,
    private val workInitializer: KioskWorkInitializer,
    @param:MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @param:IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val updateOrgFeaturesUseCase: UpdateOrgFeaturesUseCase,
    details: BuildConfigDetails
) : KioskBaseViewModel<KioskActivationEvents, KioskActivationIntent, KioskActivationUIState>(
    { KioskActivationUIState() }
) {
    // The activation request reads this value when the PIN completes, so it uses whichever
    // location was set most recently.
    var location: LocationDetailsModel
    private val deviceDetails: DeviceDetailsModel

    init {
        // A null preference falls back to an empty LocationDetailsModel rather than failing
        // construction.
        location = appPreferences.kioskLastAccessLocation?.let {
            Gson().fromJson<LocationDetailsModel>(it, object : TypeToken<LocationDetailsModel>() {}.type)
        } ?: LocationDetailsModel()
        deviceDetails = DeviceDetailsModel(
            deviceModel = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            manufacturer = Build.MANUFACTURER,
            appVersion = details.versionName
        )
        // Reading ANDROID_ID can throw; the exception is swallowed, deviceId keeps its default,
        // and construction carries on.
        try {
            deviceDetails.deviceId =
                Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ignored: Exception) {
            // No operation
        }
    }

    override fun dispatchEvent(events: KioskActivationEvents) {
        when (events) {
            is KioskActivationEvents.OnPinChanged -> {
                val value = events.value
                val position = events.position
                val enteredPin = getEnteredPin()
                // An edit is accepted only if it holds at most one character and the PIN is not
                // yet full, or if it is a deletion. For example, with all 4 fields filled, typing
                // "5" is ignored but clearing a field still goes through.
                if (value.length <= 1 && (enteredPin.length != state.value.pinState.fieldState.size || value.isEmpty())) {
                    // The error and success flags from the previous attempt are reset before the
                    // edit is applied.
                    state.update { it.copy(pinState = it.pinState.copy(isError = false, isSuccess = false)) }
                    val pinState = state.value.pinState
                    val stateData = pinState.fieldState[position]
                    // An empty value clears this field and leaves focus where it is.
                    if (value == "") {
                        stateData.pin.value = ""
                    } else if (stateData.pin.value.isEmpty()) {
                        // An empty field simply takes the typed character, and focus then moves to
                        // the first field that is still empty.
                        stateData.pin.value = value
                        clearFieldFocus()
                        requestFocusOnFirstEmptyField()
                    } else if (position == pinState.fieldState.size - 1 || pinState.fieldState[position + 1].pin.value.isNotEmpty()) {
                        // If this field is filled and it is the last field, or the next field is
                        // already filled, the typed character is dropped and only focus moves.
                        clearFieldFocus()
                        requestFocusOnFirstEmptyField()
                    } else {
                        // Otherwise the character spills into the next field. For example, typing
                        // "7" into a filled field 1 while field 2 is empty puts "7" in field 2.
                        pinState.fieldState[position + 1].pin.value = value
                        clearFieldFocus()
                        requestFocusOnFirstEmptyField()
                    }
                    // This check runs after every accepted edit, so filling the last empty field
                    // starts activation without a separate submit action.
                    submitPinIfComplete()
                }
            }

            is KioskActivationEvents.OnEmptyDeleteClicked -> {
                val fieldState = state.value.pinState.fieldState
                var cleared = false
                // The loop walks backwards from the field before the given position and clears the
                // first non-empty one. For example, at position 3 with "1","2","","" it checks
                // index 2, then index 1, and clears "2". Position 0 runs no iterations.
                for (j in events.position downTo 1) {
                    val changeState = fieldState[j - 1]
                    if (changeState.pin.value != "") {
                        changeState.pin.value = ""
                        cleared = true
                        break
                    }
                }
                // Only re-check the pin when no earlier field was cleared
                if (!cleared) {
                    submitPinIfComplete()
                }
                // After a clear, the first empty field is usually the one that was just cleared,
                // so focus lands there.
                requestFocusOnFirstEmptyField()
            }

            is KioskActivationEvents.UpdateLocation -> {
                val latitude = events.latitude.toString()
                val longitude = events.longitude.toString()
                val currentAddress = events.address
                // getAddressLine is called only when maxAddressLineIndex shows that index exists;
                // a value of -1 means the address has no lines, which gives "".
                val addressLineOne =
                    if (currentAddress == null || currentAddress.maxAddressLineIndex < 0) "" else currentAddress.getAddressLine(
                        0
                    ) ?: ""
                val addressLineTwo =
                    if (currentAddress == null || currentAddress.maxAddressLineIndex < 1) "" else currentAddress.getAddressLine(
                        1
                    ) ?: ""
                val countryCode = currentAddress?.countryCode ?: ""
                val locality = currentAddress?.locality ?: ""
                val adminArea = currentAddress?.adminArea ?: ""
                val postalCode = currentAddress?.postalCode ?: ""
                location = LocationDetailsModel(
                    addressLine1 = addressLineOne,
                    addressLine2 = addressLineTwo,
                    countryCode = countryCode,
                    city = locality,
                    state = adminArea,
                    zip = postalCode,
                    latitude = latitude,
                    longitude = longitude
                )
                // The location is stored as JSON so the init block can restore it the next time
                // the view model is built.
                appPreferences.kioskLastAccessLocation = location.toJsonString()
            }
        }
    }

    private fun requestFocusOnFirstEmptyField() {
        // Fields are scanned in order and only the first empty one gets focus; if all are filled,
        // no focus is requested.
        for (pinStateData in state.value.pinState.fieldState) {
            if (pinStateData.pin.value == "") {
                pinStateData.focusRequester.requestFocus()
                break
            }
        }
    }

    private fun getEnteredPin(): String {
        val enteredPin = StringBuilder()
        for (pinStateData in state.value.pinState.fieldState) {
            enteredPin.append(pinStateData.pin.value)
        }
        return enteredPin.toString()
    }

    private fun clearFieldFocus() {
        state.value.pinState.fieldState.forEach {
            // Focus is freed only on fields that currently report having it.
            if (it.hasFocus.value) it.focusRequester.freeFocus()
        }
    }

    private fun submitPinIfComplete() {
        val enteredPin = getEnteredPin()
        // Each field holds at most one character, so a length equal to the field count means every
        // field is filled.
        if (enteredPin.length == state.value.pinState.fieldState.size) {
            viewModelScope.launch {
                showProgress()
                // Progress is shown before the suspend call. On failure, progress is hidden and
                // the error flag set; a Loading result changes nothing.
                when (val data = activationUseCase.invoke(enteredPin, location, deviceDetails)) {
                    is Resource.Success -> {
                        activationSuccess(data.value)
                    }

                    is Resource.Failure -> {
                        hideProgress()
                        state.update { it.copy(pinState = it.pinState.copy(isError = true)) }
                    }

                    Resource.Loading -> Unit
                }
            }
        }
    }

    // A false result only records isSuccess = false and hides progress, with no dialog and no
    // navigation.
    private fun activationSuccess(data: Boolean) {
        viewModelScope.launch {
            state.update { it.copy(pinState = it.pinState.copy(isSuccess = data)) }
            if (!data) {
                hideProgress()
            } else {
                hideProgress()
                // The success dialog is shown first. The org features update runs in this
                // coroutine, and the user-data refresh is launched only after that update returns.
                dispatchIntent(KioskActivationIntent.ShowSuccessDialog)
                updateOrgFeaturesUseCase.invoke()
                updateUserDataAndCheckForFaceRecognition()
            }
        }
    }

    private fun updateUserDataAndCheckForFaceRecognition() {
        // The use case runs on the IO dispatcher; the dialog dismissal, worker start-up and
        // navigation switch to the main dispatcher.
        viewModelScope.launch(ioDispatcher) {
            when (val data = updateLoggedInUserAndFaceRecognitionFlagUseCase.invoke()) {
                is Resource.Success<Pair<Boolean, Boolean>> -> withContext(mainDispatcher) {
                    dispatchIntent(KioskActivationIntent.DismissSuccessDialog)
                    workInitializer.getAllEmployeeAuthDetails()
                    workInitializer.shiftAndWeekOffWorker()
                    workInitializer.getCaptureSchema()
                    workInitializer.getAllRolesAndPrivilegeWorker()
                    // Face registration is chosen only when first is true and second is false;
                    // every other pair leads to the login code. For example, (true,false) goes to
                    // face registration and (false,true) goes to the login code.
                    val intent = if (data.value.first) {
                        if (data.value.second) {
                            KioskActivationIntent.RedirectToShowLoginCode
                        } else KioskActivationIntent.RedirectToFaceRegistration
                    } else KioskActivationIntent.RedirectToShowLoginCode
                    dispatchIntent(intent)
                }

                is Resource.Failure -> showSnackMessage(data.message ?: "")
                // A Loading result is ignored here.
                Resource.Loading -> {
                    //loading
                }
            }
        }
    }
}
