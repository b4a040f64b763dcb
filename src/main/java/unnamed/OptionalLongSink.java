/*
 * Acts as a long-specialised terminal sink that turns the value captured by ValueCapturingSink
 * into an OptionalLong. Long inputs are boxed and passed to the object overload. Int and double
 * inputs, begin, end and andThen go to the shared default helpers.
 */
package unnamed;

import java9.util.OptionalLong;
import java9.util.function.LongConsumer;
import java9.util.stream.Sink$OfLong;

public final class OptionalLongSink extends ValueCapturingSink implements Sink$OfLong {
    @Override // java9.util.stream.Sink
    public final void accept(int i) {
        SinkDefaults.acceptInt(this, i);
    }

    @Override // java9.util.function.LongConsumer
    public final void accept(long j) {
        // Boxes the value and routes it through the accept(Object) overload, so storage follows
        // that overload's rules.
        accept(Long.valueOf(j));
    }

    @Override // java9.util.stream.Sink
    public final void accept(double d) {
        SinkDefaults.acceptDouble(this, d);
    }

    @Override // java9.util.function.LongConsumer
    public final LongConsumer andThen(LongConsumer longConsumer) {
        return LongConsumerDefaults.andThen(this, longConsumer);
    }

    @Override // java9.util.stream.Sink
    public final void begin(long j) {
        SinkDefaults.begin(this, j);
    }

    @Override // java9.util.stream.Sink
    public final void end() {
        SinkDefaults.end(this);
    }

    @Override
    public final Object get() {
        if (this.hasValue) {
            return OptionalLong.of(((Long) this.value).longValue());
        }
        return null;
    }
}
