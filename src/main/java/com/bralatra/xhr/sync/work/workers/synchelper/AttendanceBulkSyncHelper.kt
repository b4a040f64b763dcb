package com.bralatra.xhr.sync.work.workers.synchelper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.bralatra.xhr.core.common.constants.SupportedFormats
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskUnsyncedEntriesUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.KioskAttendanceBulkSyncUseCase
import com.bralatra.xhr.core.domain.attendance.usecase.UpdateSelfieInLocalDbUseCase
import com.bralatra.xhr.core.domain.shared.UploadDocument
import com.bralatra.xhr.core.model.attendance.domain.KioskAttendanceEntries
import com.bralatra.xhr.core.model.shared.enums.UploadType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Utility class for bulk synchronization of attendance data and selfie images.
 */
@Singleton
class AttendanceBulkSyncHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getKioskUnsyncedEntriesUseCase: GetKioskUnsyncedEntriesUseCase,
    private val uploadDocument: UploadDocument,
    private val updateSelfieInLocalDbUseCase: UpdateSelfieInLocalDbUseCase,
    private val attendanceBulkSyncUseCase: KioskAttendanceBulkSyncUseCase
) {

    /**
     * Counts restarts from the first page after an empty fetch. It is reset when a run gives up, so
     * with MAX_RETRY = 1 each run restarts at most twice.
     */
    private var retryCount: Int = 0
    /**
     * Queue of entries whose selfies still need uploading. uploadSelfieImages drains it in chunks,
     * and it is cleared after each page.
     */
    private val pendingSelfieEntries = arrayListOf<KioskAttendanceEntries>()

    /**
     * Syncs attendance entries with the backend server.
     *
     * @param entries List of unsynced attendance entries.
     */
    private suspend fun bulkSyncAttendanceData(entries: List<KioskAttendanceEntries>) {
        val entryIds = entries.map { it.entryId }
        attendanceBulkSyncUseCase.syncAttendanceEntries(entryIds)
    }

    /**
     * Uploads selfie images for attendance entries.
     */
    private suspend fun uploadSelfieImages() {
        // Recurses once per chunk. For example, 25 queued selfies give uploads of 10, 10 and 5,
        // then an empty call that stops.
        val next = pendingSelfieEntries.take(SELFIE_CHUNK_SIZE)
        if (next.isEmpty()) return

        val paths = next.map { it.selfieLocalPath.orEmpty() }
        val attachments = getAttachment(context, paths)

        when (val result = uploadDocument(ATTENDANCE_LOG_TYPE, attachments)) {
            is Resource.Success -> {
                val ids = next.map { it.entryId }
                // Pairs entry IDs with upload results by position. zip stops at the shorter list.
                updateSelfieInLocalDbUseCase(ids.zip(result.value))
            }
            else -> Unit
        }

        // Runs on failure too, so a failed chunk leaves the queue and is not retried in this pass.
        pendingSelfieEntries.removeAll(next.toSet())
        uploadSelfieImages() // recursive upload
    }

    /**
     * Processes unsynced attendance entries in chunks (paginated).
     * Performs selfie upload and bulk sync.
     *
     * @param limit Max number of records to process per batch.
     * @param lastProcessedId ID of the last processed record.
     */
    suspend fun syncAttendanceData(limit: Int, lastProcessedId: Long) {
        // A lastProcessedId of 0 starts from the first page. Each later page starts after the last
        // entryId of the previous one.
        val entries = getKioskUnsyncedEntriesUseCase.getAttendanceEntries(limit, lastProcessedId)
        if (entries.isEmpty()) {
            if (retryCount > MAX_RETRY) {
                retryCount = 0
                return
            }
            retryCount++
            return syncAttendanceData(limit, 0L)
        }

        // Step 1: Pick entries with selfies
        pendingSelfieEntries.addAll(entries.filter { !it.selfieLocalPath.isNullOrBlank() })

        // Step 2: Upload all selfie images (recursion inside handles this)
        uploadSelfieImages()

        // Step 3: Final cleanup (safety)
        pendingSelfieEntries.clear()

        // Step 4: Sync attendance with backend
        bulkSyncAttendanceData(entries)

        // Step 5: Process next page
        syncAttendanceData(limit, entries.last().entryId)
    }

    companion object {
        private val ATTENDANCE_LOG_TYPE = UploadType.AttendanceLog.type
        const val MAX_RETRY = 1
        const val SELFIE_CHUNK_SIZE = 10

        private fun getFileExtension(context: Context, file: Uri): String? {
            return if (file.scheme == ContentResolver.SCHEME_CONTENT) {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(file))
            } else {
                MimeTypeMap.getFileExtensionFromUrl(file.toString())
            }
        }

        private fun getAttachment(context: Context, filePaths: List<String>): List<MultipartBody.Part> {
            return filePaths.map { path ->
                val imagePath = File(path)
                // Uri.fromFile gives a file-scheme URI, so the extension comes from the path text,
                // not the content resolver.
                val fileExtension = getFileExtension(context, Uri.fromFile(imagePath))
                val isImage =
                    SupportedFormats.images.any { fileExtension?.contains(it) == true }
                val typePrefix = if (isImage) "images" else "documents"
                val ext = fileExtension.takeUnless { it.isNullOrEmpty() } ?: "octet-stream"

                MultipartBody.Part.createFormData(
                    "file",
                    imagePath.name,
                    imagePath.asRequestBody("$typePrefix/$ext".toMediaType())
                )
            }
        }
    }
}
