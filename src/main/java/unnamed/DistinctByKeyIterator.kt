package unnamed

import kotlin.collections.AbstractIterator

// Yields only the first element of the source for each key the selector returns.
class DistinctByKeyIterator<T, K>(
    private val source: Iterator<T>,
    private val keySelector: (T) -> K
) : AbstractIterator<T>() {
    private val seenKeys = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val item = source.next()
            // add returns false for a key seen before, so only the first item per key is ever
            // yielded.
            val k = keySelector(item)

            if (seenKeys.add(k)) {
                setNext(item)
                return
            }
        }
        done()
    }
}
