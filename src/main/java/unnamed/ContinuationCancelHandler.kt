/*
 * Ties a job's cancellation to a reusable continuation. Once the job starts cancelling, the
 * handler detaches, drops its registration and resumes the continuation with the cause.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.io.internal.CancellableReusableContinuation

class ContinuationCancelHandler(private val continuation: CancellableReusableContinuation<*>, private val job: Job) : (Throwable?) -> Unit {
    private var handle: DisposableHandle? = null
    init {
        val jobHandle = job.invokeOnCompletion(onCancelling = true, handler = this)
        // When the job is no longer active, the handle is not stored, so disposeHandle has nothing
        // to dispose.
        if (job.isActive) handle = jobHandle
    }

    fun disposeHandle() { handle?.let { handle = null; it.dispose() } }

    override fun invoke(cause: Throwable?) {
        continuation.notParent(this)
        disposeHandle()
        if (cause != null) continuation.resumeWithExceptionContinuationOnly(job, cause)
    }
}
