/*
 * Walks a FloatArray from index 0 to its end, yielding unboxed floats.
 */
package unnamed

import java.util.NoSuchElementException

class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun nextFloat() : Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so a failed read leaves index at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
