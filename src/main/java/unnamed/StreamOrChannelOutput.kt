/*
 * Adapts kotlinx-io output to either an OutputStream or a WritableByteChannel. The constructor
 * records mode 1 or 0 with the sink, and both overrides branch on that mode. Filled buffers arrive
 * through flush, and closeDestination closes whichever sink was given.
 */
package unnamed

import java.io.Closeable
import java.io.OutputStream
import java.nio.channels.WritableByteChannel

import kotlinx.io.core.AbstractOutput
import kotlinx.io.core.IoBuffer
import kotlinx.io.core.readAvailable
import kotlinx.io.internal.jvm.limitChangeError
import kotlinx.io.internal.jvm.negativeShiftError
import kotlinx.io.pool.ObjectPool
import kotlinx.io.streams.ByteArrayPool

public class StreamOrChannelOutput : AbstractOutput {
    @JvmField
    val mode: Int
    @JvmField
    val sink: Closeable

    constructor(pool: ObjectPool<IoBuffer>, stream: OutputStream) : super(pool) {
        this.mode = 1
        this.sink = stream
    }

    constructor(channel: WritableByteChannel, pool: ObjectPool<IoBuffer>) : super(pool) {
        this.mode = 0
        this.sink = channel
    }

    public override fun closeDestination() = when (mode) {
        0 -> (sink as WritableByteChannel).close()
        else -> (sink as OutputStream).close()
    }

    /**
     * In channel mode, the loop keeps writing because a single channel write may take fewer bytes
     * than remain. Afterward it checks that the position did not move backward and that the limit
     * did not change.
     */
    public override fun flush(buffer: IoBuffer) {
        when(mode){
            0 -> {
                val byteBuffer = buffer.readBuffer
                val position = byteBuffer.position()
                val limit = byteBuffer.limit()
                while (byteBuffer.hasRemaining()) {
                    (sink as WritableByteChannel).write(byteBuffer)
                }
                val written = byteBuffer.position() - position
                if (written < 0) {
                    negativeShiftError(written)
                }

                if (byteBuffer.limit() != limit) {
                    limitChangeError()
                }
            }else -> {
            // Stream mode copies through a pooled byte array, and the finally block returns the
            // array to the pool even when a write throws.
            val array = ByteArrayPool.borrow()
            try {
                while (buffer.canRead()) {
                    val byte = buffer.readAvailable(array)
                    if (byte > 0) {
                        (sink as OutputStream).write(array, 0, byte)
                    }
                }
                return
            } finally {
                ByteArrayPool
                    .recycle(array)
            }
        }}
    }
}
