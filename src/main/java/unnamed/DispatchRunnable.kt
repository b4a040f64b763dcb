/*
 * Packs a target, a payload and one int into a Runnable that, when run, carries out one deferred
 * step chosen by kind. The steps are delivering a stream message, settling an aggregate future
 * from one input, rescrolling a calendar, forwarding camera, profile-writer or location callbacks,
 * starting an exposure compensation request, and handing a finished input future to the next
 * delegate that accepts it. The int serves as a message state, index, adapter position, sequence
 * id, error code, requested value or status. Every cast is unchecked, so target and data must
 * match the kind.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.ExposureControl
import androidx.camera.core.CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.profileinstaller.DeviceProfileWriter
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.util.Logger
import com.kizitonwose.calendar.view.internal.CalendarLayoutManager
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Runs one of several deferred callbacks, chosen by [kind].
 */
class DispatchRunnable(
    private val target: Any?,
    private val data: Any?,
    private val state: Int,
    private val kind: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val observer = target as StreamMessageObserver
                val stream = observer.stream
                // The guard means the log line is only formatted when debug logging is on, but the
                // message is dispatched either way.
                if (Logger.isDebugEnabled()) {
                    Logger.debug(
                        stream.javaClass.simpleName,
                        "(%x) Stream received (%s): %s",
                        System.identityHashCode(stream),
                        state,
                        data,
                    )
                }
                // The first message of the stream is handled separately.
                if (state == 1) {
                    stream.onFirst(data)
                } else {
                    stream.onNext(data)
                }
            }

            1 -> {
                val future = data as ListenableFuture<*>
                val aggregate = target as com.google.common.util.concurrent.t
                // The finally block makes aggregate.l(null) run after every outcome: cancelled,
                // succeeded or failed.
                try {
                    if (future.isCancelled) {
                        aggregate.q = null
                        aggregate.cancel(false)
                    } else {
                        try {
                            // Futures.getDone throws ExecutionException when the input failed, so
                            // the cause is unwrapped and reported in its place. Anything else
                            // thrown, including from k itself, is passed on as it is.
                            aggregate.k(state, Futures.getDone(future))
                        } catch (exception: ExecutionException) {
                            aggregate.n(exception.cause)
                        } catch (throwable: Throwable) {
                            aggregate.n(throwable)
                        }
                    }
                } finally {
                    aggregate.l(null)
                }
            }

            2 -> {
                val layoutManager = target as CalendarLayoutManager<Any?, Any?>
                // If no view holder exists at this position, the step ends quietly and nothing is
                // posted.
                val itemView = layoutManager.L.findViewHolderForAdapterPosition(state)?.itemView ?: return
                // The offset is negated before it is passed, so the item is shifted by the value L
                // computes from the view and data.
                layoutManager.scrollToPositionWithOffset(state, -layoutManager.L(itemView, data))
                // A PostedAction of kind 2 is queued so that a follow-up runs after this scroll.
                layoutManager.L.post(PostedAction(layoutManager, 2))
            }

            3 -> {
                (target as androidx.camera.camera2.internal.compat.a).a
                    .onCaptureSequenceAborted(data as CameraCaptureSession, state)
            }

            4 -> {
                (target as CameraStateCallbackWrapper).wrappedCallback.onError(data as CameraDevice, state)
            }

            5 -> {
                (target as DeviceProfileWriter).c.onResultReceived(state, data)
            }

            6 -> {
                val exposureControl = target as ExposureControl
                val completer = data as CallbackToFutureAdapter.Completer<Int>
                // When d is false, the completer fails with OperationCanceledException and no
                // listener or completer is stored.
                if (!exposureControl.d) {
                    exposureControl.b.f(0)
                    completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    exposureControl.a()
                    // Both checks throw IllegalStateException if an earlier request is still held,
                    // so a new request can start only after the previous listener and completer
                    // are cleared.
                    Preconditions.checkState(
                        exposureControl.mRunningCompleter == null,
                        "mRunningCompleter should be null when starting set a new exposure compensation value",
                    )
                    Preconditions.checkState(
                        exposureControl.mRunningCaptureResultListener == null,
                        "mRunningCaptureResultListener should be null when starting set a new exposure compensation value",
                    )
                    // The listener carries the requested value from the int and the completer that
                    // will settle the returned future.
                    val listener = ExposureResultListener(state, completer)
                    // Storing both fields here is what lets the checks above catch an overlapping
                    // request.
                    exposureControl.mRunningCaptureResultListener = listener
                    exposureControl.mRunningCompleter = completer
                    val cameraControl: Camera2CameraControlImpl = exposureControl.a
                    cameraControl.a(listener)
                    cameraControl.j()
                }
            }

            7 -> {
                val completionState = target as CompletionOrderState
                val delegates = data as ImmutableList<*>
                // The int is an index into inputFutures. Each slot is consumed once and nulled, so
                // a second run for the same index fails in requireNonNull.
                val future = completionState.inputFutures[state]
                Objects.requireNonNull(future)
                completionState.inputFutures[state] = null
                // Delegates before delegateIndex are skipped. setFuture returns false for a
                // delegate that is already done. For example, with delegateIndex 0, if delegate 0
                // was cancelled and delegate 1 accepts, delegateIndex becomes 2.
                for (index in completionState.delegateIndex until delegates.size) {
                    if ((delegates[index] as AbstractFuture<Any?>).setFuture(future)) {
                        completionState.recordCompletion()
                        completionState.delegateIndex = index + 1
                        return
                    }
                }
                // No delegate accepted, so the index is moved to the end and later inputs skip the
                // loop.
                completionState.delegateIndex = delegates.size
            }

            8 -> {
                val transport = target as StatusCallbackTransport
                val executor = data as Executor
                // The identity check drops the status if the transport's executor is no longer the
                // one this runnable was posted for.
                if (transport.executor === executor) {
                    transport.callback.onStatusChanged(state)
                }
            }

            9 -> {
                val transport = target as androidx.core.location.d
                val executor = data as Executor
                // The same identity check is made on c before onFirstFix is called.
                if (transport.c === executor) {
                    transport.b.onFirstFix(state)
                }
            }

            else -> {
                val transport = target as androidx.core.location.e
                val executor = data as Executor
                if (transport.b === executor) {
                    transport.a.onFirstFix(state)
                }
            }
        }
    }

    /**
     * Takes state before data and reorders them for the primary constructor.
     */
    constructor(target: Any?, state: Int, data: Any?, kind: Int) : this(target, data, state, kind)
}
