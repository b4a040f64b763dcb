/*
 * Each branch casts the five untyped fields to the objects it needs, so callers must put them in
 * the order that branch expects. The Firestore branch blocks the running thread until the user
 * task finishes before it calls the client. The work branch updates work by name. It refuses
 * chains, missing specs and non-periodic specs. It replaces cancelled work with a fresh enqueue
 * and otherwise rewrites the stored spec under its existing id. Every outcome of the work branch
 * goes to the OperationImpl, either as a marked state or as the enqueueNew call.
 */
package unnamed

import android.content.Context
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.video.VideoCapture
import androidx.camera.video.impl.VideoCaptureConfig
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ComponentProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.remote.GrpcMetadataProvider
import java.util.concurrent.ExecutionException

// Variant 0 starts the Firestore client once the user is known, 1 attaches a video surface,
// any other variant updates a uniquely named periodic work.
class TaskRunner(
    val oldValue: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val fifth: Any,
    val variant: Int) : Runnable {

    override fun run() {
        when (variant) {
            0 -> {
                val source = second as TaskCompletionSource<User?>
                val context = third as Context
                val provider = fourth as ComponentProvider
                val metadataProvider = fifth as GrpcMetadataProvider
                val client = oldValue as FirestoreClient
                try {
                    // Tasks.await blocks until the task completes, and it throws if called on the
                    // main thread. An interrupt or a failed task is rethrown as RuntimeException,
                    // so the client call is skipped.
                    val user = Tasks.await(source.task)
                    client.a(context, user, provider, metadataProvider)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e)
                } catch (e2: ExecutionException) {
                    throw RuntimeException(e2)
                }
            }
            1 -> {
                val capture = oldValue as VideoCapture<*>
                val camera = capture.camera
                val internal = third as CameraInternal
                // The surface is set up only when the camera passed in is still the one bound to
                // the capture; otherwise nothing happens.
                if (internal === camera) {
                    // The request is stored on the capture before the video output receives it
                    // together with the given timebase.
                    capture.s = (second as SurfaceEdge).createSurfaceRequest(internal)
                    (fourth as VideoCaptureConfig<*>).videoOutput.onSurfaceRequested(capture.s, fifth as Timebase)
                    capture.g()
                }
            }
            else -> {
                val workManager = oldValue as WorkManagerImpl
                val name = second as String
                val operation = third as OperationImpl
                val enqueueNew = fourth as () -> Unit
                val workRequest = fifth as WorkRequest
                val workSpecDao = workManager.workDatabase.workSpecDao()
                val idAndStates = workSpecDao.getWorkSpecIdAndStatesForName(name)
                // Several specs under one name form a chain, which this update path refuses.
                if (idAndStates.size > 1) {
                    operation.markState(Operation.State.FAILURE(UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")))
                } else {
                    val current = idAndStates.firstOrNull()
                    if (current == null) {
                        // No work exists under this name, so the new request is enqueued
                        // unchanged.
                        enqueueNew()
                    } else {
                        val workSpec = workSpecDao.getWorkSpec(current.id)
                        if (workSpec == null) {
                            operation.markState(Operation.State.FAILURE(IllegalStateException(
                                "WorkSpec with " + current.id + ", that matches a name \"" + name + "\", wasn't found")))
                        } else if (!workSpec.isPeriodic) {
                            operation.markState(Operation.State.FAILURE(UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")))
                        } else if (current.state == WorkInfo.State.CANCELLED) {
                            // The cancelled spec is deleted first, so the name maps to a single
                            // spec after the new request is enqueued.
                            workSpecDao.delete(current.id)
                            enqueueNew()
                        } else {
                            // Copying with the current id makes the update replace the stored spec
                            // instead of adding a second one; tags come from the new request.
                            val updatedSpec = workRequest.workSpec.copy(id = current.id)
                            try {
                                WorkerUpdater.a(
                                    workManager.processor,
                                    workManager.workDatabase,
                                    workManager.configuration,
                                    workManager.schedulers,
                                    updatedSpec,
                                    workRequest.tags
                                )
                                operation.markState(Operation.SUCCESS)
                            } catch (e: Throwable) {
                                operation.markState(Operation.State.FAILURE(e))
                            }
                        }
                    }
                }
            }
        }
    }
}
