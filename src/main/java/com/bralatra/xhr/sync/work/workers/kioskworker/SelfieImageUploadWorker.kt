/*
 * Uploads the selfie stored for one clock entry and records the server's attachment against that
 * entry in the local database. doWork first tries to run in the foreground with a remote-clocking
 * notification, then reads entry_id from the input and looks up the selfie's local path. The file
 * is sent as a single multipart part whose media type comes from its extension. The first
 * attachment in the response is then saved locally. Each path inside the shown methods returns
 * Result.success, and only the saved case puts entry_id in the output.
 */
package com.bralatra.xhr.sync.work.workers.kioskworker

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.bralatra.xhr.core.common.constants.SupportedFormats
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.attendance.usecase.GetClockEntryDetailsUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.UpdateSelfieInLocalDbUseCase
import com.bralatra.xhr.core.domain.shared.UploadDocument
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.shared.enums.UploadType
import com.bralatra.xhr.core.notification.KioskNotificationChannels
import com.bralatra.xhr.sync.work.R
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltWorker
class SelfieImageUploadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val uploadDocument: UploadDocument,
    private val getClockEntryDetailsUseCase: GetClockEntryDetailsUseCase,
    private val updateSelfieIdInLocalDbUseCase: UpdateSelfieInLocalDbUseCase,
    private val foregroundInfo: ForegroundNotificationHelper) :
    CoroutineWorker(
        context,
        workerParameters
    ) {

    /**
     * Upload category sent with every upload from this worker.
     */
    private val attendanceLogUploadType = UploadType.AttendanceLog.type

    companion object {
        /**
         * Content URIs get their extension from the resolver's MIME type, while any other URI
         * takes it from the URI text. Since uploadImage always passes a file URI, a path ending in
         * "selfie.jpg" yields "jpg".
         */
        private fun getFileType(context: Context, uri: Uri): String? {
            return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val mime = MimeTypeMap.getSingleton()
                mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
            } else {
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            }
        }

        /**
         * An extension counts as an image when it contains any listed image format. For example,
         * if the list holds "jpg", then "jpg" gives "images". A null or unmatched extension gives
         * "documents".
         */
        private fun getContentType(extension: String?): String {
            val imageExt = SupportedFormats.images
            return if (extension != null && imageExt.any { extension.contains(it) }) {
                "images"
            } else {
                "documents"
            }
        }
    }

    override suspend fun doWork(): Result {
        // Running in the foreground is best effort; the upload proceeds either way.
        try {
            setForeground(getForegroundInfo())
        } catch (_: Exception) {
        }
        // A missing entry_id reads as 0 and is passed to the lookup unchanged.
        val entryId = inputData.getLong("entry_id", 0)
        // If the lookup does not succeed, for example when no local path is stored, the work ends
        // as success without uploading.
        return when (val selfie = getClockEntryDetailsUseCase.getSelfieLocalPath(entryId)) {
            is Resource.Success -> uploadImage(selfie.value, entryId)
            else -> Result.success()
        }
    }

    private suspend fun uploadImage(selfie: String, entryId: Long): Result {
        val parts = ArrayList<MultipartBody.Part>()
        // The list holds exactly one path, so this loop adds exactly one part.
        arrayListOf(selfie).map { path ->
            val file = File(path)
            val fileUri = Uri.fromFile(file)
            parts.add(
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody(
                        (getContentType(getFileType(context, fileUri)) + "/" + getFileType(
                            context,
                            Uri.fromFile(file)
                        )).toMediaType()
                    )
                )
            )
        }
        // A failed upload, or one that returns no attachments, still ends as success with no
        // output data.
        return uploadDocument(attendanceLogUploadType, parts).let { response ->
            return when (response) {
                is Resource.Success -> {
                    if (response.value.isNotEmpty()) {
                        updateLocalDbWithSelfie(
                            response.value[0], entryId
                        )
                    } else Result.success()
                }

                else -> Result.success()
            }
        }
    }

    private suspend fun updateLocalDbWithSelfie(
        attachment: Attachment, entryId: Long
    ): Result {
        // Links the entry id to the attachment the server returned for the uploaded selfie.
        updateSelfieIdInLocalDbUseCase(listOf(Pair(entryId, attachment)))
        // Puts entry_id in the output so that work reading this result can tell which entry was
        // updated.
        return Result.success(Data.Builder().putLong("entry_id", entryId).build())
    }

    /**
     * doWork passes this to setForeground, and WorkManager can also request it when it needs a
     * foreground notification.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return foregroundInfo.getForegroundInfo(
            KioskNotificationChannels.RemoteClocking,
            ContextCompat.getString(context, R.string.sync_work_remote_clocking_in_progress)
        )
    }
}
