/*
 * Wraps a LockFreeLinkedListNode and prints it as Removed[node].
 */
package unnamed

import io.ktor.util.internal.LockFreeLinkedListNode

public class RemovedMarker
(public val node: LockFreeLinkedListNode) {

    override fun toString(): String {
        return "Removed[$node]"
    }
}
