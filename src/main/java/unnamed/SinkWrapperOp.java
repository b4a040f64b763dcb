/*
 * Kind 0 returns the downstream sink unchanged, kind 1 wraps it in a ClipSink built with 1, and
 * any other kind wraps it in a PassthroughSink; inputShape goes to the superclass.
 */
package unnamed;

// Stream stage whose sink wrapping is chosen by kind.
public final class SinkWrapperOp extends java9.util.stream.h {
    public final int kind;

    public SinkWrapperOp(java9.util.stream.a upstream, int inputShape, int kind) {
        super(upstream, inputShape);
        this.kind = kind;
    }

    @Override
    public final DownstreamSink q(int opIndex, DownstreamSink sink) {
        switch (this.kind) {
            case 0:
                return sink;
            case 1:
                return new ClipSink(1, sink);
            default:
                return new PassthroughSink(sink);
        }
    }
}
