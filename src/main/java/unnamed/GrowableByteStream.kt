/*
 * A byte output stream that exposes its internal array and fill count directly, and can append in
 * bulk from a ByteBuffer. getRawBuffer and getBuffer both return the live array, whose length may
 * exceed the count.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Arrays

class GrowableByteStream : ByteArrayOutputStream {
    val mode: Int

    constructor() : super() {
        mode = 2
    }

    constructor(size: Int, mode: Int) : super(size) {
        this.mode = mode
    }

    fun getRawBuffer(): ByteArray = buf

    fun getBuffer(): ByteArray = buf

    fun getByteCount(): Int = count

    fun getCount(): Int = count

    fun appendBuffer(buffer: ByteBuffer) {
        val sizeToAdd: Int = buffer.remaining()
        // Grows the array to exactly the needed length, e.g. count 10, length 16 and 8 remaining
        // gives 18; the bulk get then advances the source buffer's position.
        if (count + sizeToAdd > buf.size) {
            buf = Arrays.copyOf(buf, count + sizeToAdd)
        }
        buffer[buf, count, sizeToAdd]
        count += sizeToAdd
    }
}
