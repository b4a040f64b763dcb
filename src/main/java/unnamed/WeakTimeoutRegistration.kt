/*
 * Pairs a job with its timeout as a node for a lock-free linked list.
 */
package unnamed

import io.ktor.http.cio.internals.WeakTimeoutQueue
import io.ktor.util.internal.LockFreeLinkedListNode
import kotlinx.coroutines.Job

class WeakTimeoutRegistration(val timeoutMillis: Long, val job: Job) : LockFreeLinkedListNode(), WeakTimeoutQueue.Registration
