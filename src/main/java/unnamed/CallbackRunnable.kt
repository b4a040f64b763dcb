/*
 * Packs many small deferred actions into one Runnable. The constructor takes a target object and
 * an integer kind, and run() casts the target to the type that kind expects, then performs one
 * short action on it, such as cancelling a future, disposing a subscription, closing an output or
 * navigating. The kind and target must be paired correctly, since a mismatched pair fails with a
 * ClassCastException only when run() executes. Kinds 13 and 19 build a fresh CallbackRunnable with
 * the same target and kind and enqueue it on an AsyncQueue, so those two keep rescheduling
 * themselves. Any kind outside 0 to 28 falls to the else branch and is treated as a
 * ProcessLifecycleOwner.
 */
package unnamed

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.FullyDrawnReporter
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransition
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.paging.LivePagedList
import androidx.room.InvalidationTracker
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LruGarbageCollector
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Logger
import com.google.firebase.installations.FirebaseInstallations
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragmentDirections
import com.bralatra.xhr.core.ui.extensions.navigateCompactWithAnim
import com.bralatra.xhr.login.login.ui.LoginFragment
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import io.grpc.internal.SerializingExecutor
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException
import java.net.Socket
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Future
import java.util.logging.Level

/**
 * Each instance holds one target and the kind number that selects its branch in run(). Both are
 * fixed at construction, so running the same instance again always repeats the same action.
 */
public class CallbackRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The target must be a list of views. Every view in it is set to INVISIBLE, which
                // hides it but keeps its space in the layout.
                var views: ArrayList<View> = target as ArrayList<View>

                FragmentTransition.setViewVisibility(views, View.INVISIBLE)
                return
            }
            1 -> {
                // The completer's future fails with this exception instead of producing a value,
                // so whoever waits on the snapshot receives the failure.
                var t: Throwable = Exception("Failed to snapshot: OpenGLRenderer not ready.")
                var completer: CallbackToFutureAdapter.Completer<*> = target as CallbackToFutureAdapter.Completer<*>
                completer.setException(t)
                return
            }
            2 -> {
                var surfaceOutput: SurfaceOutput = target as SurfaceOutput
                surfaceOutput.close()
                return
            }
            3 -> {
                var surfaceProcessor: DefaultSurfaceProcessor = target as DefaultSurfaceProcessor
                surfaceProcessor.j = true
                surfaceProcessor.a()
                return
            }
            4 -> {
                var future: ListenableFuture<*> = target as ListenableFuture<*>
                // cancel(true) allows a task that is already running to be interrupted, unlike
                // kind 11, which passes false.
                future.cancel(true)
                return
            }
            5 -> {
                var format: ActionHandler = target as ActionHandler
                // The popup state is read once, and that single value feeds both the callback and
                // the stored flag, so the two cannot disagree.
                val popupShowing = format.dropdownView.isPopupShowing
                format.onPopupShowingChanged(popupShowing)
                format.popupShowing = popupShowing
                return
            }
            6 -> {

                var format: FaceRegistrationFragment = target as FaceRegistrationFragment
                // Navigates from the face screen to the face registration guide, using the
                // fragment's own NavController.
                format.findNavController().navigateCompactWithAnim(
                    FaceRegistrationFragmentDirections.actionFaceFragmentToFaceRegistrationGuideFragment()
                )
                return
            }
            7 -> {
                var future: FirebaseInstallations = target as FirebaseInstallations
                future.b(false)
                return
            }
            8 -> {
                var d: Disposable = target as Disposable
                d.dispose()
                return
            }
            9 -> {
                var d: Fragment = target as Fragment
                var value = d.Y
                // The bundle held in i_2 is passed to performRestore on Y's
                // savedStateRegistryController. Afterwards i_2 is set to null, so the fragment no
                // longer holds that bundle.
                var state: Bundle? = d.i_2
                value.savedStateRegistryController.performRestore(state)
                d.i_2 = null
                return
            }
            10 -> {
                var value: FullyDrawnReporter = target as FullyDrawnReporter
                // All reads and writes of e, d and f happen while holding c. The invoke and
                // fullyDrawnReported calls run only when d is 0 and f is false.
                synchronized(value.c) {
                    value.e = false
                    if (value.d == 0 && !value.f) {
                        value.b.invoke()
                        value.fullyDrawnReported()
                    }
                    Unit
                }
                return
            }
            11 -> {
                var value: Future<*> = target as Future<*>
                // cancel(false) lets a task that is already running finish, so only a task that
                // has not started yet is stopped.
                value.cancel(false)
                return
            }
            12 -> {
                val holder = target as PendingImageHolder
                // Drops the pending request and hands over an image that was still waiting.
                synchronized(holder.lock) {
                    // pendingTask is cleared even when no image is waiting, and processImage runs
                    // while the lock is still held.
                    holder.pendingTask = null
                    val image = holder.pendingImage
                    if (image != null) {
                        holder.pendingImage = null
                        holder.processImage(image)
                    }
                }
                return
            }
            13 -> {
                var scheduler: IndexBackfiller.Scheduler = target as IndexBackfiller.Scheduler;
                // Runs one backfill pass and logs how many documents it wrote. It then schedules
                // another kind-13 run on the same scheduler after the delay IndexBackfiller.g,
                // storing the returned delayed task in a.
                Logger.debug("IndexBackfiller", "Documents written: %s", scheduler.`this$0`.backfill())
                val d: Long = IndexBackfiller.g;
                val timerId: AsyncQueue.TimerId = AsyncQueue.TimerId.INDEX_BACKFILL
                val r: CallbackRunnable = CallbackRunnable(scheduler, 13)
                scheduler.a = scheduler.b.enqueueAfterDelay(timerId, d, r)
                return
            }
            14 -> {
                val tracker = target as InvalidationTracker
                // While holding o, this clears h, resets j's trigger state and closes i; when i is
                // null, the close is skipped.
                synchronized(tracker.o) {
                    tracker.h = false
                    tracker.j.resetTriggerState()
                    val closeable = tracker.i
                    closeable?.close()
                }
                return
            }
            15 -> {
                var futureCallback: ShutdownTask = target as ShutdownTask
                try {
                    // Blocks until the future completes, and Guava's getUninterruptibly keeps
                    // waiting through thread interrupts.
                    Uninterruptibles.getUninterruptibly(futureCallback.future)
                } catch (e: Throwable) {
                    // A failed future is ignored; the cleanup runs either way.
                }
                futureCallback.cleanup.execute()
                return
            }
            16 -> {
                var value: LivePagedList<*> = target as LivePagedList<*>
                value.d(true)
                return
            }
            17 -> {
                var value: LocationTracker = target as LocationTracker
                // Clears the pending request first, then calls onLocationChanged with a null
                // Location.
                value.pendingRequest = null
                value.onLocationChanged(null as Location?)
                return
            }
            18 -> {
                var format: LoginFragment = target as LoginFragment
                format.loginHelper.initializeAuthRequest()
                return
            }

            19 -> {
                var scheduler = target as LruGarbageCollector.GCScheduler
                // Runs one garbage collection, sets c, and schedules the next kind-19 run after
                // the delay LruGarbageCollector.d, storing the delayed task in d.
                scheduler.b.collectGarbage(scheduler.`this$0`)
                scheduler.c = true
                val d: Long =  LruGarbageCollector.d
                val timerId: AsyncQueue.TimerId = AsyncQueue.TimerId.GARBAGE_COLLECTION
                val r: CallbackRunnable = CallbackRunnable(scheduler, 19)
                scheduler.d = scheduler.a.enqueueAfterDelay(timerId, d, r)

                return
            }
            20 -> {
                var value: MaterialTimePicker = target as MaterialTimePicker
                var presenter = value.F0
                // b() is called only when F0 is an instance of m; any other value, including null,
                // is skipped.
                if (presenter is com.google.android.material.timepicker.m) {
                    presenter.b()
                }
                return
            }
            21 -> {
                var value: MonthCalendarAdapter = target as MonthCalendarAdapter
                value.notifyMonthScrollListenerIfNeeded()
                return
            }
            22 -> {
                var format: MaterialBackOrchestrator = target as MaterialBackOrchestrator
                format.startListeningForBackCallbacksWithPriorityOverlay()
                return
            }
            23 -> {
                var socket: Socket
                val value: SocketServer = target as SocketServer;
                // Each accepted socket becomes a ClientConnection whose transport listener comes
                // from transportCreated. If that call returns null, checkNotNull throws, and the
                // outer catch logs the error and ends the loop. Each connection's ConnectionTask
                // runs on a SerializingExecutor wrapping that connection's executor, so that
                // connection's tasks run one at a time.
                try {
                    // Accepts connections until the socket fails; a failure after shutdown ends the loop quietly.
                    while (true) {
                        try {
                            socket = value.serverSocket.accept()
                        } catch (e: IOException) {
                            if (value.shutdown) {
                                break
                            } else {
                                throw e
                            }
                        }
                        val clientConnection: ClientConnection = ClientConnection(value.serverConfig, socket)
                        clientConnection.transportListener = Preconditions.checkNotNull(value.listener.transportCreated(clientConnection), "listener")
                        val serializingExecutor: SerializingExecutor = SerializingExecutor(clientConnection.executor)
                        serializingExecutor.execute(ConnectionTask(23, clientConnection, serializingExecutor))
                    }
                } catch (throwable: Throwable) {
                    SocketServer.logger
                        .log(Level.SEVERE, "Accept loop failed", throwable)
                }
                // serverShutdown is reached both after a quiet break during shutdown and after a
                // logged failure.
                value.listener.serverShutdown()
                return
            }
            24 -> {
                var value: ConnectivityTimer = target as ConnectivityTimer
                value.timeoutTask = null
                // timeoutTask is cleared first. hardAssert fails if the state has already left
                // UNKNOWN; otherwise the warning is logged and the state moves to OFFLINE.
                Assert.hardAssert(value.onlineState == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                val str: String = String.format(Locale.ENGLISH, "Backend didn't respond within 10 seconds\n")
                value.logWarning(str)
                value.updateOnlineState(OnlineState.OFFLINE)
                return
            }
            25 -> {
                var value: ServiceConnector = target as ServiceConnector
                // Each bind allows a single unbind. The bound flag must be true, and it is set to
                // false before unbindService is called.
                if (!value.bound) {
                    throw IllegalStateException("bindService must be called before unbind")
                }
                value.bound = false
                value.context.unbindService(value)
                return
            }
            26 -> {
                (target as ConnectionRequester).requestConnection()
                return
            }
            27 -> {
                (target as Preview).notifyReset()
                return
            }
            28 -> {
                var value: ProcessCameraProvider = target as ProcessCameraProvider

                // All use cases are unbound first. Then, under accessor.lock, the owner of each
                // key in cameraMap is unregistered.
                value.unbindAll()
                val accessor = value.e
                synchronized(accessor.lock) {
                    // Iterates over a copy of the keys while owners are unregistered.
                    for (entry in HashSet(accessor.cameraMap.keys)) {
                        accessor.unregisterOwner(entry.owner)
                    }
                }

                return
            }
            else -> {
                var value: ProcessLifecycleOwner = target as ProcessLifecycleOwner
                // Pause is dispatched before stop, the order in which an owner leaves the
                // foreground.
                value.dispatchPauseIfNeeded()
                value.dispatchStopIfNeeded()
                return
            }
        }
    }
}
