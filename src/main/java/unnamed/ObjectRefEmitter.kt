/*
 * Stores each emitted value in the shared Ref holder, so after collection the holder keeps the
 * last value emitted.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class ObjectRefEmitter
(val holder: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        holder.element = value
    }
}
