/*
 * Executes one of thirty actions chosen by id. Each action casts receiver, firstArg and secondArg
 * to the types it needs and then calls into camera, audio, Firestore, Retrofit callback, fragment,
 * emoji, location, WorkManager or Room objects. The three arguments are stored untyped, so if an
 * id does not match its arguments, this surfaces only as a ClassCastException when run executes.
 * Ids 0 to 28 each select their own action, and every other id falls to the query-logging action,
 * which expects a List. Several actions complete a semaphore, task source or future so that a
 * waiting caller is released, and others deliver only while a flag or executor identity still
 * holds.
 */
package unnamed

import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.view.Surface
import android.view.View

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.compat.ApiCompat
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProcessor
import androidx.camera.core.Preview
import androidx.camera.core.ProcessingException
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.location.GnssStatusCompat
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController
import androidx.room.QueryInterceptorDatabase
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkGenerationalId

import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.bundle.NamedQuery
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Query
import com.google.firebase.firestore.core.Target
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.local.QueryPurpose
import com.google.firebase.firestore.local.TargetData
import com.google.firebase.firestore.model.mutation.Mutation
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigContainer

import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor

import retrofit2.Callback
import retrofit2.Response

/**
 * Runs one of several small tasks, selected by [id], on [receiver] with [firstArg] and [secondArg].
 */
class SwitchRunnable(
    @JvmField val receiver: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val id: Int
) : Runnable {
    override fun run() {
        when (this.id) {
            0 -> {
                // The event value and error are forwarded to listener b only while flag c is
                // false; when c is true, the event is dropped silently.
                val listener = this.receiver as AsyncEventListener<Any?>
                val error = this.secondArg as FirebaseFirestoreException?
                if (!listener.c) {
                    listener.b.onEvent(this.firstArg, error)
                }
            }
            1 -> {
                // A Throwable from the runnable is stored in slot 0 of the array and not rethrown,
                // so the thread that acquires the semaphore afterwards must read slot 0 to learn
                // of a failure.
                try {
                    (this.receiver as Runnable).run()
                }
                catch (e: Throwable) {
                    (this.firstArg as Array<Throwable?>)[0] = e
                }

                (this.secondArg as Semaphore).release()
            }
            2 -> {
                val source = this.receiver as AudioSource
                // Registration depends on the ordinal of g. Ordinal 0 stores the executor and
                // callback in j and k. Ordinals 1 and 2 throw AssertionError. Any higher ordinal
                // leaves the fields untouched.
                when (source.g.ordinal) {
                    0 -> {
                        source.j = this.firstArg as Executor
                        source.k = this.secondArg as AudioSource.AudioSourceCallback
                    }
                    1, 2 -> {
                        throw AssertionError("The audio recording callback must be registered before the audio source is started.")
                    }
                    else -> {
                    }
                }
            }
            3 -> {
                (this.receiver as BufferedAudioStream).g.setCallback(this.firstArg as AudioStream.AudioStreamCallback, this.secondArg as Executor)
            }
            // The callback is added to the callbacks collection and mapped to its executor. If the
            // same callback is registered again, put replaces the executor stored earlier.
            4 -> {
                val callbackSet = (this.receiver as Camera2CameraControlImpl).w
                val callback = this.secondArg as CameraCaptureCallback
                callbackSet.callbacks.add(callback)
                callbackSet.callbackExecutors.put(callback, this.firstArg as Executor)
            }
            5 -> {
                ApiCompat.Api23Impl.onSurfacePrepared((this.receiver as androidx.camera.camera2.internal.compat.b).a, this.firstArg as CameraCaptureSession, this.secondArg as Surface)
            }
            6 -> {
                (this.receiver as BiConsumer<String, ConfigContainer>).accept(this.firstArg as String, this.secondArg as ConfigContainer)
            }
            7 -> {
                // The cancel state of the delegate call is checked before delivery. If it was
                // canceled, the callback gets onFailure with an IOException, even though a
                // Response was supplied.
                val call = (this.receiver as CallbackWrapper).target as CallbackExecutorCall<Any?>
                val canceled = call.delegate.isCanceled
                val callback = this.firstArg as Callback<Any?>
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                }
                else {
                    callback.onResponse(call, this.secondArg as Response<Any?>)
                }
            }
            8 -> {
                // Failures are reported against the wrapper's target call rather than the
                // delegate, so the callback sees the same call object it was given.
                val call = (this.receiver as CallbackWrapper).target as CallbackExecutorCall<Any?>
                (this.firstArg as Callback<Any?>).onFailure(call, this.secondArg as Throwable)
            }
            9 -> {
                // The operation's final state is applied only if it is still in the awaiting list.
                // It is removed first, so a repeated run, or an operation already handled
                // elsewhere, changes nothing.
                val awaitingContainerChanges = this.receiver as MutableList<SpecialEffectsController.Operation>
                val operation = this.firstArg as SpecialEffectsController.Operation
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    val view: View = operation.fragment.N
                    operation.finalState.applyState(view)
                }
            }
            10 -> {
                val impl = this.receiver as FragmentTransitionImpl
                impl.getBoundsOnScreen(this.firstArg as View, this.secondArg as Rect)
            }
            11 -> {
                // The view transition on the controller's container ends before a() is called on
                // the animation info.
                val controller: SpecialEffectsController = this.receiver as DefaultSpecialEffectsController
                val animationInfo: androidx.fragment.app.d = this.secondArg as androidx.fragment.app.c
                controller.container.endViewTransition(this.firstArg as View)
                animationInfo.a()
            }
            12 -> {
                // Flag j of the processor decides which of the two runnables runs; exactly one of
                // them runs on each execution.
                if ((this.receiver as DefaultSurfaceProcessor).j) {
                    (this.firstArg as Runnable).run()
                }
                else {
                    (this.secondArg as Runnable).run()
                }
            }
            13 -> {
                val loaderCallback = this.firstArg as EmojiCompat.MetadataRepoLoaderCallback
                val executor = this.secondArg as ThreadPoolExecutor
                val loader = this.receiver as androidx.emoji2.text.g
                // A null config raises a RuntimeException inside the try, so it takes the same
                // path as a load failure: the callback receives onFailed and the executor is shut
                // down.
                try {
                    val config: FontRequestEmojiCompatConfig = DefaultEmojiCompatConfig.create(loader.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    // On success, the same executor serves as the config's loading executor and is
                    // passed with the callback to f for the load.
                    config.setLoadingExecutor(executor)
                    config.metadataRepoLoader.load(androidx.emoji2.text.f(loaderCallback, executor))
                }
                catch (e: Throwable) {
                    loaderCallback.onFailed(e)
                    executor.shutdown()
                }
            }
            14 -> {
                val input = this.receiver as androidx.camera.video.internal.encoder.g
                val observer = this.firstArg as Observable.Observer<BufferProvider.State>
                val executor = this.secondArg as Executor
                // Preconditions throw NullPointerException on a null observer or executor before
                // anything is stored in map a. A repeated observer replaces its earlier executor.
                input.a.put(Preconditions.checkNotNull(observer), Preconditions.checkNotNull(executor))
                val state = input.b
                // A StateNotifyTask with opcode 18, the observer and the current value of b is
                // queued on the observer's own executor, not run on this thread.
                executor.execute(StateNotifyTask(18, observer, state))
            }
            15 -> {
                val intent = this.firstArg as Intent
                val completion = this.secondArg as TaskCompletionSource<Void?>
                val service = this.receiver as EnhancedIntentService
                // The completion is set in finally, so the task source finishes with a null result
                // even when handleIntent throws. That exception still propagates out of run
                // afterwards.
                try {
                    service.handleIntent(intent)
                }
                finally {
                    completion.setResult(null)
                }
            }
            16 -> {
                (this.receiver as FirestoreClient).i.writeMutations(this.firstArg as List<Mutation>, this.secondArg as TaskCompletionSource<Void>)
            }
            17 -> {
                // A missing named query completes the task with a null Query instead of failing
                // it.
                val namedQuery: NamedQuery? = (this.receiver as FirestoreClient).g.getNamedQuery(this.firstArg as String)
                val completion = this.secondArg as TaskCompletionSource<Query?>
                if (namedQuery == null) {
                    completion.setResult(null)
                    return
                }

                // The Query is rebuilt from the bundled target's path, collection group, filters,
                // ordering, limit and bounds, while the limit type comes from the bundled query
                // itself.
                val target: Target = namedQuery.getBundledQuery().getTarget()
                completion.setResult(Query(target.getPath(), target.getCollectionGroup(), target.getFilters(), target.getOrderBy(), target.getLimit(), namedQuery.getBundledQuery().getLimitType(), target.getStartAt(), target.getEndAt()))
            }
            18 -> {
                (this.receiver as FirestoreClient).i.loadBundle(this.firstArg as BundleReader, this.secondArg as LoadBundleTask)
            }
            19 -> {
                (this.receiver as ImageCapture).takePicture(this.firstArg as Executor, this.secondArg as ImageCapture.OnImageCapturedCallback)
            }
            20 -> {
                val request = this.firstArg as ImageProcessor.Request
                val completer = this.secondArg as CallbackToFutureAdapter.Completer<ImageProcessor.Response>
                val processor = this.receiver as InternalImageProcessor
                val response: ImageProcessor.Response
                // Only ProcessingException is caught. It goes to handler c and fails the
                // completer, and the return stops set from also running. Any other exception
                // escapes run and leaves the completer unset.
                try {
                    response = processor.b.process(request)
                }
                catch (e: ProcessingException) {
                    processor.c.accept(e)
                    completer.setException(e)
                    return
                }
                completer.set(response)
            }
            21 -> {
                val liveData = (this.receiver as LiveDataObservable<Any?>).a
                // The previous observer, if any, is removed before the new one is attached, so
                // both are never registered on the LiveData together. A null previous observer
                // skips removal.
                val previous = this.firstArg as androidx.camera.core.impl.m<Any?>?
                if (previous != null) {
                    liveData.removeObserver(previous)
                }

                liveData.observeForever(this.secondArg as androidx.camera.core.impl.m<Any?>)
            }
            22 -> {
                val localStore = this.receiver as LocalStore
                // The id taken from the generator is written into the holder at once, so the
                // caller can read targetId and targetData from the holder after this task runs.
                val nextId = localStore.n.nextId()
                val holder = this.firstArg as AllocatedTargetHolder
                holder.targetId = nextId
                val sequenceNumber = localStore.a.getReferenceDelegate().b()
                val target = this.secondArg as Target
                // The new TargetData pairs the target with the fresh id, the sequence number from
                // the reference delegate and the LISTEN purpose, and it is then passed to j.d.
                val data = TargetData(target, nextId, sequenceNumber, QueryPurpose.LISTEN)
                holder.targetData = data
                localStore.j.d(data)
            }
            23 -> {
                val dispatcher = this.receiver as GnssMeasurementsDispatcher
                // Delivery needs the dispatcher's executor to be the identical instance this task
                // was scheduled with. If the executor was replaced, the measurement event is
                // dropped.
                if (dispatcher.executor === this.firstArg as Executor) {
                    dispatcher.callback.onGnssMeasurementsReceived(this.secondArg as GnssMeasurementsEvent)
                }
            }
            24 -> {
                val transport = this.receiver as androidx.core.location.d
                // As in the measurements case, the status is delivered only while c is still the
                // very executor that was captured. Otherwise nothing happens.
                if (transport.c === this.firstArg as Executor) {
                    transport.b.onSatelliteStatusChanged(this.secondArg as GnssStatusCompat)
                }
            }
            25 -> {
                val transport = this.receiver as androidx.core.location.e
                // The platform GnssStatus is wrapped into GnssStatusCompat before listener a
                // receives it, and only if executor b is unchanged.
                if (transport.b === this.firstArg as Executor) {
                    transport.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(this.secondArg as GnssStatus))
                }
            }
            26 -> {
                val preview = this.receiver as Preview
                // checkMainThread throws when run is not on the main thread, so this action must
                // be posted to the main thread.
                Threads.checkMainThread()
                val camera = preview.camera
                val cameraInternal = this.secondArg as CameraInternal
                // only react if the camera has not changed in the meantime
                if (cameraInternal === camera) {
                    // The surface request built from the edge for this camera is stored in s
                    // before c() runs. Then provider n and request s, each required to be
                    // non-null, are passed to a SurfaceProvideTask with opcode 25 on executor o.
                    preview.s = (this.firstArg as SurfaceEdge).createSurfaceRequest(cameraInternal)
                    preview.c()
                    val provider = Preconditions.checkNotNull(preview.n)
                    val request = Preconditions.checkNotNull(preview.s)
                    preview.o.execute(SurfaceProvideTask(25, provider, request))
                }
            }
            27 -> {
                val processor = this.receiver as Processor
                val future = this.firstArg as ListenableFuture<Boolean>
                val workerWrapper = this.secondArg as WorkerWrapper
                // reschedule starts as true, so an interrupted or failed future.get reports the
                // work as one to reschedule.
                var reschedule = true
                try {
                    // get blocks the executing thread until the future finishes.
                    reschedule = future.get()
                }
                catch (e: InterruptedException) {
                    // keeps the default reschedule value
                }
                catch (e: ExecutionException) {
                    // keeps the default reschedule value
                }
                // Lock k guards the lookup and removal and the listener loop, so the check and the
                // notifications are not interleaved with other holders of k.
                synchronized(processor.k) {
                    val workGenerationalId: WorkGenerationalId = workerWrapper.workGenerationalId
                    val workSpecId = workGenerationalId.workSpecId
                    // a(id) runs only when b(id) returns this exact wrapper, so a newer wrapper
                    // registered under the same id is not removed by a stale completion.
                    if (processor.b(workSpecId) === workerWrapper) {
                        processor.a(workSpecId)
                    }
                    Logger.get().debug(Processor.l, processor.javaClass.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule)
                    // Every listener in j is notified with the generational id and reschedule,
                    // whether or not the wrapper matched above.
                    for (listener in processor.j as ArrayList<ExecutionListener>) {
                        listener.onExecuted(workGenerationalId, reschedule)
                    }
                }
            }
            28 -> {
                val database = this.receiver as QueryInterceptorDatabase
                val query = this.firstArg as String
                val bindArgs = this.secondArg as Array<Any?>
                // The bind arguments arrive as an array and are copied into a list for onQuery,
                // while the fallback action below receives its arguments as a List already.
                database.h.onQuery(query, bindArgs.toList())
            }
            else -> {
                // Any id outside 0 to 28 lands here and reports sql with its argument list to
                // h.onQuery.
                val database = this.receiver as QueryInterceptorDatabase
                val sql = this.firstArg as String
                val inputArguments = this.secondArg as List<Any?>
                database.h.onQuery(sql, inputArguments)
            }
        }
    }
}
