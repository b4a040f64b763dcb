package unnamed

import okio.AsyncTimeout
import java.util.concurrent.TimeUnit

class AsyncTimeoutQueue {
    companion object {
        /**
         * Schedules [timeout] in the watchdog queue, which is kept sorted by the remaining time of each node.
         */
        @JvmStatic
        fun scheduleTimeout(queue: AsyncTimeoutQueue, timeout: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            // Create the queue head and start the watchdog on first use.
            if (AsyncTimeout.`access$getHead$cp`() == null) {
                // The head is an empty sentinel node that is never a real timeout. Every other
                // node hangs off its next link, so the list can be empty while head is non-null.
                AsyncTimeout.`access$setHead$cp`(AsyncTimeout())
                WatchdogThread("Okio Watchdog").apply {
                    // Daemon, so the watchdog thread never keeps the JVM alive on its own.
                    isDaemon = true
                    start()
                }
            }

            val now = System.nanoTime()
            when {
                // With both set, the earlier one wins. For example, now = 100, timeoutNanos = 50
                // and a deadline at 130 give timeoutAt = 100 + min(50, 30) = 130.
                timeoutNanos != 0L && hasDeadline -> {
                    // Compute the earliest event; either timeout or deadline.
                    AsyncTimeout.`access$setTimeoutAt$p`(timeout, now + minOf(timeoutNanos, timeout.deadlineNanoTime() - now))
                }
                timeoutNanos != 0L -> {
                    AsyncTimeout.`access$setTimeoutAt$p`(timeout, now + timeoutNanos)
                }
                hasDeadline -> {
                    AsyncTimeout.`access$setTimeoutAt$p`(timeout, timeout.deadlineNanoTime())
                }
                else -> {
                    // Callers must only schedule a timeout that has a nonzero timeout, a deadline,
                    // or both.
                    throw AssertionError()
                }
            }

            // Insert the node in sorted order.
            val remainingNanos = AsyncTimeout.`_access$remainingNanos`(timeout, now)
            var prev = AsyncTimeout.`access$getHead$cp`()!!
            while (AsyncTimeout.`access$getNext$p`(prev) != null) {
                val next = AsyncTimeout.`access$getNext$p`(prev)!!
                // Strict less-than means a node equal to existing ones is placed after them, so
                // ties keep insertion order.
                if (remainingNanos < AsyncTimeout.`_access$remainingNanos`(next, now)) {
                    break
                }
                prev = AsyncTimeout.`access$getNext$p`(prev)!!
            }
            AsyncTimeout.`access$setNext$p`(timeout, AsyncTimeout.`access$getNext$p`(prev))
            AsyncTimeout.`access$setNext$p`(prev, timeout)
            // Only an insert right after the head changes the earliest wake time the watchdog is
            // waiting on. Condition.signal requires the caller to hold the owning lock.
            if (prev === AsyncTimeout.`access$getHead$cp`()) {
                AsyncTimeout.`access$getCondition$cp`().signal() // Wake up the watchdog when inserting at the front.
            }
        }

        /** Removes [timeout] from the queue; fails if it is not queued. */
        @JvmStatic
        fun removeTimeout(queue: AsyncTimeoutQueue, timeout: AsyncTimeout) {
            // Remove the node from the linked list.
            var prev = AsyncTimeout.`access$getHead$cp`()
            while (prev != null) {
                if (AsyncTimeout.`access$getNext$p`(prev) === timeout) {
                    AsyncTimeout.`access$setNext$p`(prev, AsyncTimeout.`access$getNext$p`(timeout))
                    // Clear the removed node's link so it carries no stale pointer into the queue.
                    AsyncTimeout.`access$setNext$p`(timeout, null)
                    return
                }
                prev = AsyncTimeout.`access$getNext$p`(prev)
            }
            // Removing a node that is not queued, or removing it twice, always throws.
            throw IllegalStateException("node was not found in the queue")
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): AsyncTimeout? {
            // Requires scheduleTimeout to have created the head first.
            val head = AsyncTimeout.`access$getHead$cp`()!!
            // Get the next eligible node.
            val next: AsyncTimeout? = AsyncTimeout.`access$getNext$p`(head)

            if (next == null) {
                // The queue is empty. Wait until either something is enqueued or the idle timeout elapses.
                val startNanos = System.nanoTime()
                AsyncTimeout.`access$getCondition$cp`()
                    .await(AsyncTimeout.`access$getIDLE_TIMEOUT_MILLIS$cp`(), TimeUnit.MILLISECONDS)
                return when {
                    // Returning the head itself tells the caller the queue stayed empty for the
                    // whole idle period. Null means "check again".
                    AsyncTimeout.`access$getNext$p`(AsyncTimeout.`access$getHead$cp`()!!) == null &&
                        System.nanoTime() - startNanos >= AsyncTimeout.`access$getIDLE_TIMEOUT_NANOS$cp`() ->
                        AsyncTimeout.`access$getHead$cp`() // The idle timeout elapsed.
                    else -> null // The situation has changed.
                }
            }
            val waitNanos = AsyncTimeout.`_access$remainingNanos`(next, System.nanoTime())

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0L) {
                AsyncTimeout.`access$getCondition$cp`().await(waitNanos, TimeUnit.NANOSECONDS)
                // Return null rather than the node, because the queue may have changed while
                // waiting. The caller must call again.
                return null
            }
            // The head of the queue has timed out. Remove it.
            val currentHead = AsyncTimeout.`access$getHead$cp`()!!
            AsyncTimeout.`access$setNext$p`(currentHead, AsyncTimeout.`access$getNext$p`(next))
            AsyncTimeout.`access$setNext$p`(next, null)
            AsyncTimeout.`access$setState$p`(next, 2)

            return next
        }
    }
}
