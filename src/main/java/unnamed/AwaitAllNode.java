/*
 * Completion handler for one Deferred in an await-all group. A failure resumes the shared
 * continuation with the exception. A success counts down the parent's outstanding total, and the
 * success that brings it to zero resumes the continuation with every result. All nodes of one
 * group share the parent AwaitAll and its continuation, and each node reaches a DisposeAllHandler
 * through the atomically accessed _disposer field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.Volatile;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.Nullable;

public final class AwaitAllNode extends JobNode {

    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AwaitAllNode.class, Object.class, "_disposer");
    @Volatile
    @Nullable
    private volatile Object _disposer;
    public DisposableHandle handle;
    public final CancellableContinuation continuation;
    public final AwaitAll parent;

    public AwaitAllNode(AwaitAll awaitAll, CancellableContinuation cancellableContinuation) {
        this.parent = awaitAll;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void invoke(Throwable th) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (th != null) {
            // A non-null token means this node won the race to resume; a later failure gets null
            // and does nothing.
            Object obj = cancellableContinuation.tryResumeWithException(th);
            if (obj != null) {
                cancellableContinuation.completeResume(obj);
                // After the failure is delivered, dispose is called on the group's handler if one
                // has been set by then.
                DisposeAllHandler disposeAllHandler = (DisposeAllHandler) DISPOSER_UPDATER.get(this);
                if (disposeAllHandler != null) {
                    disposeAllHandler.dispose();
                    return;
                }
                return;
            }
            return;
        }
        AwaitAll awaitAll = this.parent;
        // Example: with a count of 2, the first success leaves 1 and returns; the second reaches 0
        // and builds the list from deferreds in array order, not completion order.
        if (AwaitAll.notCompletedUpdater.decrementAndGet(awaitAll) == 0) {
            Deferred[] deferredArr = awaitAll.deferreds;
            ArrayList arrayList = new ArrayList(deferredArr.length);
            for (Deferred deferred : deferredArr) {
                arrayList.add(deferred.getCompleted());
            }
            cancellableContinuation.resumeWith(Result.constructor_impl(arrayList));
        }
    }
}
