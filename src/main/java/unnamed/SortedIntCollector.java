/*
 * Collects a whole int stream before the downstream sink sees any of it: begin sizes a buffer,
 * accept fills it, and end sorts and replays the values, then drops the buffer.
 */
package unnamed;

import java.util.Arrays;

/**
 * Buffers all ints, sorts them when the stream ends and then passes them downstream.
 */
public final class SortedIntCollector extends AbstractIntSortingSink {
    public int[] buffer;
    public int count;

    public SortedIntCollector(DownstreamSink sink) {
        super(sink);
    }

    @Override public final void begin(long size) {
        // The size must be known and fit in an array. A negative size makes the allocation throw,
        // and more accepted values than the size throw ArrayIndexOutOfBoundsException.
        if (size >= 2147483639) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
        buffer = new int[(int) size];
    }

    @Override public final void accept(int t) {
        buffer[count++] = t;
    }

    @Override public final void end() {
        Arrays.sort(buffer, 0, count);
        downstream.begin(count);
        // When the inherited cancellationRequestedCalled flag is set, downstream is polled before
        // each value and may cut the replay short; end() is sent either way.
        if (!cancellationRequestedCalled) {
            for (int i = 0; i < count; i++) {
                downstream.accept(buffer[i]);
            }
        }
        else {
            for (int i = 0; i < count && !downstream.cancellationRequested(); i++) {
                downstream.accept(buffer[i]);
            }
        }
        downstream.end();
        buffer = null;
    }
}
