package unnamed

import kotlin.collections.IndexedValue
import kotlin.collections.IndexingIterator

/**
 * Performs the given [operation] on each remaining element of this [Iterator].
 */
public fun <T> Iterator<T>.forEach(operation: (T) -> Unit) {
    // Consumes the iterator: each remaining element is taken once, and an exhausted iterator calls
    // operation zero times.
    while (hasNext()) operation(next())
}

/**
 * Returns a wrapper for this [Iterator] that preserves the original data of the iterator elements, but augments them by an additional index property.
 */
public fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = IndexingIterator(this)
