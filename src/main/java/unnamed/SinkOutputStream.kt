/*
 * Adapts one of three targets to OutputStream, and the public constructor used fixes the mode.
 * Mode 0 feeds bytes to a Guava PrimitiveSink, mode 1 passes them to a gRPC MessageFramer, and
 * mode 2 forwards them to a FileOutputStream. Each overridden method switches on mode, and any
 * case a mode does not handle falls back to the OutputStream defaults.
 */
package unnamed

import com.google.common.hash.PrimitiveSink
import io.grpc.internal.MessageFramer
import java.io.FileOutputStream
import java.io.OutputStream

class SinkOutputStream private constructor(
    val mode: Int,
    val target: Any,
) : OutputStream() {
    constructor(sink: PrimitiveSink) : this(mode = 0, target = sink)

    constructor(framer: MessageFramer) : this(mode = 1, target = framer)

    constructor(fileOutputStream: FileOutputStream) : this(mode = 2, target = fileOutputStream)

    override fun close() {
        when (mode) {
            // Closing in mode 2 does nothing, so the wrapped file stream stays open and its owner
            // must close it.
            2 -> Unit
            else -> super.close()
        }
    }

    override fun flush() {
        when (mode) {
            2 -> (target as FileOutputStream).flush()
            else -> super.flush()
        }
    }

    override fun toString(): String =
        when (mode) {
            0 -> "Funnels.asOutputStream($target)"
            else -> super.toString()
        }

    override fun write(b: Int) {
        when (mode) {
            0 -> (target as PrimitiveSink).putByte(b.toByte())
            // A single byte is wrapped in a one-element array and sent through the three-argument
            // write, which hands it to the framer.
            1 -> write(byteArrayOf(b.toByte()), 0, 1)
            else -> (target as FileOutputStream).write(b)
        }
    }

    override fun write(bytes: ByteArray) {
        when (mode) {
            0 -> (target as PrimitiveSink).putBytes(bytes)
            2 -> (target as FileOutputStream).write(bytes)
            else -> super.write(bytes)
        }
    }

    override fun write(
        bytes: ByteArray,
        offset: Int,
        length: Int,
    ) {
        when (mode) {
            0 -> (target as PrimitiveSink).putBytes(bytes, offset, length)
            1 -> (target as MessageFramer).c(offset, length, bytes)
            else -> (target as FileOutputStream).write(bytes, offset, length)
        }
    }
}
