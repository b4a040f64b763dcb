/*
 * Counts emitted flow values by incrementing a shared integer reference, ignoring the values
 * themselves.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CounterFlowCollector(private val counter: Ref.IntRef) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        counter.element++
    }
}
