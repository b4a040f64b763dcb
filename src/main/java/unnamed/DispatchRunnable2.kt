/*
 * Runs one deferred action chosen by kind against a single target, which each branch casts to the
 * type it needs. The actions cover camera and video teardown, a Firestore overlay migration, the
 * SearchBar load animation, saving a queue to SharedPreferences, side sheet settling and several
 * one-call delegations. Instances share no state beyond target, so ordering depends on whatever
 * executor or handler runs them. A kind paired with the wrong target type throws
 * ClassCastException, and any kind outside 0 to 24 treats target as a SafeCloseImageReaderProxy.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.media.ImageReader
import android.util.Log
import android.view.View
import androidx.camera.core.Logger
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import androidx.camera.video.internal.compat.quirk.DeviceQuirks
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.text.input.TextInputServiceAndroid
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.gms.tasks.Task
import com.google.android.material.animation.AnimatableView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.firestore.local.Persistence
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.mutation.MutationBatch
import com.kizitonwose.calendar.view.WeekCalendarView
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter
import java.util.ArrayDeque
import java9.util.stream.BaseStream

class DispatchRunnable2(val target: Any, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // After logging the timeout, signalSourceStopped is sent only on devices that have
            // DeactivateEncoderSurfaceBeforeStopEncoderQuirk, and only when the encoder is an
            // EncoderImpl.
            0 -> {
                Logger.d("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms")
                if (DeviceQuirks.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java) != null) {
                    val encoder = target as Encoder
                    if (encoder is EncoderImpl) {
                        encoder.signalSourceStopped()
                    }
                }
            }
            1 -> {
                // Queues a HostTask of kind 15 on the host's scheduler rather than doing the work
                // here.
                val host = (target as ScheduleRequest).host
                host.scheduler.schedule(HostTask(host, 15))
            }
            2 -> RippleHostView.a(target as RippleHostView)
            3 -> {
                // This single-element array is handed to the FlagConsumer on the migration query.
                // It starts false, and the rebuild below runs only if it is true afterwards.
                val booleanArray = arrayOf(false)
                val persistence = (target as SQLiteOverlayMigrationManager).a
                persistence.m("SELECT migration_name FROM data_migrations").x(FlagConsumer(booleanArray, 2))
                if (booleanArray[0]) {
                    val hashSet = HashSet<String>()
                    val cursor = persistence.m("SELECT DISTINCT uid FROM mutation_queues").D()
                    // Collects each distinct uid. If reading throws, the cursor is closed before
                    // rethrowing, with any close failure attached as suppressed; otherwise it is
                    // closed once the loop ends.
                    try {
                        while (cursor.moveToNext()) {
                            hashSet.add(cursor.getString(0))
                        }
                    } catch (th: Throwable) {
                        try {
                            cursor.close()
                        } catch (th2: Throwable) {
                            th.addSuppressed(th2)
                        }
                        throw th
                    }
                    cursor.close()
                    // For each user, the keys of all batches in that user's mutation queue are
                    // merged into one set, which collapses duplicates. Their remote documents are
                    // then loaded with getAll, and overlays are saved for them.
                    for (key in hashSet) {
                        val user = User(key)
                        val mutationQueue = persistence.e(user, persistence.d(user))
                        val hashSet2 = HashSet<DocumentKey>()
                        for (batch in (mutationQueue as MutationQueueStore).allBatches() as ArrayList<MutationBatch>) {
                            hashSet2.addAll(batch.keys)
                        }
                        val overlayCache = persistence.b(user)
                        val indexManager = persistence.d(user)
                        val remoteDocumentCache = persistence.e
                        DocumentOverlayComputer(remoteDocumentCache, mutationQueue, overlayCache, indexManager).saveOverlays(remoteDocumentCache.getAll(hashSet2))
                    }
                    // Reached only after every user is processed, so an exception for any user
                    // leaves the migration row in place.
                    persistence.l("DELETE FROM data_migrations WHERE migration_name = ?", Persistence.DATA_MIGRATION_BUILD_OVERLAYS)
                }
            }
            4 -> {
                val searchBar = target as SearchBar
                // Each entry of f0.a gets onAnimationStart before any animator is built or any
                // view is hidden.
                val f0 = searchBar.f0
                val iterator = f0.a.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as SearchBar.OnLoadAnimationCallback).onAnimationStart()
                }
                val textView: View = searchBar.textView
                val centerView: View? = searchBar.centerView
                val secondaryActionMenuItemView: View? = ToolbarUtils.getSecondaryActionMenuItemView(searchBar)
                // The text view and, when present, the secondary action view fade linearly from 0
                // to 1 over 250 ms after the set's 250 ms delay, reaching full opacity 500 ms
                // after start.
                val animatorSet = AnimatorSet()
                animatorSet.startDelay = 250L
                val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                valueAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(textView))
                val interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                valueAnimator.interpolator = interpolator
                valueAnimator.duration = 250L
                animatorSet.play(valueAnimator)
                if (secondaryActionMenuItemView != null) {
                    val valueAnimator2 = ValueAnimator.ofFloat(0.0f, 1.0f)
                    valueAnimator2.addUpdateListener(MultiViewUpdateListener.alphaListener(secondaryActionMenuItemView))
                    valueAnimator2.interpolator = interpolator
                    valueAnimator2.duration = 250L
                    animatorSet.play(valueAnimator2)
                }
                animatorSet.addListener(com.google.android.material.search.b(f0))
                f0.d = animatorSet
                // Hidden now so these views are not shown at full opacity during the start delay.
                textView.alpha = 0.0f
                if (secondaryActionMenuItemView != null) {
                    secondaryActionMenuItemView.alpha = 0.0f
                }
                // An AnimatableView center view receives the set wrapped in AnimatorStarter, a
                // plain center view runs its own fade sequence first, and with no center view the
                // set starts at once.
                if (centerView is AnimatableView) {
                    (centerView as AnimatableView).startAnimation(AnimatorStarter(animatorSet, 27))
                } else if (centerView != null) {
                    centerView.alpha = 0.0f
                    centerView.visibility = 0
                    // When f0.h is true, the fade-in runs from 500 to 750 ms and the fade-out from
                    // 1500 to 1750 ms. When it is false, the fade-in has no delay or duration, so
                    // the view jumps to full alpha and fades out from 750 to 1000 ms.
                    val fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f)
                    fadeIn.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                    fadeIn.interpolator = interpolator
                    fadeIn.duration = if (f0.h) 250L else 0L
                    fadeIn.startDelay = if (f0.h) 500L else 0L
                    val fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f)
                    fadeOut.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                    fadeOut.interpolator = interpolator
                    fadeOut.duration = 250L
                    fadeOut.startDelay = 750L
                    val animatorSet2 = AnimatorSet()
                    animatorSet2.playSequentially(fadeIn, fadeOut)
                    f0.e = animatorSet2
                    // The text fade set is passed to SequenceEndListener and is not started in
                    // this branch.
                    animatorSet2.addListener(SequenceEndListener(1, centerView, animatorSet))
                    animatorSet2.start()
                } else {
                    animatorSet.start()
                }
            }
            5 -> (target as ImageReader).close()
            6 -> {
                val persistedQueue = target as PersistedQueue
                // Holds the items deque's lock while joining, so code that locks the same deque
                // cannot change it mid-join.
                synchronized(persistedQueue.items as ArrayDeque<*>) {
                    val editor = (persistedQueue.preferences as SharedPreferences).edit()
                    val key = persistedQueue.key as String
                    // Each item is followed by the separator, including the last: items a and b
                    // with separator "," store "a,b,".
                    val builder = StringBuilder()
                    for (item in persistedQueue.items as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(persistedQueue.separator as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            7 -> {
                val tracker = target as SettleTracker
                tracker.pending = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.o
                // If the drag helper is still settling, settle is requested again with the same
                // target state. Otherwise, and only when behavior.m is 2, behavior.a gets the
                // target state. A null dragHelper takes the else path.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.settle(tracker.targetState)
                } else if (behavior.m == 2) {
                    behavior.a(tracker.targetState)
                }
            }
            8 -> (target as AudioStream.AudioStreamCallback).onSilenceStateChanged(true)
            9 -> (target as BaseStream<*, *>).close()
            10 -> (target as UseCounter).decrementUseCount()
            11 -> (target as SurfaceProcessorNode).also {
                // Does nothing when h is null; otherwise it closes every value in h.
                it.h?.also {
                    for (surfaceEdge in it.values) {
                        surfaceEdge.close()
                    }
                }
            }
            12 -> (target as ViewportInfo).update()
            13 -> (target as androidx.camera.camera2.internal.w).also { it.g(it) }
            14 -> DeferredAction.runPending(target as DeferredAction)
            15 -> (target as TextInputLayout).i.requestLayout()
            16 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            17 -> {
                val runner = target as TransactionRunner
                // The transaction is created before runner.c is applied to it. When the returned
                // Task completes, a kind 0 CompletionHandler holding both runner and transaction
                // runs on runner.a.executor.
                val transaction = runner.b.createTransaction()
                (runner.c.apply(transaction) as Task<*>).addOnCompleteListener(runner.a.executor, CompletionHandler(0, runner, transaction))
            }
            // Rethrows the target exception on whatever thread runs this Runnable.
            18 -> throw target as RuntimeException
            19 -> (target as VideoCapture<*>).notifyReset()
            20 -> (target as androidx.camera.video.s).k.set(null)
            21 -> (target as WeekCalendarAdapter).also { it.notifyWeekScrollListenerIfNeeded() }
            22 -> (target as WeekCalendarView).also { WeekCalendarView.e0(it) }
            23 -> (target as PendingIntentWork).also {
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + it.intent.action + " finishing.")
                // trySetResult leaves an already completed task unchanged, so this has no effect
                // if the work finished first.
                it.result.trySetResult(null)
            }
            24 -> {
                (target as WorkInitializer).also {
                    // InitTask of kind 26 runs inside d.runCriticalSection rather than directly.
                    it.d.runCriticalSection(InitTask(it, 26))
                }
            }
            else -> (target as SafeCloseImageReaderProxy).safeClose()
        }
    }
}
