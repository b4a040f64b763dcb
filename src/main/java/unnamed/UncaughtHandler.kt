/*
 * Handles an uncaught exception by logging it. With a nonzero variant it logs at SEVERE and, once
 * per channel, installs a failing picker and moves connectivity to TRANSIENT_FAILURE. With variant
 * 0 it prints the exception to standard output and records it in the test environment's shared
 * error slot.
 */
package unnamed

import io.grpc.ChannelLogger
import io.grpc.ConnectivityState
import java.util.logging.Level
import kotlinx.atomicfu.LockFreedomTestEnvironment

// Variant 0 reports to a lock-freedom test environment; any other variant panics the gRPC channel.
class UncaughtHandler(val oldValue: Any, val variant: Int) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread?, throwable: Throwable) {
        if (variant != 0) {
            val logger = io.grpc.internal.f1.l0
            val level = Level.SEVERE
            val channel = oldValue as io.grpc.internal.f1
            logger.log(level, "[" + channel.a + "] Uncaught exception in the SynchronizationContext. Panic!", throwable)
            // The flag tested here is set before the panic steps run, so they happen at most once
            // per channel; later exceptions are only logged.
            if (!channel.G) {
                channel.G = true
                channel.d(true)
                channel.j(false)
                val picker = FailingPicker(throwable)
                channel.F = picker
                channel.L.c(picker)
                channel.X.b(null)
                channel.V.log(ChannelLogger.ChannelLogLevel.ERROR, "PANIC! Entering TRANSIENT_FAILURE")
                channel.x.b(ConnectivityState.TRANSIENT_FAILURE)
            }
        } else {
            val out = System.out
            // Locking System.out keeps the header line and its stack trace together when several
            // threads fail at once.
            synchronized(out) {
                out.println("Uncaught exception in thread " + thread)
                throwable.printStackTrace(out)
                val failure = (oldValue as LockFreedomTestEnvironment).d
                // Keep only the first error; stop once any error is stored.
                while (true) {
                    if (failure.compareAndSet(null, throwable)) break
                    if (failure.get() != null) break
                }
            }
        }
    }
}
