/*
 * Adapts a ByteWriteChannel to a blocking OutputStream. Every write, flush and close is passed to
 * one loop object and waits for it to finish, and all four are synchronized so that only one
 * submission is in flight at a time. The loop is created with the parent Job.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

import kotlinx.coroutines.Job
import kotlinx.coroutines.io.ByteWriteChannel
import kotlinx.coroutines.io.jvm.javaio.`OutputAdapter$loop$1`
import kotlinx.coroutines.io.jvm.javaio.a
import kotlinx.coroutines.io.jvm.javaio.b

class ChannelOutputStream(
    private val channel: ByteWriteChannel,
    parent: Job
) : OutputStream() {
    private val loop = `OutputAdapter$loop$1`(this, parent, parent)
    private var buffer: ByteArray? = null

    @Synchronized
    @Throws(IOException::class)
    override fun close() {
        try {
            // Submits a, waits for it, then shuts the loop down; any failure from either step is
            // rethrown as IOException, the only checked type close declares.
            loop.submitAndAwait(a)
            loop.shutdown()
        } catch (cause: Throwable) {
            throw IOException(cause)
        }
    }

    @Synchronized
    override fun flush() {
        loop.submitAndAwait(b)
    }

    @Synchronized
    override fun write(b: Int) {
        // Allocates the one-byte scratch array on first use and reuses it afterwards; reuse
        // depends on writes being serialized by @Synchronized.
        val buffer = buffer ?: ByteArray(1).also { buffer = it }

        // Only the low 8 bits of b are kept, as OutputStream.write(Int) specifies.
        buffer[0] = b.toByte()

        loop.submitAndAwait(buffer, 0, 1)
    }

    @Synchronized
    override fun write(b: ByteArray, off: Int, len: Int) {
        loop.submitAndAwait(b, off, len)
    }
}
