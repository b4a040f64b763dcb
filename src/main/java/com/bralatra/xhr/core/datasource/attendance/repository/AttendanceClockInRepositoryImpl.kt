/*
 * Saves attendance data locally first, then pushes it to the server and marks the stored rows as
 * synced once the upload succeeds. It handles three kinds of data: adjustment entries, kiosk
 * clock-in/out entries and regularisation requests. Adjustments and regularisations are uploaded
 * right after saving, but only when internet is available. Kiosk clockings are saved by one call
 * and uploaded later by another call that takes the returned entry id. A selfie is compressed and
 * stored on disk, keyed by entry id, and its local copy is deleted once the server attachment is
 * recorded against the row.
 */
package com.bralatra.xhr.core.datasource.attendance.repository

import android.graphics.Bitmap
import com.bralatra.xhr.core.common.connection.InternetConnection
import com.bralatra.xhr.core.common.facerecognition.SelfieBitmapUtils
import com.bralatra.xhr.core.common.utils.ImageCompressor
import com.bralatra.xhr.core.common.utils.Resource
import com.bralatra.xhr.core.common.utils.RowNotInserted
import com.bralatra.xhr.core.common.utils.SlotNotAssigned
import com.bralatra.xhr.core.common.utils.removeMilliAndSecond
import com.bralatra.xhr.core.common.utils.removeTime
import com.bralatra.xhr.core.database.attendance.dao.AttendanceRequestDao
import com.bralatra.xhr.core.database.attendance.dao.KioskEmployeeClockInDetailsDao
import com.bralatra.xhr.core.database.attendance.dao.KioskShiftAndWeekOffDao
import com.bralatra.xhr.core.datasource.attendance.mapper.buildAdjustmentEntity
import com.bralatra.xhr.core.datasource.attendance.mapper.buildClockingEntity
import com.bralatra.xhr.core.datasource.attendance.mapper.buildRegularisationEntity
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToAdjustmentRequest
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToClockingRequest
import com.bralatra.xhr.core.datasource.attendance.mapper.mapToRegularisationRequest
import com.bralatra.xhr.core.datasource.di.IODispatcher
import com.bralatra.xhr.core.model.attendance.constant.AttendanceRequestStatus
import com.bralatra.xhr.core.model.attendance.domain.ClockEntry
import com.bralatra.xhr.core.model.attendance.response.Attachment
import com.bralatra.xhr.core.model.attendance.response.AttendancePunchStatus
import com.bralatra.xhr.core.model.attendance.response.ManualClockinType
import com.bralatra.xhr.core.model.login.data.request.LastLocationDetails
import com.bralatra.xhr.core.model.shared.enums.AttendanceRequestType
import com.bralatra.xhr.core.network.EmployeeAttendanceApi
import com.bralatra.xhr.core.network.SafeApiCall
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import java.io.File
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Singleton, so every caller shares one instance. Each public suspend method switches to the
 * injected IO dispatcher before touching the DAOs or the API.
 */
@Singleton
class AttendanceClockInRepositoryImpl @Inject constructor(
    val appPreferences: AppPreferences,
    private val kioskAttendanceDao: KioskEmployeeClockInDetailsDao,
    private val attendanceRequestDao: AttendanceRequestDao,
    @param:IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val selfieBitmapUtils: SelfieBitmapUtils,
    private val employeeAttendanceApi: EmployeeAttendanceApi,
    private val imageCompressor: ImageCompressor,
    private val kioskShiftAndWeekOffDao: KioskShiftAndWeekOffDao
) : AttendanceClockInRepository, SafeApiCall {

    /**
     * Private upload step for clockAdjustmentEntry. It returns nothing, so the caller never learns
     * whether the upload worked. On failure the rows are simply left unmarked.
     */
    private suspend fun saveAttendanceAdjustment(employeeId: Int, attendanceDate: Date) {
        // The date is stripped of its time so that every adjustment entry on that calendar day
        // matches, whatever hour it was recorded.
        val entriesToSync = kioskAttendanceDao.getAdjustmentEntries(
            employeeId = employeeId,
            attendanceDate = attendanceDate.removeTime(),
            adjustmentPremiseName = "Attendance Adjustment"
        )

        // No matching entries means no network call at all.
        if (entriesToSync.isEmpty()) {
            return
        }

        // Every adjustment for the day goes in one request, so the server receives the day's set
        // together.
        val response = safeApiCall {
            employeeAttendanceApi.saveAttendance(
                employeeId = employeeId.toString(),
                request = entriesToSync.mapToAdjustmentRequest(employeeId, attendanceDate)
            )
        }

        if (response is Resource.Success) {
            // Rows are marked synced only after a successful response, using the same ids that
            // were just sent.
            val entryIds = entriesToSync.map { it.entryId }
            kioskAttendanceDao.markEntriesAsSynced(entryIds)
        }

    }

    /**
     * Returns Success(true) only if every ClockEntry was written. A single failed insert or update
     * makes the whole call a RowNotInserted failure.
     */
    override suspend fun clockAdjustmentEntry(
        employeeId: Int,
        createdOrMarkedBy: Int,
        attendanceDate: Date,
        adjustments: ArrayList<ClockEntry>
    ): Resource<Boolean> {
        return withContext(ioDispatcher) {
            val results = adjustments.map {
                val entry = buildAdjustmentEntity(
                    tenantId = appPreferences.tenantId,
                    employeeId = employeeId,
                    createdOrMarkedBy = createdOrMarkedBy,
                    it,
                    attendanceDate = attendanceDate

                )

                // A null entryId means the entry is new and must be inserted. An insert result of
                // -1 counts as failure.
                if (it.entryId == null) {
                    val id = kioskAttendanceDao.attendanceEntry(entry)
                    id != -1L

                } else {
                    // Existing entries reuse their id so the update replaces that row. Zero
                    // affected rows counts as failure.
                    val entryToUpdate = entry.copy(entryId = it.entryId!!)
                    val result = kioskAttendanceDao.updateEntry(entryToUpdate)
                    result != 0

                }

            }

            // The upload runs before the results are checked, so rows that were written are still
            // pushed even when others failed. Example: three adjustments where only the second
            // insert returns -1 give results [true, false, true]. Two rows are uploaded, and the
            // call still returns Failure.
            if (InternetConnection.isInternetAvailable()) {
                saveAttendanceAdjustment(employeeId, attendanceDate)
            }

            if (results.all { it }) {
                Resource.Success(true)
            } else {
                Resource.Failure(false, throwable = RowNotInserted())
            }
        }
    }

    /**
     * Returns the new local row id on success. The server upload happens separately, in
     * clockKioskClockingEntryToServer.
     */
    override suspend fun clockKioskClockingEntry(
        employeeId: Int,
        manualClockInType: ManualClockinType,
        punchStatus: AttendancePunchStatus,
        originalClockInTime: Date,
        location: LastLocationDetails,
        selfieData: Bitmap?,
    ): Resource<Long> {
        return withContext(ioDispatcher) {
            // The shift slot is looked up for the punch time with milliseconds and seconds
            // removed.
            val weekDayShift = kioskShiftAndWeekOffDao.getShiftDetails(
                tenantId = appPreferences.tenantId,
                employeeId = employeeId,
                dateAndTime = originalClockInTime.removeMilliAndSecond()
            )

            // With no shift slot for that time, nothing is stored and SlotNotAssigned is returned.
            if (weekDayShift == null) {
                return@withContext Resource.Failure(false, throwable = SlotNotAssigned())
            }

            // A null insert result is treated the same as -1, so there is one failure value to
            // check below.
            val entryId = kioskAttendanceDao.attendanceEntry(
                buildClockingEntity(
                    tenantId = appPreferences.tenantId,
                    employeeId = employeeId,
                    manualClockInType = manualClockInType,
                    punchStatus = punchStatus,
                    originalClockInTime = originalClockInTime,
                    shiftTime = weekDayShift,
                    location = location
                )
            ) ?: -1L

            // The selfie is saved only after a row exists, because its file and the stored path
            // are both keyed by entryId.
            selfieData?.takeIf { entryId != -1L }?.let {
                val compressed = imageCompressor.compressImage(bitmap = it)
                val localPath = selfieBitmapUtils.saveSelfieToLocalPath(
                    entryId = entryId.toString(),
                    image = compressed
                )

                kioskAttendanceDao.updateSelfieLocalPath(
                    selfiePath = localPath,
                    entryId = entryId
                )
            }



            // The result depends only on the row insert, not on whether the selfie was saved.
            if (entryId == -1L) {
                Resource.Failure(false, throwable = RowNotInserted())

            } else {
                Resource.Success(entryId)
            }
        }
    }

    /**
     * Clears the stored path only after the file is found and deleted. If the file is already
     * gone, the path stays on the row.
     */
    private suspend fun deleteSelfieFromLocalStorage(entryId: Long) {
        val entry = kioskAttendanceDao.getAttendanceEntry(entryId = entryId) ?: return
        val selfieLocalPath = entry.selfieLocalPath
        if (selfieLocalPath != null) {
            val file = File(selfieLocalPath)
            if (file.exists()) {
                file.delete()
                kioskAttendanceDao.updateSelfieLocalPath(
                    selfiePath = null,
                    entryId = entryId
                )
            }
        }
    }

    /**
     * Records server attachments against local entries, then frees the on-disk selfie for each
     * entry that was updated.
     */
    override suspend fun updateSelfieLocally(entries: List<Pair<Long, Attachment>>) {
        withContext(ioDispatcher) {
            entries.forEach { (entryId, attachment) ->
                val rows = kioskAttendanceDao.updateSelfieId(
                    entryId = entryId,
                    attachment = attachment
                )

                // The local file is deleted only when exactly one row took the attachment, so a
                // missing or ambiguous entry keeps its selfie.
                if (rows == 1) {
                    deleteSelfieFromLocalStorage(entryId = entryId)
                }
            }
        }
    }

    /**
     * Uploads one stored clocking entry. A missing row gives a NullPointerException failure
     * without any network call.
     */
    override suspend fun clockKioskClockingEntryToServer(entryId: Long): Resource<Boolean> {
        return withContext(ioDispatcher) {
            val entry = kioskAttendanceDao.getAttendanceEntry(entryId)

            if (entry == null) {
                return@withContext Resource.Failure(false, throwable = NullPointerException())
            }

            val request = entry.mapToClockingRequest()

            // The stored status is compared with the In ordinal. Every other status goes to the
            // clock-out endpoint, so reordering AttendancePunchStatus would change the routing of
            // stored rows.
            val response = if (entry.originalPunchStatus != AttendancePunchStatus.In.ordinal) {
                safeApiCall {
                    employeeAttendanceApi.markKioskAttendanceClockOut(
                        employeeId = entry.employeeId,
                        details = request
                    )
                }
            } else {
                safeApiCall {
                    employeeAttendanceApi.markKioskAttendanceClockIn(
                        employeeId = entry.employeeId,
                        details = request
                    )
                }
            }


            // The API response is returned unchanged. Only a success marks the row synced.
            if (response is Resource.Success) {
                kioskAttendanceDao.markEntryAsSynced(entryId)
            }
            response
        }
    }

    /**
     * Returns the local request id. The outcome of the optional sync is ignored, so a failed
     * upload still gives Success.
     */
    override suspend fun regulariseAttendance(
        employeeId: Int,
        createdOrMarkedBy: Int,
        attendanceDate: Date,
        attendanceRequestType: AttendanceRequestType,
        attendanceRequestStatus: AttendanceRequestStatus
    ): Resource<Long> {
        return withContext(ioDispatcher) {
            val entryId = attendanceRequestDao.attendanceEntry(
                buildRegularisationEntity(
                    tenantId = appPreferences.tenantId,
                    employeeId = employeeId,
                    createdOrMarkedBy = createdOrMarkedBy,
                    attendanceDate = attendanceDate,
                    attendanceRequestType = attendanceRequestType,
                    attendanceRequestStatus = attendanceRequestStatus
                )
            ) ?: -1L

            if (InternetConnection.isInternetAvailable()) {
                syncRegularisation(entryId = entryId)
            }

            // -1 comes either from a failed insert or from a null insert result.
            if (entryId == -1L) {
                Resource.Failure(false, throwable = RowNotInserted())

            } else {
                Resource.Success(entryId)
            }
        }
    }

    /**
     * Sends one stored regularisation request and returns Success(true) once it is marked synced.
     * A Failure response is passed through unchanged.
     */
    private suspend fun syncRegularisation(entryId: Long): Resource<Boolean> {
        return withContext(ioDispatcher) {
            val entry = attendanceRequestDao.getAttendanceEntry(entryId)
            if (entry == null) {
                return@withContext Resource.Failure(false, throwable = NullPointerException("Attendance entry not found"))
            }

            val response = safeApiCall {
                employeeAttendanceApi.saveAttendance(
                    employeeId = entry.employeeId.toString(),
                    request = entry.mapToRegularisationRequest()
                )
            }

            when (response) {
                is Resource.Failure -> {
                    // A request already present on the server counts as synced
                    val errorMessage = response.message
                    // This is a case-insensitive substring match on the server's message text, so
                    // any change to that wording stops this case from being recognised.
                    if (errorMessage != null && errorMessage.contains(
                            "Regularization request is already present for selected date",
                            ignoreCase = true
                        )
                    ) {
                        attendanceRequestDao.markEntryAsSynced(entry.entryId)
                    }
                    response
                }

                // Loading is passed through without marking the row.
                Resource.Loading -> Resource.Loading

                is Resource.Success -> {
                    // The row is marked synced before success is reported, so an entry that
                    // uploads is not sent again as unsynced.
                    attendanceRequestDao.markEntryAsSynced(entryId)
                    Resource.Success(true)
                }
            }
        }
    }
}
