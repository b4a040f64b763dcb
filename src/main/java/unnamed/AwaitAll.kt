/*
 * Waits for a group of Deferred values in one suspension. await starts each one and hooks a
 * completion node onto it that shares this object and the continuation. Every node then gets the
 * same disposer covering all the handles.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitAll(val deferreds: Array<out Deferred<*>>) {
    @Volatile
    private var notCompletedCount = deferreds.size

    companion object {
        @JvmField
        val notCompletedUpdater: AtomicIntegerFieldUpdater<AwaitAll> =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAll::class.java, "notCompletedCount")
    }

    /**
     * Starts every deferred and suspends until the completion nodes resume the continuation.
     */
    suspend fun await(): Any? = suspendCancellableCoroutine { cont ->
        val nodes = Array(deferreds.size) { i ->
            val deferred = deferreds[i]
            deferred.start()
            val node = AwaitAllNode(this, cont)
            node.handle = deferred.invokeOnCompletion(node)
            node
        }
        val disposer = DisposeHandlersOnCancel(nodes)
        for (node in nodes) {
            AwaitAllNode.DISPOSER_UPDATER.set(node, disposer)
        }
        // Registration is finished at this point. If the continuation already completed during it,
        // no cancellation will ever arrive, so the handlers are released here instead.
        if (cont.isCompleted) {
            disposer.disposeAll()
        } else {
            cont.invokeOnCancellation(disposer)
        }
    }
}
