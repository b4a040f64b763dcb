/*
 * Both steps coordinate through atomic flags on the LiveData. Invalidation sets q, and refresh
 * clears q while recomputing, holding r so that only one refresh computes at a time.
 */
package unnamed

import androidx.room.RoomTrackingLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Refresh (kind 0) or invalidation (other kinds) task of a [RoomTrackingLiveData].
 */
class LiveDataRunnable(
    @JvmField val liveData: RoomTrackingLiveData<Any?>,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Only the first run wins this, so p is registered once.
                if (liveData.s.compareAndSet(false, true)) {
                    liveData.l.invalidationTracker.addWeakObserver(liveData.p)
                }
                var invalid: AtomicBoolean
                // Loops when q was set again after r was released, because a concurrent run that
                // found r taken left that invalidation unhandled.
                do {
                    var computed = false
                    val computing = liveData.r
                    val compareAndSet = computing.compareAndSet(false, true)
                    invalid = liveData.q
                    if (compareAndSet) {
                        try {
                            var value: Any? = null
                            // Recomputes once per consumed invalidation and posts only the last
                            // value.
                            while (invalid.compareAndSet(true, false)) {
                                try {
                                    value = liveData.o.call()
                                    computed = true
                                } catch (e: Exception) {
                                    throw RuntimeException("Exception while computing database live data.", e)
                                }
                            }
                            if (computed) {
                                liveData.postValue(value)
                            }
                        } finally {
                            computing.set(false)
                        }
                    }
                } while (computed && invalid.get())
            }
            else -> {
                val hasActiveObservers = liveData.hasActiveObservers()
                // The compareAndSet runs first, so q is set even without observers. t is queued
                // only on the false-to-true change.
                if (liveData.q.compareAndSet(false, true) && hasActiveObservers) {
                    liveData.queryExecutor.execute(liveData.t)
                }
            }
        }
    }
}
