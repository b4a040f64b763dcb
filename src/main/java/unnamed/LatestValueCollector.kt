package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Keeps the most recently emitted value in the given reference.
class LatestValueCollector<T>(val latestValue: Ref.ObjectRef<T>) : FlowCollector<T> {

    /**
     * Each emission overwrites the reference, so only the last value survives.
     */
    override suspend fun emit(value: T) {
        latestValue.element = value
    }
}
