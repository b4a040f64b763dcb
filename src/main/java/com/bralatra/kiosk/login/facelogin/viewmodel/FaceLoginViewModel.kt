/*
 * Runs the kiosk face-login screen: camera events are matched by faceLoginUseCase, and a match
 * either records an attendance clock-in or signs the employee in, while repeated misses on the
 * same face offer a login code. A FaceDetected event passes through the matcher, then
 * markAttendance asks whether this is the first clocking of the day. markClockIn stores a local
 * clock-in with an optional selfie and queues upload workers, and showLoginSuccess loads employee
 * and attendance details before sending the sound and success intents. Location events refresh
 * locationDetails and save it to preferences, so that later clock-ins carry it. Most finished or
 * failed paths call resetState and then dispatch MatchNextFrame or an error intent.
 */
package com.bralatra.kiosk.login.facelogin.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.bralatra.facerecognition.detection.FaceRecognitionModels
import com.bralatra.facerecognition.utils.BitmapUtils
import com.bralatra.kiosk.login.facelogin.action.FaceLoginEvents
import com.bralatra.kiosk.login.facelogin.action.FaceLoginIntent
import com.bralatra.kiosk.login.facelogin.state.FaceLoginStatus
import com.bralatra.kiosk.login.facelogin.state.FaceLoginUIState
import com.bralatra.kiosk.login.facelogin.state.ShowLoginCode
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.extensions.toJsonString
import com.bralatra.xhr.core.common.facerecognition.Constants.MAX_RETRY_COUNT
import com.bralatra.xhr.core.common.facerecognition.Constants.NEXT_MATCH_DELAY
import com.bralatra.xhr.core.common.facerecognition.FaceOrientation
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.format
import com.bralatra.xhr.core.common.utils.getCurrentDate
import com.bralatra.xhr.core.common.voicecommand.VoiceCommands
import com.bralatra.xhr.core.domain.attendance.usecase.GetIsFirstClockingOfTheDayUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.GetSelfieAvailabilityDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase
import com.bralatra.xhr.core.domain.login.facelogin.FaceLoginUseCase
import com.bralatra.xhr.core.domain.login.facelogin.RunMatchingUtils
import com.bralatra.xhr.core.domain.shared.GetIsAutomaticTimeZoneEnabled
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.login.domain.FaceMatchingResult
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

/**
 * The base class gets a factory for the default FaceLoginUIState. This class writes state through
 * state.update, reads it through state.value or uiState.value, and sends every side effect to the
 * screen through dispatchIntent.
 */
@HiltViewModel
class FaceLoginViewModel @Inject constructor(
    private val faceLoginUseCase: FaceLoginUseCase,
    private val faceRecognitionModels: FaceRecognitionModels,
    private val appPreferences: AppPreferences,
    private val getIsFirstClockingOfTheDayUseCase: GetIsFirstClockingOfTheDayUseCase,
    private val markAttendanceClockInUseCase: MarkAttendanceClockInUseCase,
    private val getLatestClockInDetailsUseCase: GetLatestClockInDetailsUseCase,
    private val getSelfieAvailabilityDetailsUseCase: GetSelfieAvailabilityDetailsUseCase,
    private val getEmployeeDetailUseCase: GetEmployeeDetailUseCase,
    private val kioskWorkInitializer: KioskWorkInitializer,
    private val getIsAutomaticTimeZoneEnabled: GetIsAutomaticTimeZoneEnabled
) : KioskBaseViewModel<FaceLoginEvents, FaceLoginIntent, FaceLoginUIState>({ FaceLoginUIState() }) {

    // Starts as a default model and is replaced on each UpdateLocation event; markClockIn sends
    // whatever value is current, so a clock-in before any location update carries the default
    // model.
    private var locationDetails: LocationDetailsModel = LocationDetailsModel()

    // Launches its own coroutine in viewModelScope, so the collectLatest block that calls it
    // returns at once, and a newer matcher emission cancelling that block does not cancel the
    // clock-in already running.
    private fun markAttendance(employeeId: Int, selfieImage: Bitmap?) {

        viewModelScope.launch {

            // Taken before the first-clocking lookup, so the stored clock-in time and the later
            // attendance lookup in showLoginSuccess use the same instant.
            val clockInDate = getCurrentDate()

            when (val firstClockingOfTheDay = getIsFirstClockingOfTheDayUseCase(employeeId)) {
                is Resource.Failure -> {
                    viewModelScope.launch {
                        //show error dialog box
                        resetState()
                        dispatchIntent(FaceLoginIntent.ShowSlotNotAssignedError)
                    }
                }

                // On Loading nothing is dispatched, and no MatchNextFrame follows, so scanning
                // does not resume from this path.
                Resource.Loading -> Unit
                is Resource.Success -> {
                    val isFirstClockingOfTheDay = firstClockingOfTheDay.value
                    markClockIn(
                        employeeId = employeeId,
                        selfieImage = selfieImage,
                        isFirstClockOfTheDay = isFirstClockingOfTheDay,
                        clockInDate = clockInDate
                    )
                }
            }
        }
    }

    // Only the first clocking of the day is stored as a clock-in; any later clocking skips storage
    // and goes to showLoginSuccess with isClockIn false, which ends in AuthSuccessFull instead of
    // the clock-in dialog.
    private suspend fun markClockIn(
        employeeId: Int,
        selfieImage: Bitmap?,
        isFirstClockOfTheDay: Boolean,
        clockInDate: Date
    ) {
        if (isFirstClockOfTheDay.not()) {
            viewModelScope.launch {
                showLoginSuccess(
                    employeeId = employeeId,
                    date = clockInDate,
                    isClockIn = false,
                )
            }
            return
        }
        val isFirstDayClockInNeedSelfie =
            getSelfieAvailabilityDetailsUseCase.isFirstDayClockInNeedSelfie(
                employeeId = employeeId,
                forceApiCall = true
            )
        // The bitmap is passed on only when the selfie is required; otherwise it is recycled here,
        // so the same Bitmap from the event must not be drawn or read after this point.
        val selfie = if (isFirstDayClockInNeedSelfie) {
            selfieImage
        } else {
            BitmapUtils.recycleBitmap(selfieImage)
            null
        }

        // The clock-in is written to local storage first; sending it to the server is left to the
        // workers queued in the Success branch.
        when (val response = markAttendanceClockInUseCase.markKioskClockingToLocal(
            employeeId = employeeId,
            clockInTime = clockInDate,
            punchStatus = AttendancePunchStatus.In,
            locationDetails = locationDetails,
            selfieData = selfie,
        )) {
            is Resource.Failure -> {
                //show error dialog box
                viewModelScope.launch {
                    resetState()
                    dispatchIntent(FaceLoginIntent.ShowSlotNotAssignedError)
                }
            }

            Resource.Loading -> Unit
            is Resource.Success -> {
                // Launched separately so that queuing the workers below does not wait for the
                // NEXT_MATCH_DELAY pause inside showLoginSuccess.
                viewModelScope.launch {
                    showLoginSuccess(
                        employeeId = employeeId,
                        date = clockInDate,
                        isClockIn = true,
                    )
                }
                // The Success value is the local attendance entry id, which the workers receive as
                // entryId.
                val attendanceId = response.value
                // Workers are queued only if the connection is up at this moment; offline, the
                // entry stays in local storage and nothing in this class queues it later.
                if (InternetConnection.isInternetAvailable()) {
                    // The selfie worker is chosen exactly when a selfie was kept above, so the two
                    // branches stay consistent with the selfieData that was stored.
                    if (isFirstDayClockInNeedSelfie) {
                        kioskWorkInitializer.uploadSelfieAndClockInAttendanceWorker(
                            entryId = attendanceId
                        )
                    } else {
                        kioskWorkInitializer.clockInWorker(entryId = attendanceId)
                    }
                }
            }
        }
    }

    // Both lookups must succeed before any sound or dialog: an employee failure resets and resumes
    // matching, while an attendance failure shows the slot-not-assigned error. date must be the
    // clock-in instant so the lookup finds the same record.
    private suspend fun showLoginSuccess(employeeId: Int, date: Date, isClockIn: Boolean) {

        when (val employeeDetailResponse = getEmployeeDetailUseCase.getEmployeeDetail(employeeId)) {
            is Resource.Failure -> {
                resetState()
                dispatchIntent(FaceLoginIntent.MatchNextFrame)
            }

            Resource.Loading -> Unit
            is Resource.Success -> {


                when (val attendanceDetailsResponse =
                    getLatestClockInDetailsUseCase.getAttendanceDetails(
                        employeeId = employeeId,
                        date = date
                    )) {
                    is Resource.Failure -> {
                        //show error dialog box
                        viewModelScope.launch {
                            resetState()
                            dispatchIntent(FaceLoginIntent.ShowSlotNotAssignedError)
                        }
                    }

                    Resource.Loading -> Unit
                    is Resource.Success -> {
                        val attendanceDetail = attendanceDetailsResponse.value
                        val emp = employeeDetailResponse.value

                        // Both branches use the ClockIn voice command with the employee's display
                        // name, including sign-ins that store no clock-in.
                        val voiceCommand = VoiceCommands.ClockIn(employeeDetailResponse.value.displayName)
                        dispatchIntent(
                            FaceLoginIntent.RingAuthenticatedSound(
                                voiceCommand = voiceCommand
                            )
                        )
                        // The time shows as "hh:mm a", for example 09:05 AM; a null clockedTime
                        // becomes an empty string instead of failing.
                        if (isClockIn) {
                            dispatchIntent(
                                FaceLoginIntent.ShowClockInSuccess(
                                    name = emp.displayName,
                                    time = attendanceDetail.clockedTime?.format(
                                        formatter = "hh:mm a"
                                    ).orEmpty()
                                )
                            )
                            // The dialog stays up for NEXT_MATCH_DELAY, then it is dismissed, the
                            // state is reset and matching resumes, in that order, so the next face
                            // starts from fresh state.
                            delay(NEXT_MATCH_DELAY)
                            dispatchIntent(FaceLoginIntent.DismissDialog)
                            resetState()
                            dispatchIntent(FaceLoginIntent.MatchNextFrame)
                        } else {
                            // Waits 1000 ms after the sound intent and then dispatches
                            // AuthSuccessFull with the matched id; no reset or MatchNextFrame
                            // follows on this path.
                            delay(1000)
                            dispatchIntent(FaceLoginIntent.AuthSuccessFull(employeeId = employeeId))
                        }
                    }
                }
            }
        }
    }


    override fun dispatchEvent(events: FaceLoginEvents) {
        when (events) {
            is FaceLoginEvents.FaceDetected -> {
                // Face events are handled only while automatic time zone is enabled; otherwise the
                // frame is dropped and no MatchNextFrame is sent from here.
                if (getIsAutomaticTimeZoneEnabled()) {

                    // Past this check the orientation is Straight, so the matcher always receives
                    // isStraightFace true and isLeftFace false.
                    if (events.faceOrientation != FaceOrientation.Straight) {
                        dispatchIntent(FaceLoginIntent.MatchNextFrame)
                        return
                    }

                    viewModelScope.launch {

                        // collectLatest cancels the handling of an earlier result when a newer one
                        // arrives; the clock-in survives this because markAttendance runs in its
                        // own job.
                        faceLoginUseCase(
                            subjectEmbeddings = events.subjectEmbeddings,
                            thresholds = faceRecognitionModels.l2Threshold,
                            isStraightFace = events.faceOrientation == FaceOrientation.Straight,
                            isLeftFace = events.faceOrientation == FaceOrientation.Left
                        ).collectLatest { result ->
                            when (result) {
                                is FaceMatchingResult.FaceMatched -> {
                                    // Status becomes Success, and loginCodeState is then replaced
                                    // by a default-constructed ShowLoginCode, dropping the last
                                    // embedding and retry count held in the old one.
                                    state.update {
                                        it.copy(faceRecognisingStatus = FaceLoginStatus.Success)
                                    }
                                    state.update {
                                        it.copy(loginCodeState = ShowLoginCode())
                                    }
                                    markAttendance(
                                        employeeId = result.employeeId,
                                        selfieImage = events.selfieImage
                                    )
                                }

                                FaceMatchingResult.NoMatchFound -> {
                                    // Read uiState before state.update so we can compare subjectEmbeddings
                                    // against the last failed face to minimum L2 threshold.
                                    val lastEmbedding = uiState.value.loginCodeState.lastEmbeddingData
                                    // The first miss has no stored embedding, so it never counts
                                    // as stuck. Otherwise the L2 distance to the last failed
                                    // embedding is compared with minimumL2Threshold: with a
                                    // threshold of 0.5, a distance of 0.3 counts as the same face
                                    // and 0.8 as a new one.
                                    val sameFaceStuck = lastEmbedding != null && RunMatchingUtils.l2Norm(
                                        events.subjectEmbeddings.toFloatArray(),
                                        lastEmbedding.toFloatArray()
                                    ) < faceRecognitionModels.minimumL2Threshold //minimum-acceptable L2 distance

                                    // retryCount goes up only while the same face keeps failing
                                    // and drops to 0 when a different face shows. showLoginCodeOption
                                    // and the Error status read the count from before this update.
                                    // For example, a stored count of 10 becomes 11 here, and this
                                    // same update sets Error.
                                    state.update {
                                        it.copy(
                                            loginCodeState = it.loginCodeState.copy(
                                                lastEmbeddingData = events.subjectEmbeddings,
                                                retryCount = if (sameFaceStuck) it.loginCodeState.retryCount + 1 else 0,
                                                showLoginCodeOption = it.loginCodeState.retryCount >= MAX_RETRY_COUNT
                                            ),
                                            faceRecognisingStatus = if (it.loginCodeState.retryCount >= MAX_RETRY_COUNT) FaceLoginStatus.Error
                                            else FaceLoginStatus.Recognising
                                        )
                                    }
                                    // Matching resumes after every miss, including once Error is
                                    // set, so a later match can still succeed.
                                    dispatchIntent(FaceLoginIntent.MatchNextFrame)
                                }
                            }
                        }
                    }
                }
            }

            is FaceLoginEvents.UpdateLocation -> {
                // Coordinates are kept as strings in the model.
                val latitude = events.latitude.toString()
                val longitude = events.longitude.toString()
                val address = events.address
                // Address lines are read only when maxAddressLineIndex shows they exist, and a
                // null address or field becomes an empty string; for example, an index of 0 fills
                // only addressLine1.
                val addressLine1 =
                    if (address?.maxAddressLineIndex?.let { it >= 0 } == true) address.getAddressLine(
                        0
                    ) ?: "" else ""
                val addressLine2 =
                    if (address?.maxAddressLineIndex?.let { it >= 1 } == true) address.getAddressLine(
                        1
                    ) ?: "" else ""
                val countryCode =
                    address?.countryCode ?: ""
                val locality =
                    address?.locality ?: ""
                val adminArea =
                    address?.adminArea ?: ""
                val postalCode =
                    address?.postalCode ?: ""

                // The Android address fields map onto the model: locality to city, adminArea to
                // state, postalCode to zip.
                locationDetails = LocationDetailsModel(
                    addressLine1 = addressLine1,
                    addressLine2 = addressLine2,
                    countryCode = countryCode,
                    city = locality,
                    state = adminArea,
                    zip = postalCode,
                    latitude = latitude,
                    longitude = longitude,
                )
                // The JSON copy goes to kioskLastAccessLocation in preferences, while clock-ins
                // read the in-memory locationDetails.
                val json = locationDetails.toJsonString()
                appPreferences.kioskLastAccessLocation = json
            }

            FaceLoginEvents.UseLoginCodeClicked -> {
                resetState()
            }

            is FaceLoginEvents.ShowFaceAlignedInfo -> {
                // Like face matching, this depends on automatic time zone. An Error status is not
                // overwritten by alignment hints, so the error stays visible until a reset or the
                // next matcher update.
                if (getIsAutomaticTimeZoneEnabled()) {
                    if (state.value.faceRecognisingStatus != FaceLoginStatus.Error) {
                        state.update {
                            it.copy(
                                faceRecognisingStatus = if (events.showFaceAlignInfo) FaceLoginStatus.AlignYourFaceCenter
                                else FaceLoginStatus.Recognising
                            )
                        }
                    }
                }
            }

            is FaceLoginEvents.FaceNotAligned -> {
                // Unlike the other face events, this one does not check the time-zone setting; a
                // face cut off at the top shows FaceTiltUp, otherwise FaceTiltDown.
                if (state.value.faceRecognisingStatus != FaceLoginStatus.Error) {
                    state.update {
                        it.copy(
                            faceRecognisingStatus = if (events.alignmentMissingFromTop) FaceLoginStatus.FaceTiltUp
                            else FaceLoginStatus.FaceTiltDown
                        )
                    }
                }
            }

            FaceLoginEvents.ResetState -> {
               resetState()
            }
        }

    }
}
