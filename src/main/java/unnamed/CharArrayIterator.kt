/*
 * Walks a char array from index 0 upward, one char per nextChar call, and throws
 * NoSuchElementException once past the end.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.CharIterator

/**
 * An iterator over a char array.
 */
internal class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the failed increment so index stays at array.size and hasNext keeps returning
            // false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
