/*
 * Runnable that, when run, delivers a call's close status and trailing metadata to the listener of
 * a DeferredCallListener.
 */
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;

public final class CloseCallRunnable implements Runnable {
    public final DeferredCallListener call;
    public final Status status;
    public final Metadata trailers;

    public CloseCallRunnable(DeferredCallListener deferredCallListener, Status status, Metadata metadata) {
        this.call = deferredCallListener;
        this.status = status;
        this.trailers = metadata;
    }

    @Override
    public final void run() {
        // The listener field is read when run executes, not when the runnable is built.
        this.call.listener.onClose(this.status, this.trailers);
    }
}
