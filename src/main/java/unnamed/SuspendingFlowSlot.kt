/*
 * A per-collector slot for a state flow, whose _state field is null while free, NONE while
 * allocated with no waiter, or a suspended continuation. allocateLocked claims a free slot and
 * freeLocked clears it. await suspends the caller by swapping NONE for its continuation, so
 * something else must later resume that continuation.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.Volatile

import kotlinx.coroutines.flow.NONE
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendingFlowSlot : AbstractSharedFlowSlot<StateFlowImpl<*>>() {
    @Volatile
    private var _state: Any? = null

    override fun allocateLocked(flow: StateFlowImpl<*>): Boolean {
        if (stateUpdater.get(this) != null) return false
        stateUpdater.set(this, NONE)
        return true
    }

    override fun freeLocked(flow: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        stateUpdater.set(this, null)
        return EMPTY_RESUMES
    }

    suspend fun await(): Unit = suspendCancellableCoroutine { cont ->
        while (true) {
            if (stateUpdater.compareAndSet(this, NONE, cont)) return@suspendCancellableCoroutine
             // Any value other than NONE makes await return without suspending. This includes null
             // after freeLocked and a continuation already stored.
             if (stateUpdater.get(this) !== NONE) {
                cont.resume(Unit)
                return@suspendCancellableCoroutine
            }
        }
    }
    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<SuspendingFlowSlot, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SuspendingFlowSlot::class.java, Any::class.java, "_state")
    }
}
