/*
 * Walks a byte array from index 0 to its end, turning an out-of-range read into
 * NoSuchElementException as the iterator contract requires.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.ByteIterator

class ByteArrayIterator(private val array: ByteArray) : ByteIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextByte(): Byte {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so a failed call leaves index at array.size and hasNext()
            // stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
