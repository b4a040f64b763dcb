/*
 * Schedules the kiosk's background sync jobs with WorkManager, one method per job, under unique
 * names so that repeated calls don't stack up. Every request needs a connected network.
 * Reference-data jobs keep any existing run, while per-entry clocking jobs replace earlier work
 * for the same entry. Bulk sync is started directly through a foreground-service Intent instead,
 * and cancelAllWorkers tears down tagged work on deactivation.
 */
package com.bralatra.xhr.sync.work.workers.initializer

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.bralatra.xhr.sync.work.workers.kioskworker.AttendanceClockingWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskCaptureSchemaWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskEmployeeDirectoryWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskLastAccessLocationWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskRolesAndPrivilegeWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker
import com.bralatra.xhr.sync.work.workers.kioskworker.SelfieImageUploadWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KioskWorkInitializer @Inject constructor(
    @ApplicationContext val context: Context,
    private val workManager: WorkManager
) {
    /**
     * This one set of constraints is shared by every WorkManager request here: work waits until
     * any network connection is available.
     */
    private val constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * KEEP ignores this request while work with the same unique name is still pending or running.
     * Once the expedited quota is used up, expedited runs fall back to ordinary work.
     */
    fun getAllEmployeeAuthDetails() {
        val request =
            OneTimeWorkRequestBuilder<KioskEmployeeDirectoryWorker>().setExpedited(
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            ).addTag(UniqueWorkerManager.EmployeeDirectory.tag)
                .setConstraints(constraints).build()
        workManager.enqueueUniqueWork(
            UniqueWorkerManager.EmployeeDirectory.uniqueName,
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    /**
     * Cancelling by tag stops every request carrying that tag, whatever unique name it was queued
     * under. pruneWork then drops finished work records. Any exception is swallowed, which can
     * leave cancellation partial.
     */
    fun cancelAllWorkers() {
        try {
            UniqueWorkerManager.entries.forEach {
                if (it.isClearableWhenDeactivating()) {
                    workManager.cancelAllWorkByTag(it.tag)
                }
            }
            workManager.pruneWork()
        } catch (_: Exception) {

        }
    }

    /**
     * REPLACE cancels an earlier request for the same entry, so the latest call wins. For example,
     * entry 42 runs under the RemoteClocking unique name followed by 42, and its id travels as
     * input under the key ENTRY_ID.
     */
    fun clockInWorker(entryId: Long) {
        val data = workDataOf(ENTRY_ID to entryId)
        val request = OneTimeWorkRequestBuilder<AttendanceClockingWorker>().setInputData(data)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(constraints)
            .addTag(UniqueWorkerManager.RemoteClocking.tag).build()

        workManager.enqueueUniqueWork(
            clockInName(entryId), ExistingWorkPolicy.REPLACE, request
        )
    }

    fun getCaptureSchema() {
        val request =
            OneTimeWorkRequestBuilder<KioskCaptureSchemaWorker>().setExpedited(
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            ).addTag(UniqueWorkerManager.CaptureSchema.tag)
                .setConstraints(constraints).build()
        workManager.enqueueUniqueWork(
            UniqueWorkerManager.CaptureSchema.uniqueName,
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    /**
     * This work repeats every 30 minutes while connected. KEEP leaves an existing schedule
     * untouched, including its interval, so a changed interval here does not reach devices that
     * already have it enqueued.
     */
    fun getLastAccessLocation() {
        val request =
            PeriodicWorkRequestBuilder<KioskLastAccessLocationWorker>(Duration.ofMinutes(30))
                .addTag(UniqueWorkerManager.LastAccessLocation.tag)
                .setConstraints(constraints).build()
        workManager.enqueueUniquePeriodicWork(
            UniqueWorkerManager.LastAccessLocation.uniqueName,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }

    fun getAllRolesAndPrivilegeWorker() {
        val request =
            OneTimeWorkRequestBuilder<KioskRolesAndPrivilegeWorker>().setExpedited(
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            ).addTag(UniqueWorkerManager.RolesPrivilege.tag)
                .setConstraints(constraints).build()
        workManager.enqueueUniqueWork(
            UniqueWorkerManager.RolesPrivilege.uniqueName,
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    fun shiftAndWeekOffWorker() {
        val request = OneTimeWorkRequestBuilder<KioskShiftAndWeekOffWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag(UniqueWorkerManager.ShiftAndWeekOff.tag)
            .setConstraints(constraints).build()
        workManager.enqueueUniqueWork(
            UniqueWorkerManager.ShiftAndWeekOff.uniqueName,
            ExistingWorkPolicy.KEEP, request
        )
    }

    fun initiateBulkSync() {
        // The running flag on KioskBulkSyncWorker blocks a second start. startForegroundService
        // can throw, for example when the platform refuses a foreground start from the background;
        // such failures are dropped and no sync starts.
        if (KioskBulkSyncWorker.isRunning) return
        try {
            ContextCompat.startForegroundService(
                context, Intent(context, KioskBulkSyncWorker::class.java)
            )
        } catch (_: Exception) {

        }
    }

    /**
     * Selfie upload and then clocking are chained under one unique name per entry, and REPLACE
     * cancels any earlier chain for that entry. The clocking request has no input of its own, so
     * it receives the upload worker's output through WorkManager's chain input merging. It runs
     * only if the upload succeeds.
     */
    fun uploadSelfieAndClockInAttendanceWorker(entryId: Long) {
        val data = workDataOf(ENTRY_ID to entryId)
        val uploadSelfieRequest =
            OneTimeWorkRequestBuilder<SelfieImageUploadWorker>()
                .setInputData(data)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .addTag(UniqueWorkerManager.RemoteClocking.tag)
                .setConstraints(constraints)
                .build()

        val clockInRequest =
            OneTimeWorkRequestBuilder<AttendanceClockingWorker>().setExpedited(
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            ).addTag(UniqueWorkerManager.ClockingSelfieUpload.tag)
                .setConstraints(constraints).build()

        workManager.beginUniqueWork(
            selfieUploadEntry(entryId),
            ExistingWorkPolicy.REPLACE,
            uploadSelfieRequest
        ).then(clockInRequest).enqueue()

    }

    /**
     * ENTRY_ID is the input-data key for entry ids. The name helpers append the id directly to a
     * fixed prefix, so each entry gets its own unique work name.
     */
    companion object {
        const val ENTRY_ID = "entry_id"
        fun clockInName(entryId: Long): String {
            return "${UniqueWorkerManager.RemoteClocking.uniqueName}$entryId"
        }

        fun selfieUploadEntry(entryId: Long): String {
            return "${UniqueWorkerManager.ClockingSelfieUpload.uniqueName}$entryId"
        }
    }
}
