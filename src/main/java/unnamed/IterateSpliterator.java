/*
 * Endless spliterator that yields seed, then next applied to the previous element, again and
 * again.
 */
package unnamed;

import java9.util.Objects;
import java9.util.Spliterators;
import java9.util.function.Consumer;
import java9.util.function.UnaryOperator;

public final class IterateSpliterator extends Spliterators.AbstractSpliterator {
    public final UnaryOperator next;
    public final Object seed;
    public Object current;
    public boolean started;

    public IterateSpliterator(Object seed, UnaryOperator next) {
        // Long.MAX_VALUE marks the size as unknown; 16 and 1024 are Spliterator.ORDERED and
        // IMMUTABLE.
        super(Long.MAX_VALUE, 16 | 1024);
        this.next = next;
        this.seed = seed;
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        Objects.requireNonNull(consumer);
        Object a;
        // The first call emits seed unchanged and each later call applies next to current; true is
        // always returned, so the sequence never ends by itself.
        if (this.started) {
            a = this.next.apply(this.current);
        } else {
            this.started = true;
            a = this.seed;
        }
        this.current = a;
        consumer.accept(a);
        return true;
    }
}
