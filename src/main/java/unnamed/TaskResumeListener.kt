/*
 * Resumes a suspended coroutine once a Play services Task completes: with the task's exception if
 * one is set, by cancelling if the task was cancelled, and otherwise with its result.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskResumeListener(private val continuation: CancellableContinuation<Any?>) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else if (task.isCanceled) {
            continuation.cancel()
        } else {
            continuation.resume(task.result)
        }
    }
}
