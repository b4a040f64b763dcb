/*
 * Future callback that runs a Runnable when the future succeeds, discarding the result, and does
 * nothing on failure.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class RunnableFutureCallback implements FutureCallback {
    public final Runnable runnable;

    public RunnableFutureCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        this.runnable.run();
    }
}
