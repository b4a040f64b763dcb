/*
 * Offers static stream operations for java9 LongStream. Each one either forwards to the stream's
 * own method or wraps a source spliterator in a purpose-built spliterator and hands it to
 * StreamSupport. Derived streams keep the source's parallel flag and register a close handler
 * built from their sources. The range methods split sizes that overflow a long into two
 * concatenated halves.
 */
package unnamed;

import java.util.Iterator;

import java9.lang.Longs;
import java9.util.J8Arrays;
import java9.util.Objects;
import java9.util.Spliterator;
import java9.util.Spliterators;
import java9.util.function.LongPredicate;
import java9.util.function.LongSupplier;
import java9.util.function.LongUnaryOperator;
import java9.util.stream.BaseStream;
import java9.util.stream.LongStream;
import java9.util.stream.StreamSupport;

public abstract class LongStreams {
    /**
     * Only the predicate is null-checked here. The source stream's spliterator is taken at once,
     * and the close handler is built from the source stream.
     */
    public static LongStream takeWhile(LongStream stream, LongPredicate predicate) {
        Objects.requireNonNull(predicate);
        return StreamSupport
            .longStream(new LongTakeWhileSpliterator(stream.spliterator_2(), true, predicate), stream.isParallel())
            .onClose(new DispatchRunnable2(stream, 9));
    }

    public static Iterator iterator(LongStream stream) {
        return stream.iterator_2();
    }

    /**
     * The mapper is wrapped in a CallbackDispatcher2 so the stream's ordinary flatMap can drive
     * it.
     */
    public static LongStream flatMapMulti(LongStream stream, LongStream.LongMapMultiConsumer mapper) {
        Objects.requireNonNull(mapper);
        return stream.flatMap(new CallbackDispatcher2(mapper, 16));
    }

    public static BaseStream parallel(LongStream stream) {
        return stream.parallel_2();
    }

    public static BaseStream sequential(LongStream stream) {
        return stream.sequential_2();
    }

    public static Spliterator spliterator(LongStream stream) {
        return stream.spliterator_2();
    }

    /**
     * Built the same way as takeWhile, but with a spliterator that discards the leading run of
     * elements matching the predicate.
     */
    public static LongStream dropWhile(LongStream stream, LongPredicate predicate) {
        Objects.requireNonNull(predicate);
        return StreamSupport
            .longStream(new LongDropWhileSpliterator(stream.spliterator_2(), true, predicate), stream.isParallel())
            .onClose(new DispatchRunnable2(stream, 9));
    }

    public static LongStream.Builder builder() {
        return new java9.util.stream.x1();
    }

    /**
     * Both streams are null-checked before either spliterator is taken. The result runs in
     * parallel when either input does, and closing it uses a handler built from both sources.
     */
    public static LongStream concat(LongStream stream1, LongStream stream2) {
        Objects.requireNonNull(stream1);
        Objects.requireNonNull(stream2);
        return StreamSupport
            .longStream(new LongConcatSpliterator(stream1.spliterator_2(), stream2.spliterator_2()), stream1.isParallel() || stream2.isParallel())
            .onClose(new PairDispatchRunnable(19, stream1, stream2));
    }

    public static LongStream empty() {
        return StreamSupport.longStream(Spliterators.emptyLongSpliterator(), false);
    }

    /**
     * Produces a sequential stream whose spliterator is built with Long.MAX_VALUE and the
     * supplier.
     */
    public static LongStream generate(LongSupplier supplier) {
        Objects.requireNonNull(supplier);
        return StreamSupport.longStream(new InfiniteLongSupplierSpliterator(Long.MAX_VALUE, supplier), false);
    }

    /**
     * The operator is checked before the predicate, and both must be non-null.
     */
    public static LongStream iterate(long seed, LongPredicate predicate, LongUnaryOperator operator) {
        Objects.requireNonNull(operator);
        Objects.requireNonNull(predicate);
        return StreamSupport.longStream(new LongIterateWhileSpliterator(seed, predicate, operator), false);
    }

    public static LongStream iterate(long seed, LongUnaryOperator operator) {
        Objects.requireNonNull(operator);
        return StreamSupport.longStream(new LongIterateSpliterator(seed, operator), false);
    }

    /**
     * Fills the builder's g and e fields directly rather than going through add. The builder
     * itself then serves as the spliterator of a sequential stream.
     */
    public static LongStream of(long value) {
        java9.util.stream.x1 builder = new java9.util.stream.x1();
        builder.g = value;
        builder.e = -2;
        return StreamSupport.longStream(builder, false);
    }

    public static LongStream of(long... values) {
        return J8Arrays.stream(values);
    }

    /**
     * An empty or reversed range returns empty().
     */
    public static LongStream range(long startInclusive, long endExclusive) {
        if (startInclusive >= endExclusive) {
            return empty();
        }
        long i = endExclusive - startInclusive;
        // A negative difference means the range holds more than Long.MAX_VALUE elements. Example:
        // for Long.MIN_VALUE to Long.MAX_VALUE the difference is -1, unsigned half is
        // Long.MAX_VALUE, and j = Long.MAX_VALUE + Long.MIN_VALUE + 1 = 0. That yields the halves
        // [MIN, 0) and [0, MAX), each of which fits.
        if (i < 0L) {
            // the size overflows a long: split at the unsigned midpoint
            long j = Longs.divideUnsigned(i, 2L) + startInclusive + 1L;
            return concat(range(startInclusive, j), range(j, endExclusive));
        } else {
            return StreamSupport.longStream(new LongRangeSpliterator(startInclusive, endExclusive, 0), false);
        }
    }

    public static LongStream rangeClosed(long startInclusive, long endInclusive) {
        if (startInclusive > endInclusive) {
            return empty();
        }
        long i = endInclusive - startInclusive;
        // The test i + 1 <= 0 catches both a negative difference and i == Long.MAX_VALUE, whose
        // element count of 2^63 cannot be stored. Example: rangeClosed(0, Long.MAX_VALUE) splits
        // at j = 2^62 into range(0, 2^62) and rangeClosed(2^62, MAX), and the second half's count
        // of 2^62 fits.
        if (i + 1L <= 0L) {
            // the size overflows a long: split at the unsigned midpoint
            long j = Longs.divideUnsigned(i, 2L) + startInclusive + 1L;
            return concat(range(startInclusive, j), rangeClosed(j, endInclusive));
        } else {
            return StreamSupport.longStream(new LongRangeSpliterator(startInclusive, endInclusive, 1), false);
        }
    }
}
