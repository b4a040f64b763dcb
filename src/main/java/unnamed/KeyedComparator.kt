/*
 * Wraps a comparator and, depending on kind, applies it with null ordering, to two Firestore
 * documents with a key tie-break, to entry keys, to the next elements of two peeking iterators, or
 * to entry values. kind is fixed at construction and picks the branch on each compare call; any
 * kind above 4 or below 0 compares entry values.
 */
package unnamed

import com.google.common.collect.ImmutableSortedMap
import com.google.common.collect.PeekingIterator
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.util.Util

/**
 * Comparator variants built on [comparator], selected by [kind].
 */
class KeyedComparator(
    val comparator: Comparator<Any?>,
    val kind: Int
) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        // result starts at 1, which is returned when the null checks set nothing else: in kind 0,
        // compare(null, "a") stays 1, so null sorts after "a"; in kind 1, compare("a", null) stays
        // 1, so null sorts before "a".
        var result = 1
        val comparator = this.comparator
        when (kind) {
            0 -> {
                // Nulls sort last.
                if (first === second) {
                    result = 0
                } else if (first != null) {
                    result = if (second == null) {
                        -1
                    } else {
                        comparator.compare(first, second)
                    }
                }
                return result
            }
            1 -> {
                // Nulls sort first.
                if (first === second) {
                    result = 0
                } else if (first == null) {
                    result = -1
                } else if (second != null) {
                    result = comparator.compare(first, second)
                }
                return result
            }
            2 -> {
                val document = first as Document
                val document1 = second as Document
                val compare = comparator.compare(document, document1)
                // Documents the wrapped comparator ties are ordered by key, so documents with
                // different keys never compare as 0.
                return if (compare == 0) Document.KEY_COMPARATOR.compare(document, document1) else compare
            }
            3 -> {
                val entry = first as Map.Entry<*, *>?
                val entry1 = second as Map.Entry<*, *>?
                val naturalOrder = ImmutableSortedMap.n
                // A null entry fails the !! with NullPointerException; the keys themselves go to
                // the comparator as they are.
                return comparator.compare(entry!!.key, entry1!!.key)
            }
            4 -> {
                val iterator = first as PeekingIterator<*>
                val iterator1 = second as PeekingIterator<*>
                // Compares the element each iterator would return next without consuming it; both
                // must have a next element, since peek on an exhausted iterator throws.
                return comparator.compare(iterator.peek(), iterator1.peek())
            }
            else -> {
                val entry = first as Map.Entry<*, *>
                val entry1 = second as Map.Entry<*, *>
                val random = Util.a
                return comparator.compare(entry.value, entry1.value)
            }
        }
    }
}
