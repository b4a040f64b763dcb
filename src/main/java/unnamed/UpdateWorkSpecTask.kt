/*
 * Applies a work update as one Runnable: it builds a spec from the new one that inherits the old
 * one's run state, stores it, replaces the tag set, and unless scheduling is skipped it resets the
 * scheduled marker and clears saved progress.
 */
package unnamed

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.wrapInConstraintTrackingWorkerIfNeeded

/**
 * Replaces a [WorkSpec] with an updated one, keeping the old spec's run state.
 */
class UpdateWorkSpecTask(
    val mWorkDatabase: WorkDatabase,
    val mOldWorkSpec: WorkSpec,
    val mNewWorkSpec: WorkSpec,
    val mSchedulers: List<Scheduler>,
    val mWorkSpecId: String,
    val mTags: Set<String>,
    val mSkipScheduling: Boolean
) : Runnable {
    override fun run() {
        val workDatabase = mWorkDatabase
        val oldWorkSpec = mOldWorkSpec
        val newWorkSpec = mNewWorkSpec
        val schedulers = mSchedulers
        val workSpecId = mWorkSpecId
        val tags = mTags
        val workSpecDao = workDatabase.workSpecDao()
        val workTagDao = workDatabase.workTagDao()
        // Carry the old spec's run state over to the new spec
        val copy = newWorkSpec.copy(
            state = oldWorkSpec.state,
            runAttemptCount = oldWorkSpec.runAttemptCount,
            lastEnqueueTime = oldWorkSpec.lastEnqueueTime,
            periodCount = oldWorkSpec.periodCount,
            generation = oldWorkSpec.generation + 1,
            nextScheduleTimeOverride = oldWorkSpec.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = oldWorkSpec.nextScheduleTimeOverrideGeneration
        )

        // An override generation of 1 on the new spec means it brings its own schedule-time
        // override; that override is taken and the inherited generation is raised, e.g. 4 becomes
        // 5. Otherwise the old override is kept.
        if (newWorkSpec.nextScheduleTimeOverrideGeneration == 1) {
            copy.nextScheduleTimeOverride = newWorkSpec.nextScheduleTimeOverride
            copy.nextScheduleTimeOverrideGeneration++
        }
        // The spec is wrapped in a constraint-tracking worker when the given schedulers need it,
        // before it is stored.
        workSpecDao.updateWorkSpec(
            wrapInConstraintTrackingWorkerIfNeeded(
                schedulers, copy
            )
        )
        // Delete comes before insert so the stored tags end up exactly equal to mTags; reversing
        // the order would erase the new tags.
        workTagDao.deleteByWorkSpecId(workSpecId)
        workTagDao.insertTags(workSpecId, tags)
        if (!mSkipScheduling) {
            // -1 is WorkManager's value for a schedule that has not yet been requested, so the
            // spec can be scheduled again; stale progress is dropped with it. When mSkipScheduling
            // is true, both are left as they are.
            workSpecDao.markWorkSpecScheduled(workSpecId, -1L)
            workDatabase.workProgressDao().delete(workSpecId)
        }
    }
}
