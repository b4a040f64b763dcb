/*
 * Combines a coroutine scope and a byte channel into one object that serves as both reader and
 * writer scope, reusing the delegate's context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.io.ByteChannel
import kotlinx.coroutines.io.ReaderScope
import kotlinx.coroutines.io.WriterScope

class ByteChannelScope(
    private val delegate: CoroutineScope,
    override val channel: ByteChannel,
) : ReaderScope, WriterScope, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext
}
