/*
 * Runnable that links cancellation between WorkManager objects, with the mode fixed at
 * construction. In mode 0 it treats the runnable as a WorkForegroundRunnable and either cancels
 * the settable future or chains it to getForegroundInfoAsync. In any other mode it treats the
 * runnable as a WorkerWrapper and cancels the future when wrapper.v reports cancellation.
 */
package unnamed;

import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class CancelPropagatingRunnable implements Runnable {
    public final int mode;
    public final Runnable runnable;
    public final ListenableFuture future;

    public CancelPropagatingRunnable(Runnable runnable, ListenableFuture future, int mode) {
        this.mode = mode;
        this.runnable = runnable;
        this.future = future;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                WorkForegroundRunnable runner = (WorkForegroundRunnable) this.runnable;
                boolean cancelled = runner.e.isCancelled();
                SettableFuture settable = (SettableFuture) this.future;
                if (cancelled) {
                    settable.cancel(true);
                } else {
                    // setFuture makes the settable complete with whatever outcome the
                    // foreground-info future reaches, including its own cancellation.
                    settable.setFuture(runner.i.getForegroundInfoAsync());
                }
                break;
            default:
                WorkerWrapper wrapper = (WorkerWrapper) this.runnable;
                // There is no else branch, so when wrapper.v is not cancelled the run does
                // nothing.
                if (wrapper.v.isCancelled()) {
                    this.future.cancel(true);
                }
        }
    }
}
