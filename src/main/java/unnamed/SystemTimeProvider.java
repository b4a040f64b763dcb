/*
 * Gives gRPC wall-clock time in nanoseconds, converted from milliseconds, so precision stays at
 * whole milliseconds.
 */
package unnamed;

import io.grpc.internal.TimeProvider;

import java.util.concurrent.TimeUnit;

public final class SystemTimeProvider implements TimeProvider {
    @Override
    public final long currentTimeNanos() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }
}
