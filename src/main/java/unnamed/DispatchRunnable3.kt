/*
 * Packs many unrelated deferred steps into one Runnable: run() casts target to the type that kind
 * implies and performs one step on it, such as a scheduled-service iteration, draining an event
 * queue, an auto-scroll frame, bottom-sheet settling, timing out a future or passing a pending
 * LiveData value to setValue. The kind and target must agree when the object is built, because a
 * target of another type fails its cast with ClassCastException at run time. Most kinds finish in
 * one call; kind 3 loops until its dispatcher is stopped, and kind 6 reposts this same object on
 * each animation frame.
 */
package unnamed

import android.animation.ValueAnimator
import android.text.TextUtils
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import androidx.appcompat.graphics.drawable.DrawableContainerCompat
import androidx.biometric.FingerprintDialogFragment
import androidx.biometric.R
import androidx.core.view.ViewCompat
import androidx.core.widget.AutoScrollHelper
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.ListFragment
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.LiveData
import androidx.preference.EditTextPreferenceDialogFragmentCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.AbstractScheduledService
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker
import com.google.firebase.firestore.remote.Stream
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import io.grpc.Status
import io.grpc.internal.DelayedClientCall
import java.io.IOException
import java.util.concurrent.TimeoutException
import java.util.logging.Level
import java9.util.concurrent.CompletableFuture

/**
 * Runs one of several posted tasks on [target], selected by [kind].
 */
class DispatchRunnable3(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as androidx.appcompat.widget.a).showOverflowMenu()
            }
            1 -> {
                run {
                    // The service's lock r is held for the whole iteration and released in
                    // finally, which also runs when the cancelled check returns early from run().
                    val service = target as com.google.common.util.concurrent.h
                    service.r.lock()
                    try {
                        if (service.p!!.isCancelled)
                            return
                        service.t.runOneIteration()
                    } catch (failure: Throwable) {
                        TextContainer.handleThrowable(failure)
                        try {
                            service.t.shutDown()
                        } catch (shutdownException: Exception) {
                            TextContainer.handleThrowable(shutdownException)
                            AbstractScheduledService.b.a()
                                .log(
                                    Level.WARNING,
                                    "Error while attempting to shut down the service after failure.",
                                    shutdownException
                                )
                        }
                        service.notifyFailed(failure)
                        service.p!!
                            .cancel()
                    } finally {
                        service.r.unlock()
                    }
                }
            }
            2 -> {
                run {
                    val stream = target as com.google.firebase.firestore.remote.a
                    // Only an open stream is reset to Initial with Status.OK; a closed one is left
                    // as it is and run() returns.
                    if (!stream.isOpen)
                        return
                    stream.a(Stream.State.Initial, Status.OK)
                }
            }
            3 -> {
                run {
                    val dispatcher: QueueDispatcher = target as QueueDispatcher
                    // Blocks on queue.take() until an event arrives and dispatches events one at a
                    // time until stopped is set; an interruption restores the thread's interrupt
                    // flag and the loop goes back to the stopped check instead of exiting.
                    while (!dispatcher.stopped) {
                        try {
                            dispatcher.dispatch(dispatcher.queue.take() as QueuedEvent)
                        } catch (e: InterruptedException) {
                            Thread.currentThread()
                                    .interrupt()
                        }
                    }
                }
            }
            4 -> {
                run {
                    val delegate: androidx.appcompat.app.e = target as androidx.appcompat.app.e
                    // f0 is a bit mask: bit 1 leads to n(0) and bit 4096 to n(108), each on its
                    // own, so f0 = 4097 triggers both calls and f0 = 0 neither. Both e0 and the
                    // mask are then cleared, so the next run starts from an empty mask.
                    if (delegate.f0 and 1 != 0) {
                        delegate.n(0)
                    }
                    if (delegate.f0 and 4096 != 0) {
                        delegate.n(108)
                    }
                    delegate.e0 = false
                    delegate.f0 = 0
                }
            }
            5 -> {
                run {
                    val socketSink: SocketSink = target as SocketSink
                    // Pending buffered bytes are written first; an IOException is passed to
                    // exceptionHandler and does not stop the closing that follows.
                    try {
                        val sink = socketSink.sink
                        if (sink != null && socketSink.buffer.size > 0L) {
                            sink.write(socketSink.buffer, socketSink.buffer.size)
                        }
                    } catch (e: IOException) {
                        socketSink.exceptionHandler.onException(e)
                    }
                    // Buffer, sink and socket are closed in that order, the sink and socket closes
                    // each in its own try, so a failure closing the sink still lets the socket be
                    // closed.
                    val buffer = socketSink.buffer
                    val handler = socketSink.exceptionHandler
                    buffer.close()
                    try {
                        val sink = socketSink.sink
                        if (sink != null) {
                            sink.close()
                        }
                    } catch (e: IOException) {
                        handler.onException(e)
                    }
                    try {
                        val socket = socketSink.socket
                        if (socket != null) {
                            socket.close()
                        }
                    } catch (e: IOException) {
                        handler.onException(e)
                    }
                }
            }
            6 -> {
                run {
                    val autoScroller: AutoScrollHelper = target as AutoScrollHelper
                    // When t is false the branch returns without reposting itself, which is how
                    // the auto-scroll loop ends.
                    if (!autoScroller.t) {
                        return
                    }
                    val scroller: ScrollHelper = autoScroller.e
                    // When r is set, the scroller's timing restarts from the current animation
                    // time with no stop time yet, and r is cleared so this happens only on the
                    // first frame after it was set.
                    if (autoScroller.r) {
                        autoScroller.r = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = startTime
                        scroller.stopTime = -1L
                        scroller.deltaTime = startTime
                        scroller.stopValue = 0.5f
                    }
                    // Scrolling stops once stopTime is set and the ramp-down duration after it has
                    // passed, or when e() returns false; t is cleared so nothing is reposted.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !autoScroller.e()) {
                        autoScroller.t = false
                        return
                    }
                    if (autoScroller.s) {
                        autoScroller.s = false
                        // Cancel the target's current touch handling before scrolling it.
                        val currentTime: Long = SystemClock.uptimeMillis()
                        val ev: MotionEvent = MotionEvent.obtain(currentTime, currentTime,
                                MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                        autoScroller.h.onTouchEvent(ev)
                        ev.recycle()
                    }
                    // A deltaTime of 0 means no start time was ever recorded, so no elapsed time
                    // can be measured.
                    if (scroller.deltaTime == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }
                    val time = AnimationUtils.currentAnimationTimeMillis()
                    val value: Float = scroller.getValueAt(time)
                    val dt = time - scroller.deltaTime
                    scroller.deltaTime = time
                    // The step is the elapsed milliseconds times 4v − 4v², which is 0 at v = 0 and
                    // v = 1 and peaks at 1 when v = 0.5; for example dt = 16 and v = 0.5 give
                    // scale 16, so targetVelocityX 2 scrolls 32 pixels.
                    val scale = dt * (value * 4.0f + -4.0f * value * value)
                    g@ run {
                        autoScroller.scrollTargetBy((scroller.targetVelocityX * scale).toInt(), (scale * scroller.targetVelocityY).toInt())
                    }
                    // Reposting this same runnable on the next animation frame keeps the scroll
                    // going until the stop check above clears t.
                    ViewCompat.postOnAnimation(autoScroller.h, this)
                }
            }
            7 -> {
                run {
                    val tracker: SettlingTracker = target as SettlingTracker
                    // isPosted is cleared before anything else, so it is already false when
                    // continueSettlingToState is called below.
                    tracker.isPosted = false
                    val helper: ViewDragHelper? = (tracker.behavior as BottomSheetBehavior<*>).T
                    // While the drag helper reports it is still settling, settling continues
                    // toward targetState and the branch ends; only once settling is done and R_2
                    // equals 2 is targetState passed to l.
                    if (helper != null && helper.continueSettling(true)) {
                        tracker.continueSettlingToState(tracker.targetState)
                        return
                    }
                    val behavior = tracker.behavior as BottomSheetBehavior<*>
                    if (behavior.R_2 == 2) {
                        behavior.l(tracker.targetState)
                    }
                }
            }
            8 -> {
                run {
                    val progressBar = target as CircularProgressBar
                    // Outside indeterminate mode the branch does nothing.
                    if (!progressBar.indeterminateMode) {
                        return
                    }
                    progressBar.postIndeterminateModeHandler()
                    // Each run reverses the indeterminate direction, then animates for 1500 ms to
                    // 0 when isToRight(D) holds and to progressMax otherwise.
                    progressBar.progressDirectionIndeterminateMode = progressBar.reverse(progressBar.D)
                    if (progressBar.isToRight(progressBar.D)) {
                        progressBar.setProgressWithAnimation(0F, 1500L)
                    } else {
                        progressBar.setProgressWithAnimation(
                                progressBar.progressMax,
                                1500L
                        )
                    }
                }
            }
            9 -> {
                run {
                    // A null target is accepted; a future that is already done keeps its result,
                    // and only a pending one is failed with a TimeoutException.
                    val uniqueId: CompletableFuture<*>? = target as CompletableFuture<*>?
                    if (uniqueId != null && !uniqueId.isDone) {
                        uniqueId.completeExceptionally(TimeoutException())
                    }
                }
            }

            10 -> {
                // Only two errors are swallowed: an IllegalStateException whose message is exactly
                // the after-onSaveInstanceState text, and a NullPointerException with exactly the
                // null FragmentHostCallback handler text. Any other exception, or either type with
                // another or a null message, is rethrown.
                try {
                    ComponentActivity.`access$001`(target as ComponentActivity)
                } catch (e: IllegalStateException) {
                    if (!TextUtils
                            .equals(
                                    e.message,
                                    "Can not perform this action after onSaveInstanceState"
                            )
                    ) {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (!TextUtils.equals(
                                    e.message,
                                    "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                            )
                    ) {
                        throw e
                    }
                } 
            }
            11 -> {
                (target as ConfigRealtimeHttpClient).beginRealtimeHttpStream()
            }
            12 -> {
                (target as CrashlyticsBackgroundWorker).d.set(true)
            }
            13 -> {
                (target as DelayedClientCall<*, *>).f.halfClose()
            }
            14 -> {
                (target as io.grpc.internal.y).a.onReady()
            }
            15 -> {
                run {
                    val fragment: DialogFragment = target as DialogFragment
                    fragment.k0.onDismiss(fragment.s0)
                }
            }
            16 -> {
                run {
                    val drawable: DrawableContainerCompat = target as DrawableContainerCompat
                    drawable.a(true)
                    drawable.invalidateSelf()
                }
            }
            17 -> {
                run {
                    val callback: androidx.drawerlayout.widget.b = target as androidx.drawerlayout.widget.b
                    // The drawer is moved so that edgeSize pixels show: a left drawer 300 wide
                    // with edgeSize 20 gets its left edge at −280, and a right drawer in a parent
                    // 1080 wide gets it at 1060.
                    val peekDrawerSlop: Int = callback.b.edgeSize
                    val absGravity: Int = callback.a
                    val leftEdge: Boolean = absGravity == Gravity.LEFT
                    val toCapture: View?
                    val childLeft: Int
                    if (leftEdge) {
                        toCapture = callback.d.c(Gravity.LEFT)
                        childLeft = (if (toCapture != null) -toCapture.getWidth() else 0) + peekDrawerSlop
                    } else {
                        toCapture = callback.d.c(Gravity.RIGHT)
                        childLeft = callback.d.width - peekDrawerSlop
                    }
                    // The drawer is slid only when it is currently further out of view than that
                    // peek position and its lock mode is unlocked.
                    if (toCapture != null
                        && (leftEdge && toCapture.left < childLeft || !leftEdge && toCapture
                            .left > childLeft) && callback.d.getDrawerLockMode(toCapture) == DrawerLayout.LOCK_MODE_UNLOCKED
                    ) {
                        val lp: DrawerLayout.LayoutParams = toCapture.layoutParams
                                as DrawerLayout.LayoutParams
                        callback.b.smoothSlideViewTo(toCapture, childLeft, toCapture.top)
                        lp.b = true
                        callback.d.invalidate()
                        // The drawer on the opposite edge, if there is one, is closed.
                        val toClose: View? = callback.d.c(
                                if (absGravity ==
                                        Gravity.LEFT
                            ) {
                                Gravity.RIGHT
                            } else {
                                Gravity.LEFT
                            }
                        )
                        if (toClose != null) {
                            callback.d.closeDrawer(toClose)
                        }
                        // The ACTION_CANCEL goes to every child only once; w is then set, so later
                        // peeks skip it.
                        if (!callback.d.w) {
                            val now: Long = SystemClock.uptimeMillis()
                            val cancelEvent: MotionEvent = MotionEvent.obtain(now, now,
                                    MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            val childCount: Int = callback.d.childCount
                            for (i in 0 until childCount) {
                                callback.d.getChildAt(i)
                                    .dispatchTouchEvent(cancelEvent)
                            }
                            cancelEvent.recycle()
                            callback.d.w = true
                        }
                    }
                }
            }
            18 -> {
                run {
                    val view: DrawableStateView = target as DrawableStateView
                    // refreshRunnable is cleared before drawableStateChanged runs, so the
                    // reference is already null during that call.
                    view.refreshRunnable = null
                    view.drawableStateChanged()
                }
            }
            19 -> {
                (target as EditTextPreferenceDialogFragmentCompat).n()
            }
            20 -> {
                run {
                    val fastScroller: androidx.recyclerview.widget.u
                            = target as androidx.recyclerview.widget.u
                    val restingTouchAnimationState: Int = fastScroller.A
                    val animator: ValueAnimator = fastScroller.z
                    // Only states 1 and 2 go on, and state 1 first cancels the running animator;
                    // any other state returns. The animator then runs from its current value down
                    // to 0 over 500 ms with A set to 3.
                    if (restingTouchAnimationState == 1) {
                        animator.cancel()
                    } else if (restingTouchAnimationState != 2) {
                        return
                    }
                    fastScroller.A = 3
                    animator.setFloatValues(animator.animatedValue as Float, 0.0f)
                    animator.setDuration(500)
                    animator.start()
                }
            }
            21 -> {
                run {
                    val fragment: FingerprintDialogFragment = target as FingerprintDialogFragment
                    val host: Context? = fragment.context
                    // Without a context the string resource can't be read, so the reset is skipped
                    // with a warning.
                    if (host == null) {
                        Log.w(
                                "FingerprintFragment",
                                "Not resetting the dialog. Context is null.")
                        return
                    }
                    fragment.z0.d(1)
                    fragment.z0.c(host.getString(
                            R.string.fingerprint_dialog_touch_sensor))
                }
            }
            22 -> {
                (target as SpecialEffectsController).executePendingOperations()
            }
            23 -> {
                (target as FragmentManager).x(true)
            }
            24 -> {
                run {
                    val adapter: FragmentStateAdapter = target as FragmentStateAdapter
                    adapter.k = false
                    adapter.b()
                }
            }
            25 -> {
                run {
                    val fragment: ListFragment = target as ListFragment
                    val l = fragment.l0
                    // l0 must be set: the !! throws NullPointerException when it is null.
                    l!!.focusableViewAvailable(l)
                }
            }
            26 -> {
                run {
                    val holder = target as ReferenceHolder
                    holder.second = null
                    holder.first = null
                    // Like the other returns inside run { }, this leaves run() itself, since the
                    // block is inlined.
                    return
                }
            }
            27 -> {
                run {
                    @Suppress("UNCHECKED_CAST")
                    val liveData: LiveData<Any> = target as LiveData<Any>
                    // f is read and replaced by the LiveData.k marker together under the lock a,
                    // so a value stored concurrently under that lock is either taken here or left
                    // for a later run, never dropped between read and reset; setValue is called
                    // after the lock is released.
                    var newValue: Any?
                    synchronized(liveData.a) {
                        newValue = liveData.f
                        liveData.f = LiveData.k
                    }
                    liveData.setValue(newValue)
                }
            }
            28 -> {
                notifyListeners()
            }
            else -> {
                // Any kind not matched above, including negative numbers and values above 28,
                // calls g() on the b field of the target.
                run {
                    val transport = (target as io.grpc.internal.a1).b
                    val logger = io.grpc.internal.f1.l0
                    transport.g()
                }
            }
        }
    }

    /**
     * Delivers the task's stored result: nothing happens when there is none yet; a non-null value
     * goes to each listener in task.a, and otherwise d.exception is passed to LottieTask.a.
     */
    private fun notifyListeners() {
        @Suppress("UNCHECKED_CAST")
        val task = target as LottieTask<Any?>
        val d: LottieResult<Any?>? = task.d
        if (d == null) {
            return
        }
        if (d.value != null) {
            val value: Any? = d.value
            synchronized(task) {
                // Iterates over a copy of the listeners while holding the task's lock.
                for (listener in ArrayList(task.a)) {
                    // Because the loop walks a copy, a listener that adds or removes listeners
                    // during onResult does not disturb the iteration.
                    listener.onResult(value)
                }
            }
        } else {
            LottieTask.a(task, d.exception)
        }
    }
}
