/*
 * Iterates a ShortArray through a public index that callers can read or move. Once past the end,
 * nextShort restores the index and throws NoSuchElementException with the array error's message.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.ShortIterator

class ShortArrayIterator(@JvmField val array: ShortArray) : ShortIterator() {
    @JvmField
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
