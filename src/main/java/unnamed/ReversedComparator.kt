/*
 * Reverses a comparator by swapping its arguments, and reversing it again gives back the wrapped
 * comparator.
 */
package unnamed

class ReversedComparator<T>(val comparator: Comparator<T>) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return comparator.compare(b, a)
    }

    override fun reversed(): Comparator<T> {
        return comparator
    }
}
