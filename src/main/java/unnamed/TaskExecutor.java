/*
 * An Executor that hands each Runnable to one of three targets chosen by kind: a single-threaded
 * ExecutorService, the handler field c of a WorkManagerTaskExecutor, or a zza built on the main
 * looper. The int constructor creates its own target, and the other constructor wraps a given
 * WorkManagerTaskExecutor as kind 1. execute casts executor back to the type that matches kind.
 */
package unnamed;

import android.os.Looper;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a single background thread, on the handler of a
 * {@code WorkManagerTaskExecutor} or on the main looper, depending on the kind.
 */
public final class TaskExecutor implements Executor {
    public static volatile TaskExecutor sharedInstance;
    public final int kind;
    public final Object executor;

    public TaskExecutor(int kind) {
        this.kind = kind;
        // Kind 2 uses the main looper; every other value gets a single-thread executor whose
        // thread comes from NamedThreadFactory(4).
        switch (this.kind) {
            case 2: {
                executor = new zza(Looper.getMainLooper());
                break;
            }
            default: {
                executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(4));
                break;
            }
        }
    }

    public TaskExecutor(WorkManagerTaskExecutor workManagerTaskExecutor) {
        kind = 1;
        executor = workManagerTaskExecutor;
    }

    @Override
    public final void execute(Runnable command) {
        // The cast must match what the constructor stored: kind 1 expects the wrapped
        // WorkManagerTaskExecutor, kind 0 the executor service, and any other kind a zza.
        switch (kind) {
            case 1: {
                ((WorkManagerTaskExecutor) executor).c.post(command);
                break;
            }
            case 0: {
                ((ExecutorService) executor).execute(command);
                break;
            }
            default: {
                ((zza) executor).post(command);
                break;
            }
        }
    }
}
