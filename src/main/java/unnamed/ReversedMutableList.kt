package unnamed

import kotlin.collections.AbstractMutableList

/**
 * A [MutableList] that wraps another [MutableList] and provides reversed access to its elements.
 *
 * @param T The type of elements in the list
 * @property delegate The underlying [MutableList] being reversed
 */
internal class ReversedMutableList<T>(
    private val delegate: MutableList<T>,
) : AbstractMutableList<T>() {
    /**
     * Size is read from the delegate on every call, and every mutation writes through to it, so
     * this is a live view rather than a copy.
     */
    override val size: Int
        get() = delegate.size

    override fun add(
        index: Int,
        element: T,
    ) {
        // Insertion positions map as size - index. With size 3, adding at 0 inserts at delegate
        // position 3, the end.
        delegate.add(reversePositionIndex(index), element)
    }

    override fun clear() = delegate.clear()

    /**
     * Element indices map as lastIndex - index. With size 3, get(0) reads delegate[2].
     */
    override fun get(index: Int): T = delegate[reverseElementIndex(index)]

    override fun removeAt(index: Int): T = delegate.removeAt(reverseElementIndex(index))

    override fun set(
        index: Int,
        element: T,
    ): T = delegate.set(reverseElementIndex(index), element)

    override fun iterator(): MutableIterator<T> = listIterator(0)

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> {
        // Reversed position 0 maps to delegate position size, so the first next() returns the
        // delegate's last element.
        val delegateIterator = delegate.listIterator(reversePositionIndex(index))
        // Walks the delegate backwards so iteration runs in reversed order
        return object : MutableListIterator<T> {
            override fun hasNext(): Boolean = delegateIterator.hasPrevious()

            override fun hasPrevious(): Boolean = delegateIterator.hasNext()

            override fun next(): T = delegateIterator.previous()

            override fun previous(): T = delegateIterator.next()

            override fun nextIndex(): Int = reversePositionIndex(delegateIterator.nextIndex())

            // At the start, with size 3, the delegate's nextIndex is 3, so this gives 2 - 3 = -1.
            override fun previousIndex(): Int = reverseElementIndex(delegateIterator.nextIndex())

            override fun add(element: T) {
                delegateIterator.add(element)
                // The delegate's add leaves its cursor after the new element. Stepping back keeps
                // the reversed next() on the original element and makes previous() return the new
                // one.
                delegateIterator.previous()
            }

            override fun remove() = delegateIterator.remove()

            override fun set(element: T) = delegateIterator.set(element)
        }
    }
}

/** Maps an element index of the reversed list to the delegate's element index. */
private fun List<*>.reverseElementIndex(index: Int): Int = lastIndex - index

/** Maps an insertion position of the reversed list to the delegate's insertion position. */
private fun List<*>.reversePositionIndex(index: Int): Int = size - index
