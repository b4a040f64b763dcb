/*
 * Iterates an unsigned progression from first toward last, returning last once and then stopping;
 * last must be reached exactly by stepping.
 */
package unnamed

class UIntProgressionIterator(
    first: UInt,
    last: UInt,
    step: Int,
) : Iterator<UInt> {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * Negative steps wrap around: with step -2, adding its unsigned value turns 5 into 3.
     */
    private val step = step.toUInt()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
