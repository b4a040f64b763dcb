/*
 * Applies one int stream operation to each element and pushes the result to the downstream sink.
 * opKind selects the operation, and source supplies its function from the pipeline stage. Codes: 0
 * maps to an object, 1 filters, 2 runs a side action and passes the value on, 3 maps to int, 4
 * maps to long, and any other maps to double.
 */
package unnamed;

import java9.util.function.IntConsumer;
import java9.util.function.IntFunction;
import java9.util.function.IntPredicate;
import java9.util.function.IntToDoubleFunction;
import java9.util.function.IntToLongFunction;
import java9.util.function.IntUnaryOperator;
import java9.util.stream.Sink$ChainedInt;

public final class ChainedIntSink extends Sink$ChainedInt {
    public final int opKind;
    public final java9.util.stream.a source;

    @Override
    public void begin(long j) {
        // Only the filter changes the size hint; every other kind keeps the element count and
        // passes j through the superclass.
        switch (this.opKind) {
            case 1:
                // a filter cannot know the downstream size in advance
                this.downstream.begin(-1);
                return;
            default:
                super.begin(j);
                return;
        }
    }

    @Override
    public final void accept(int i) {
        IntFunction intFunction;
        switch (this.opKind) {
            case 0:
                intFunction = (IntFunction) ((MapStage) this.source).function;
                this.downstream.accept(intFunction.apply(i));
                return;
            case 1:
                // Elements that fail the predicate are dropped and never reach downstream.
                if (((IntPredicate) ((OpStage) this.source).function).test(i)) {
                    this.downstream.accept(i);
                    return;
                }
                return;
            case 2:
                ((IntConsumer) ((OpStage) this.source).function).accept(i);
                this.downstream.accept(i);
                return;
            case 3:
                this.downstream.accept(((IntUnaryOperator) ((OpStage) this.source).function).applyAsInt(i));
                return;
            case 4:
                this.downstream.accept(((IntToLongFunction) ((LongMapStage) this.source).function).applyAsLong(i));
                return;
            default:
                this.downstream.accept(((IntToDoubleFunction) ((DoubleMapStage) this.source).function).applyAsDouble(i));
                return;
        }
    }

    /**
     * The stage must be of the class that accept casts to for the given code, or the first element
     * throws ClassCastException.
     */
    public ChainedIntSink(java9.util.stream.a pipelineStage, DownstreamSink downstreamSink, int i) {
        super(downstreamSink);
        this.opKind = i;
        this.source = pipelineStage;
    }
}
