/*
 * Runnable that does one of three jobs, chosen by type, with its five Object slots reused per job.
 * Type 0 cancels sibling stream attempts and two optional futures, then drops a tracked stream
 * from its registry and may shut the channel down. Type 1 stores a Callable's result, then clears
 * a flag and signals a condition under a lock. Any other type asks the measurement service for
 * conditional properties and always hands a list to the zzdl receiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzlp;
import com.google.android.gms.measurement.internal.zzop;
import com.google.android.gms.measurement.internal.zzp;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object target;

    /**
     * General form: what first through fourth and target hold depends on type, and run casts them
     * without checking, so a mismatched slot throws ClassCastException.
     */
    public MultiTaskRunnable(final Object target, final Object first, final Object second, final Object third, final Object fourth,
                             final int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.target = target;
    }

    /**
     * Fixes type 1. The slots are the reference that gets the result, the callable, the lock, the
     * flag set to false when done, and the condition, which is stored in target.
     */
    public MultiTaskRunnable(final AtomicReference first, final Callable second, final ReentrantLock third,
                             final AtomicBoolean fourth, final Condition target) {
        this.type = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Every attempt except the one in second, compared by identity, has its stream
                // cancelled with the same status constant t1.C.
                for (final StreamAttempt attempt : (Collection<StreamAttempt>) this.first) {
                    if (attempt != this.second) {
                        attempt.stream.cancel(io.grpc.internal.t1.C);
                    }
                }
                final Future future = (Future) this.third;
                // Either future may be null and is then skipped; cancel(false) does not interrupt
                // a task that is already running.
                if (future != null) {
                    future.cancel(false);
                }
                final Future future2 = (Future) this.fourth;
                if (future2 != null) {
                    future2.cancel(false);
                }
                final TrackedStream trackedStream = (TrackedStream) this.target;
                Status status = null;
                final StreamRegistry registry = trackedStream.owner.channel.streamRegistry;
                // Removal and the empty check happen together under the registry lock, and the
                // status is read there too. Shutdown is called only after the lock is released,
                // and only when the removal left the set empty and shutdownStatus is non-null.
                synchronized (registry.lock) {
                    registry.streams.remove(trackedStream);
                    if (registry.streams.isEmpty()) {
                        status = (Status) registry.shutdownStatus;
                        registry.streams = new HashSet();
                    }
                }
                // Shuts the channel down once its last tracked stream is gone.
                if (status != null) {
                    ((io.grpc.internal.f1) registry.channel).L.shutdown(status);
                }
                return;
            }
            case 1: {
                // An exception from the callable is swallowed and leaves the reference unchanged,
                // but the signalling below still runs, so the waiter is woken either way.
                try {
                    ((AtomicReference) this.first).set(((Callable) this.second).call());
                } catch (final Exception ex) {
                }
                final ReentrantLock reentrantLock = (ReentrantLock) this.third;
                // Condition.signal needs its owning lock held, which assumes the condition in
                // target belongs to this lock. The flag is cleared before the signal so that a
                // woken thread sees false, and unlock sits in finally so the lock is freed even if
                // signal throws.
                reentrantLock.lock();
                try {
                    ((AtomicBoolean) this.fourth).set(false);
                    ((Condition) this.target).signal();
                } finally {
                    reentrantLock.unlock();
                }
                return;
            }
            default: {
                // first and second are the two strings that are both sent in the request and
                // logged, third is the zzp request argument, fourth is the zzdl receiver and
                // target is the zzlp owner.
                final zzp zzp = (zzp) this.third;
                final String s = (String) this.second;
                final String s2 = (String) this.first;
                final zzdl zzdl = (zzdl) this.fourth;
                final zzlp zzlp = (zzlp) this.target;
                ArrayList<Bundle> list = new ArrayList<>();
                try {
                    final zzgb service = zzlp.c;
                    // With no service in field c, the failure is logged with both strings and the
                    // empty list is delivered by the finally block.
                    if (service == null) {
                        zzlp.zzj().zzg().zza("Failed to get conditional properties; not connected to service", s2, s);
                    } else {
                        // A null zzp makes checkNotNull throw NullPointerException. That is not a
                        // RemoteException, so it escapes the catch, but the finally block still
                        // delivers the empty list first.
                        Preconditions.checkNotNull(zzp);
                        // The list is replaced only after the remote call and zzop.zzb both
                        // return, so a RemoteException leaves it empty.
                        list = zzop.zzb(service.zza(s2, s, zzp));
                        zzlp.f();
                    }
                } catch (final RemoteException ex2) {
                    zzlp.zzj().zzg().zza("Failed to get conditional properties; remote exception", s2, s, ex2);
                } finally {
                    // Runs on every path, so the zzdl receiver gets exactly one list: the results,
                    // or an empty list after any failure.
                    zzlp.zzq().zza(zzdl, list);
                }
            }
        }
    }
}
