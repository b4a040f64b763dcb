/*
 * Walks one wrapped array or list in order, returning each element as Any?. A constructor overload
 * per container type records a kind code, and hasNext and next switch on that code to cast the
 * stored reference back to its real type. Primitive bytes, ints, longs and shorts come out as
 * their unsigned counterparts.
 */
package unnamed

class ArrayIterator : Iterator<Any?> {

    /**
     * Position of the next element to return; each successful next advances it by one.
     */
    private var index: Int = 0
    private val array: Any

    // Element type of the wrapped array: 0 list, 1 objects, 2 bytes, 3 ints, 4 longs, 5 shorts.
    private val kind: Int

    constructor(array: Array<*>)     { this.kind = 1; this.array = array }
    constructor(array: IntArray)     { this.kind = 3; this.array = array }
    constructor(array: ShortArray)   { this.kind = 5; this.array = array }
    constructor(array: ByteArray)    { this.kind = 2; this.array = array }
    constructor(array: LongArray)    { this.kind = 4; this.array = array }
    constructor(array: AbstractList<*>)      { this.kind = 0; this.array = array }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> index < (array as AbstractList<*>).size
            1 -> index < (array as Array<*>).size
            2 -> index < (array as ByteArray).size
            3 -> index < (array as IntArray).size
            4 -> index < (array as LongArray).size
            else -> index < (array as ShortArray).size
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> if (hasNext()) return (array as AbstractList<*>)[index++] else throw NoSuchElementException()
            // index++ runs before the failing access, so it is stepped back to keep index equal to
            // size after the throw.
            1 -> return try { (array as Array<*>)[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw java.util.NoSuchElementException(e.message) }
            // Bits are reinterpreted, not range-checked: byte -1 comes back as UByte 255. Past the
            // end, the exception message is the index.
            2 -> return if (index < (array as ByteArray).size) (array as ByteArray)[index++].toUByte() else throw NoSuchElementException(index.toString())
            3 -> return if (index < (array as IntArray).size) (array as IntArray)[index++].toUInt() else throw NoSuchElementException(index.toString())
            4 -> return if (index < (array as LongArray).size) (array as LongArray)[index++].toULong() else throw NoSuchElementException(index.toString())
            else -> return if (index < (array as ShortArray).size) (array as ShortArray)[index++].toUShort() else throw NoSuchElementException(index.toString())
        }
    }

}
