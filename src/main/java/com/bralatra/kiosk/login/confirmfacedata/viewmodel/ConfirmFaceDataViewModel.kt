/*
 * Drives the kiosk screen where an employee confirms captured face images: it loads the profile,
 * registers the face embeddings, uploads the images and records the returned file locations with a
 * location. A RegisterFace event starts a chain of registration, then uploadFaceImages, then
 * updateFaceIds. Each step runs only on Success of the one before and ends in
 * faceUpdatedSuccessfully, or in errorOccurred at any failure. The faceDataUpdated flag and
 * locationData are shared between events, so unless GetProfileData and UpdateLocation come before
 * RegisterFace, their defaults are used. UI state changes go through state.update, and one-off
 * effects go out as intents.
 */
package com.bralatra.kiosk.login.confirmfacedata.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralatra.facerecognition.detection.FaceRecognitionModels
import com.bralatra.kiosk.login.confirmfacedata.action.ConfirmFaceDataEvents
import com.bralatra.kiosk.login.confirmfacedata.action.ConfirmFaceDataIntent
import com.bralatra.kiosk.login.confirmfacedata.state.ConfirmFaceDataUIState
import com.bralatra.xhr.core.common.constants.SupportedFormats
import com.bralatra.xhr.core.common.facerecognition.FaceBitmapUtils.Companion.straightData
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase
import com.bralatra.xhr.core.domain.login.faceregister.FaceRegistrationUseCase
import com.bralatra.xhr.core.domain.login.faceregister.UpdateFaceIdsUseCase
import com.bralatra.xhr.core.domain.shared.UploadDocument
import com.bralatra.xhr.core.model.shared.LocationDetailsModel
import com.bralatra.xhr.core.model.shared.enums.UploadType
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.kiosk.viewmodel.KioskBaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Hilt supplies the dependencies, and the base class gets a factory that builds the default
 * ConfirmFaceDataUIState as the starting state.
 */
@HiltViewModel
class ConfirmFaceDataViewModel @Inject constructor(
    @ApplicationContext private val application: Context,
    appPreferences: AppPreferences,
    private val faceRegistrationUseCase: FaceRegistrationUseCase,
    private val faceRecognitionModels: FaceRecognitionModels,
    private val getEmployeeDetailsByIdUseCase: GetEmployeeDetailUseCase,
    private val uploadDocument: UploadDocument,
    private val updateFaceData: UpdateFaceIdsUseCase,
) : KioskBaseViewModel<ConfirmFaceDataEvents, ConfirmFaceDataIntent, ConfirmFaceDataUIState>({ ConfirmFaceDataUIState() }) {

    // Starts from the location saved in preferences as JSON, or an empty LocationDetailsModel when
    // none is saved. An UpdateLocation event replaces it, and updateFaceIds sends whatever value
    // it holds at that moment.
    var locationData: LocationDetailsModel = appPreferences.kioskLastAccessLocation
        ?.let { Gson().fromJson<LocationDetailsModel>(it, object : TypeToken<LocationDetailsModel>() {}.type) }
        ?: LocationDetailsModel()

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    // Upload category passed with every face image request made in uploadFaceImages.
    private val faceRegistrationUploadType = UploadType.FaceRegistration.type

    // Taken from the latest successful profile load and passed to the progress and success
    // intents; it stays false until a profile Success arrives.
    private var faceDataUpdated = false

    // Common failure path for every step: it shows the capture-again option and dismisses progress
    // in a new coroutine, so callers that don't suspend can use it.
    private fun errorOccurred() {
        viewModelScope.launch {
            showCaptureAgain(true)
            dispatchIntent(ConfirmFaceDataIntent.DismissProgress)
        }
    }

    // Runs in its own coroutine, so it returns at once; the one-second delay keeps the success
    // dialog up before RedirectFurther moves on.
    private suspend fun faceUpdatedSuccessfully() {
        viewModelScope.launch {
            dispatchIntent(ConfirmFaceDataIntent.DismissProgress)
            dispatchIntent(ConfirmFaceDataIntent.ShowSuccessDialog(faceDataUpdated))
            delay(1000)
            dispatchIntent(ConfirmFaceDataIntent.RedirectFurther)
        }
    }

    override fun dispatchEvent(events: ConfirmFaceDataEvents) {
        when (events) {
            is ConfirmFaceDataEvents.RegisterFace -> {
                // Progress and hiding capture-again run in a coroutine separate from registration,
                // so the use-case call does not wait on these intents.
                viewModelScope.launch {
                    dispatchIntent(ConfirmFaceDataIntent.ShowAddFaceProgress(faceDataUpdated))
                    showCaptureAgain(false)
                }
                viewModelScope.launch {
                    // Only a Success emission moves on to uploading, Loading is ignored and
                    // Failure ends the chain. Because uploadFaceImages launches into
                    // viewModelScope, a newer emission cancelling this collectLatest block does
                    // not cancel an upload already started.
                    faceRegistrationUseCase.invoke(
                        events.employeeId,
                        events.localPath,
                        events.embeddings,
                        faceRecognitionModels.name
                    ).collectLatest { result ->
                        when (result) {
                            is Resource.Success -> {
                                uploadFaceImages(events.employeeId, events.localPath, events.addedBy)
                            }

                            is Resource.Failure -> {
                                errorOccurred()
                            }

                            Resource.Loading -> Unit
                        }
                    }
                }
            }

            is ConfirmFaceDataEvents.UpdateLocation -> {
                val latitude = events.latitude.toString()
                val longitude = events.longitude.toString()
                with(events.address) {
                    // Elvis binds tighter than >=, so a null address gives -1 and both lines stay
                    // empty. With maxAddressLineIndex 0 only addressLine1 is filled, and with 1 or
                    // more both are. Coordinates are kept as strings, and missing address fields
                    // become empty strings.
                    locationData = LocationDetailsModel(
                        addressLine1 = if (this?.maxAddressLineIndex ?: -1 >= 0) this?.getAddressLine(0) ?: "" else "",
                        addressLine2 = if (this?.maxAddressLineIndex ?: -1 >= 1) this?.getAddressLine(1) ?: "" else "",
                        countryCode = this?.countryCode ?: "",
                        city = this?.locality ?: "",
                        state = this?.adminArea ?: "",
                        zip = this?.postalCode ?: "",
                        latitude = latitude,
                        longitude = longitude,
                    )
                }
            }

            is ConfirmFaceDataEvents.GetProfileData -> {
                // Shows the employee id and picture at once, before the detail stream returns
                // anything.
                state.update {
                    it.copy(
                        employeeDetails = it.employeeDetails.copy(
                            employeeId = events.employeeId
                        ),
                        displayPicture = events.localPath.straightData
                    )
                }

                viewModelScope.launch {
                    // Each Success emission overwrites name, designation (from jobTitle) and the
                    // face flag. The faceDataUpdated field is set inside the update lambda, so it
                    // matches what was written into the state.
                    getEmployeeDetailsByIdUseCase.getEmployeeDetailStream(events.employeeId)
                        .collectLatest { result ->
                            when (result) {
                                is Resource.Success -> {
                                    val employeeDetails = result.value
                                    state.update {
                                        faceDataUpdated = employeeDetails.isFaceDataUpdated
                                        it.copy(
                                            employeeDetails = it.employeeDetails.copy(
                                                displayName = employeeDetails.displayName,
                                                designation = employeeDetails.jobTitle,
                                                isFaceUpdated = employeeDetails.isFaceDataUpdated
                                            ),
                                        )
                                    }
                                }

                                is Resource.Failure -> {
                                    errorOccurred()
                                }

                                Resource.Loading -> Unit
                            }
                        }
                }
            }

            is ConfirmFaceDataEvents.UpdateNetworkState -> {
                state.update { state ->
                    // Confirming uploads the faces, so it is enabled only while online.
                    state.copy(enabledConfirm = events.isNetworkAvailable)
                }
            }
        }
    }


    // Sends all images in one call. On Success the returned locations become the face ids in the
    // order returned, with null ones as empty strings. A failure shows capture-again and does not
    // retry.
    private suspend fun uploadFaceImages(employeeId: Int, imagePaths: List<String>, addedBy: Int) {
        viewModelScope.launch {
            val result = uploadDocument.invoke(faceRegistrationUploadType, getAttachment(imagePaths))
            when (result) {
                is Resource.Success -> {
                    updateFaceIds(employeeId, result.value.map { it.location.orEmpty() }.toTypedArray(), addedBy)
                }

                is Resource.Failure -> {
                    errorOccurred()
                }

                Resource.Loading -> Unit
            }
        }
    }

    // Records the uploaded locations with the current locationData and addedBy. A Success carrying
    // false is handled like a failure, so only true reaches the success dialog.
    private suspend fun updateFaceIds(employeeId: Int, faceIds: Array<String>, addedBy: Int) {
        viewModelScope.launch {
            val result =
                updateFaceData.invoke(employeeId, faceIds.toList(), locationData, addedBy)

            when (result) {
                is Resource.Success -> {
                    val isSuccess = result.value
                    if (isSuccess) {
                        faceUpdatedSuccessfully()
                    } else {
                        errorOccurred()
                    }
                }

                is Resource.Failure -> {
                    errorOccurred()
                }

                Resource.Loading -> Unit
            }
        }
    }

    // Builds one form part named file per path, keeping input order, and an empty list gives no
    // parts. For face1.jpg the extension is jpg, so the type is images/jpg when an entry of
    // SupportedFormats.images occurs in jpg, else documents/jpg. A null extension makes
    // getContentType pick documents and is appended as the text null.
    private fun getAttachment(imagePaths: List<String>): List<MultipartBody.Part> {
        val parts = arrayListOf<MultipartBody.Part>()
        imagePaths.map { path ->
            val file = File(path)
            // file.toUri() and Uri.fromFile both give a file-scheme Uri, so both calls take the
            // extension-from-path branch of getFileType.
            val contentType =
                getContentType(getFileType(application, file.toUri())).plus("/")
                    .plus(getFileType(application, Uri.fromFile(file)))
            val body = file.asRequestBody(contentType.toMediaType())
            parts.add(MultipartBody.Part.createFormData("file", file.name, body))
        }
        return parts
    }

    // Set false when registration starts and true on any failure, so the retake option shows only
    // after something went wrong.
    private fun showCaptureAgain(captureAgain: Boolean) {
        state.update {
            it.copy(showCaptureAgain = captureAgain)
        }
    }

    companion object {
        /**
         * Content Uris are resolved through the ContentResolver's MIME type and mapped back to an
         * extension, and any other scheme takes the extension from the Uri text. Either branch can
         * give null or empty when no extension is known.
         */
        private fun getFileType(context: Context, uri: Uri): String? {
            return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                val mime = MimeTypeMap.getSingleton()
                mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
            } else {
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            }
        }

        private fun getContentType(fileType: String?): String {
            return when {
                // Matching checks whether the extension contains an entry, and a null fileType
                // never matches, so it falls to documents.
                SupportedFormats.images.any { fileType?.contains(it) == true } -> "images"
                else -> "documents"
            }
        }
    }


}
