@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * [FlowCollector] that stores the emitted value in the given [holder]. The holder is
 * expected to be [NULL] initially, and an [IllegalArgumentException] is thrown if more than one
 * element is emitted.
 */
internal class SingleElementCollector(private val holder: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Comparing by identity against the sentinel means an emitted null still counts, so a
        // second emission fails even when the first was null.
        require(holder.element === NULL) { "Flow has more than one element" }
        holder.element = value
    }
}
