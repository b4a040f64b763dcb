/*
 * Runnable that chooses one of about thirty small jobs by type, spread over Firestore, Guava,
 * CameraX, audio and biometric code, with target and argument holding the two objects each job
 * needs. Cases 0 and 1 handle stream headers and stream close, and cases 2 and 3 attach a
 * stop-listener fragment and register a callback with it. Cases 8, 14 and 16 wrap another Runnable
 * with bookkeeping that runs after it, case 9 drains delayed tasks, and case 10 completes a
 * TaskCompletionSource. Most other cases forward a single call or clean something up; case 28
 * removes a camera and any type above 28 shuts CameraX threads down.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.remote.Stream;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Logger;

import io.grpc.Metadata;
import io.grpc.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * type selects the case in run. target and argument are not checked here; each case casts
     * them, so a mismatched pair throws ClassCastException only when the task runs.
     */
    public TaskRunnable(final int type, final Object target, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Looks up the support fragment tagged FirestoreOnStopObserverSupportFragment and passes the
     * result through ActivityScope.a with the expected class. A new fragment is added when the
     * lookup yields null or the found fragment is being removed, and then the argument Runnable is
     * added to the fragment's callback list h0.
     */
    private final void attachStopListenerSupportFragment() {
        final FragmentActivity fragmentActivity = (FragmentActivity) this.target;
        ActivityScope.StopListenerSupportFragment stopListenerSupportFragment;
        if ((stopListenerSupportFragment = (ActivityScope.StopListenerSupportFragment) ActivityScope.a(
                fragmentActivity.getSupportFragmentManager().findFragmentByTag("FirestoreOnStopObserverSupportFragment"),
                ActivityScope.StopListenerSupportFragment.class, "FirestoreOnStopObserverSupportFragment")) == null
                || stopListenerSupportFragment.isRemoving()) {
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, and executePendingTransactions applies it at once, so the fragment is
            // attached before the callback is registered.
            fragmentActivity.getSupportFragmentManager().beginTransaction()
                    .add(stopListenerSupportFragment = new ActivityScope.StopListenerSupportFragment(),
                            "FirestoreOnStopObserverSupportFragment")
                    .commitAllowingStateLoss();
            fragmentActivity.getSupportFragmentManager().executePendingTransactions();
        }
        final CallbackList callbackList = stopListenerSupportFragment.h0;
        final Runnable callback = (Runnable) this.argument;
        // The callback is added while holding the list's monitor, so it does not race with other
        // code that synchronizes on the same list.
        synchronized (callbackList) {
            callbackList.callbacks.add(callback);
        }
    }

    /**
     * Same steps as the support variant, but it uses the platform Activity FragmentManager, the
     * tag FirestoreOnStopObserverFragment and the callback list in field e.
     */
    private final void attachStopListenerFragment() {
        final Activity activity = (Activity) this.target;
        ActivityScope.StopListenerFragment stopListenerFragment;
        if ((stopListenerFragment = (ActivityScope.StopListenerFragment) ActivityScope.a(activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"), ActivityScope.StopListenerFragment.class, "FirestoreOnStopObserverFragment")) == null
                || stopListenerFragment.isRemoving()) {
            activity.getFragmentManager().beginTransaction()
                    .add(stopListenerFragment = new ActivityScope.StopListenerFragment(), "FirestoreOnStopObserverFragment")
                    .commitAllowingStateLoss();
            activity.getFragmentManager().executePendingTransactions();
        }
        final CallbackList callbackList = stopListenerFragment.e;
        final Runnable callback = (Runnable) this.argument;
        synchronized (callbackList) {
            callbackList.callbacks.add(callback);
        }
    }

    /**
     * Removes the camera from set c while holding lock a. When that leaves c empty, field e must
     * be non-null or checkNotNull throws; e.set(null) is called, and then e and d are cleared.
     */
    private final void removeCameraFromRepository() {
        final CameraRepository cameraRepository = (CameraRepository) this.target;
        final CameraInternal cameraInternal = (CameraInternal) this.argument;
        // Holding a across the removal, the empty check and the clearing makes them one step for
        // any other code that locks a.
        synchronized (cameraRepository.a) {
            cameraRepository.c.remove(cameraInternal);
            if (cameraRepository.c.isEmpty()) {
                Preconditions.checkNotNull(cameraRepository.e);
                cameraRepository.e.set(null);
                cameraRepository.e = null;
                cameraRepository.d = null;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final StreamCallback callback = (StreamCallback) this.target;
                // getClass() serves only as a null check: a null target throws
                // NullPointerException here.
                callback.getClass();
                // Headers are collected only when debug logging is on; otherwise the case breaks
                // and run ends having done nothing.
                if (Logger.isDebugEnabled()) {
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    final Metadata metadata = (Metadata) this.argument;
                    for (final String s : metadata.keys()) {
                        // Keeps only headers whose name, lower-cased with Locale.ENGLISH so the
                        // result does not depend on the device locale, is contained in
                        // Datastore.c; each value is read with the ASCII string marshaller.
                        if (Datastore.c.contains(s.toLowerCase(Locale.ENGLISH))) {
                            hashMap.put(s, (String) metadata.get(Metadata.Key.of(s, Metadata.ASCII_STRING_MARSHALLER)));
                        }
                    }
                    // Nothing is logged when no header matched. The stream's identity hash,
                    // printed in hex by %x, tells streams apart in the log.
                    if (!hashMap.isEmpty()) {
                        final com.google.firebase.firestore.remote.a stream = callback.stream;
                        Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode(stream), hashMap);
                        return;
                    }
                    return;
                } else {
                    break;
                }
            }
            case 1: {
                final StreamCallback callback = (StreamCallback) this.target;
                callback.getClass();
                final Status status = (Status) this.argument;
                // An OK status is logged at debug level and any other status at warn level, but in
                // both cases the stream then moves to State.Error with that status.
                if (status.isOk()) {
                    final com.google.firebase.firestore.remote.a stream = callback.stream;
                    Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(stream));
                } else {
                    final com.google.firebase.firestore.remote.a stream = callback.stream;
                    Logger.warn(stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode(stream), status);
                }
                final com.google.firebase.firestore.remote.a stream = callback.stream;
                // hardAssert fails when the stream was never started, before the state change is
                // attempted.
                Assert.hardAssert(stream.isStarted(), "Can't handle server close on non-started stream!");
                stream.a(Stream.State.Error, status);
                return;
            }
            case 2: {
                this.attachStopListenerSupportFragment();
                return;
            }
            case 3: {
                this.attachStopListenerFragment();
                return;
            }
            case 4: {
                ((com.google.common.util.concurrent.t) this.target).l((ImmutableCollection) this.argument);
                return;
            }
            case 5: {
                ((com.google.firebase.firestore.remote.b) this.target).b.unregisterNetworkCallback((NetworkChangeCallback) this.argument);
                return;
            }
            case 6: {
                ((com.google.firebase.firestore.remote.b) this.target).a.unregisterReceiver((NetworkChangeReceiver) this.argument);
                return;
            }
            case 7: {
                final ForwardingImageReader imageReader = (ForwardingImageReader) this.target;
                // getClass() null-checks the reader, and then the listener is told an image is
                // available, with the reader itself passed as the source.
                imageReader.getClass();
                ((ImageReaderProxy.OnImageAvailableListener) this.argument).onImageAvailable(imageReader);
                return;
            }
            case 8: {
                final Runnable runnable = (Runnable) this.argument;
                final SerialExecutor executor = (SerialExecutor) this.target;
                executor.getClass();
                try {
                    // scheduleNext is in finally, so the executor moves on to its next task even
                    // when this one throws; the exception still propagates.
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 9: {
                final AsyncQueue.TimerId all = AsyncQueue.TimerId.ALL;
                final AsyncQueue asyncQueue = (AsyncQueue) this.target;
                final AsyncQueue.TimerId timerId = (AsyncQueue.TimerId) this.argument;
                boolean hasTimer;
                // TimerId.ALL skips the lookup and counts as present. Any other id must already
                // have a delayed task queued, or hardAssert fails.
                if (timerId != all) {
                    hasTimer = asyncQueue.containsDelayedTask(timerId);
                } else {
                    asyncQueue.getClass();
                    hasTimer = true;
                }
                Assert.hardAssert(hasTimer, "Attempted to run tasks until missing TimerId: %s", timerId);
                final ArrayList<AsyncQueue.DelayedTask> list = asyncQueue.b;
                // Sorts asyncQueue.b in place with DelayedTaskComparator(0), then walks a copy, so
                // changes that running tasks make to b do not affect this iteration.
                Collections.sort(list, (Comparator<? super AsyncQueue.DelayedTask>) new DelayedTaskComparator(0));
                final Iterator<AsyncQueue.DelayedTask> iterator = new ArrayList<AsyncQueue.DelayedTask>(list).iterator();
                while (iterator.hasNext()) {
                    final AsyncQueue.DelayedTask delayedTask = iterator.next();
                    asyncQueue.verifyIsCurrentThread();
                    // Only tasks whose field d is non-null are run: a() is called first, then the
                    // task's c.run().
                    if (delayedTask.d != null) {
                        delayedTask.a();
                        delayedTask.c.run();
                    }
                    // Stops right after the first task with the requested id, whether or not it
                    // ran. Example: sorted tasks A(X), B(Y), C(X) run until Y means A and B run
                    // and C stays queued; with ALL every task is visited.
                    if (timerId != AsyncQueue.TimerId.ALL && delayedTask.a == timerId) {
                        break;
                    }
                }
                return;
            }
            case 10: {
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                final Callable callable = (Callable) this.argument;
                try {
                    // The callable's result or exception goes to the TaskCompletionSource. On
                    // failure the exception is also rethrown wrapped in RuntimeException, so the
                    // executing thread sees it as well.
                    taskCompletionSource.setResult(callable.call());
                    return;
                } catch (final Exception ex) {
                    taskCompletionSource.setException(ex);
                    throw new RuntimeException(ex);
                }
            }
            case 11: {
                ((AudioSource.AudioSourceCallback) this.target).onError((Throwable) this.argument);
                return;
            }
            case 12: {
                final AudioSource audioSource = (AudioSource) this.target;
                // Cases by the ordinal of state g: 0 and 1 allow the buffer provider to be
                // swapped, 2 throws AssertionError, and any other ordinal returns without doing
                // anything.
                final int ordinal = audioSource.g.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    throw new AssertionError((Object) "AudioSource is released");
                } else {
                    final BufferProvider current = audioSource.l;
                    final BufferProvider provider = (BufferProvider) this.argument;
                    // b is called only when the new provider differs by identity from the current
                    // l, so setting the same provider twice does nothing.
                    if (current != provider) {
                        audioSource.b(provider);
                        return;
                    }
                    return;
                }
            }
            case 13: {
                // t is read when this task runs, not when it was created, and its value at that
                // moment is passed to onAmplitudeValue.
                final double t = ((AudioSource) this.target).t;
                ((AudioSource.AudioSourceCallback) this.argument).onAmplitudeValue(t);
                return;
            }
            case 14: {
                final BackgroundQueue backgroundQueue = (BackgroundQueue) this.target;
                backgroundQueue.getClass();
                ((Runnable) this.argument).run();
                backgroundQueue.e.release();
                return;
            }
            case 15: {
                final BiometricViewModel viewModel = ((BiometricFragment) this.target).h0;
                // Field c is created on first use, so the success call below never sees null.
                if (viewModel.c == null) {
                    viewModel.c = new androidx.biometric.f();
                }
                viewModel.c.onAuthenticationSucceeded((BiometricPrompt.AuthenticationResult) this.argument);
                return;
            }
            case 16: {
                final Runnable runnable2 = (Runnable) this.argument;
                final Thread currentThread = Thread.currentThread();
                final String name = currentThread.getName();
                // Callables.b is given the supplier's value and the current thread. When it
                // returns true, the finally block calls it again with the saved original name,
                // even if the Runnable throws.
                final boolean renamed = Callables.b((String) ((Supplier) this.target).get(), currentThread);
                try {
                    runnable2.run();
                    return;
                } finally {
                    if (renamed) {
                        Callables.b(name, currentThread);
                    }
                }
            }
            case 17: {
                final CaptureCallbackRegistry w = ((Camera2CameraControlImpl) this.target).w;
                final CameraCaptureCallback captureCallback = (CameraCaptureCallback) this.argument;
                // Removing the callback from both callbacks and callbackExecutors keeps the two
                // collections in step, so no executor entry is left behind for it.
                w.callbacks.remove(captureCallback);
                w.callbackExecutors.remove(captureCallback);
                return;
            }
            case 18: {
                final Camera2CameraControlImpl camera2CameraControlImpl = (Camera2CameraControlImpl) this.target;
                // Builds a future from a SessionUpdateResolver over the control and the result of
                // j(), and propagates that future's outcome to the given completer.
                Futures.propagate(CallbackToFutureAdapter.getFuture(new SessionUpdateResolver(camera2CameraControlImpl, camera2CameraControlImpl.j())), (CallbackToFutureAdapter.Completer) this.argument);
                return;
            }
            case 19: {
                ((CameraCaptureCallback) this.target).onCaptureCompleted((CameraCaptureResult) this.argument);
                return;
            }
            case 20: {
                ((CameraCaptureCallback) this.target).onCaptureFailed((CameraCaptureFailure) this.argument);
                return;
            }
            case 21: {
                final androidx.camera.camera2.internal.a dispatcher = (androidx.camera.camera2.internal.a) this.target;
                dispatcher.getClass();
                final HashSet<Camera2CameraControlImpl.CaptureResultListener> set = new HashSet<Camera2CameraControlImpl.CaptureResultListener>();
                // Each listener whose onCaptureResult returns true is collected and removed after
                // the loop, since removing it inside the loop would change the set while it is
                // being iterated.
                final HashSet<Camera2CameraControlImpl.CaptureResultListener> listeners = dispatcher.a;
                for (final Camera2CameraControlImpl.CaptureResultListener captureResultListener : listeners) {
                    if (captureResultListener.onCaptureResult((TotalCaptureResult) this.argument)) {
                        set.add(captureResultListener);
                    }
                }
                if (!set.isEmpty()) {
                    listeners.removeAll(set);
                    return;
                }
                return;
            }
            case 22: {
                ((SessionConfig.ErrorListener) this.target).onError((SessionConfig) this.argument, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
                return;
            }
            case 23: {
                final androidx.camera.camera2.internal.j camera = (androidx.camera.camera2.internal.j) this.target;
                final RepeatingUseCase repeatingUseCase = camera.A;
                final CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.argument;
                // With no repeating use case in field A the completer gets FALSE; otherwise it
                // gets isUseCaseAttached from e for the id that j.h returns.
                if (repeatingUseCase == null) {
                    completer.set(Boolean.FALSE);
                    return;
                }
                completer.set(camera.e.isUseCaseAttached(androidx.camera.camera2.internal.j.h(repeatingUseCase)));
                return;
            }
            case 24: {
                ((Surface) this.target).release();
                ((SurfaceTexture) this.argument).release();
                return;
            }
            case 25: {
                final Object configs = this.argument;
                final androidx.camera.camera2.internal.j camera = (androidx.camera.camera2.internal.j) this.target;
                final Camera2CameraControlImpl m = camera.m;
                try {
                    // m.b() is in finally, so it runs after u whether or not u throws.
                    camera.u((ArrayList) configs);
                    return;
                } finally {
                    m.b();
                }
            }
            case 26: {
                final androidx.camera.camera2.internal.j camera = (androidx.camera.camera2.internal.j) this.target;
                camera.getClass();
                final String s2 = (String) this.argument;
                // Logs the use case name, marks that name inactive in e, and then calls x().
                camera.e("Use case " + s2 + " INACTIVE", null);
                camera.e.setUseCaseInactive(s2);
                camera.x();
                return;
            }
            case 27: {
                ((CameraController) this.target).a = (CameraSelector) this.argument;
                return;
            }
            case 28: {
                this.removeCameraFromRepository();
                return;
            }
            default: {
                final CameraX cameraX = (CameraX) this.target;
                final Object completer = this.argument;
                // Only when field f is set: the pool of a CameraExecutor is shut down, with the
                // isShutdown check made under its lock, and then f.quit() is called.
                if (cameraX.f != null) {
                    final Executor d = cameraX.d;
                    if (d instanceof CameraExecutor) {
                        final CameraExecutor cameraExecutor = (CameraExecutor) d;
                        synchronized (cameraExecutor.lock) {
                            if (!cameraExecutor.threadPool.isShutdown()) {
                                cameraExecutor.threadPool.shutdown();
                            }
                        }
                    }
                    cameraX.f.quit();
                }
                ((CallbackToFutureAdapter.Completer) completer).set(null);
                return;
            }
        }
    }
}
