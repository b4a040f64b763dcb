/*
 * Serves four unrelated callback interfaces from one object, and each method casts the four
 * captures to different types. Only the method matching the role an instance was built for can run
 * without a ClassCastException. The roles are a capture-session resolver, a Firestore local-write
 * supplier, an animation cancel listener and a user listener. The supplier builds base patches
 * from transforms, records a mutation batch and saves its overlays. It then returns the overlaid
 * documents under that batch's id.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.compat.CameraDeviceCompat
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat
import androidx.camera.camera2.internal.w
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.util.Preconditions
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.c
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.local.LocalDocumentsResult
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.mutation.Mutation
import com.google.firebase.firestore.model.mutation.Overlay
import com.google.firebase.firestore.model.mutation.PatchMutation
import com.google.firebase.firestore.model.mutation.Precondition
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.firestore.auth.User
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

// Holds four captured values whose meaning depends on which callback interface is invoked.
class MultiCallbackAdapter(
    private val target: Any,
    private val keys: Any,
    private val values: Any,
    private val timestamp: Any
) : CancellationSignal.OnCancelListener, Listener<User>, Supplier<Any>,
    CallbackToFutureAdapter.Resolver<Void> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val receiver = target as w
        val argList = keys as List<DeferrableSurface>
        val reference = values as CameraDeviceCompat
        val ref = timestamp as SessionConfigurationCompat
        // Checking that receiver.i is still null and then storing the completer under one monitor
        // stops a second attach from replacing the first completer; the check throws
        // IllegalStateException instead.
        synchronized(receiver.a) {
            receiver.j(argList)
            Preconditions.checkState(
                receiver.i == null,
                "The openCaptureSessionCompleter can only set once!"
            )
            receiver.i = completer
            reference.createCaptureSession(ref)
            return "openCaptureSession[session=$receiver]"
        }
    }

    override fun get(): Any {
        val localStore = target as LocalStore
        val documents = localStore.f.getAll(keys as Set<DocumentKey>)

        // Keys whose fetched document is not a valid document are collected here and passed to
        // applyToLocalDocumentSet along with the overlaid documents.
        val result = HashSet<DocumentKey>()
        for (d in documents) {
            if (!d.value.isValidDocument) {
                result.add(d.key)
            }
        }
        val documentsView = localStore.g
        val overlays = HashMap<DocumentKey, Overlay>()
        documentsView.populateOverlays(overlays, documents.keys)
        val overlayedDocuments =
            documentsView.computeOverlayedDocuments(documents, overlays, HashSet())

        val mutationsToCompute = ArrayList<Mutation?>()
        val mutations = values as List<Mutation>

        // Every mutation key must be among keys, or the !! throws NullPointerException. A mutation
        // adds a base patch only when extracting its transform base value returns data. That patch
        // keeps the data's field mask and requires the document to exist.
        for (mutation in mutations) {
            val data = mutation.extractTransformBaseValue(
                overlayedDocuments[mutation.key]!!
                    .document
            )

            if (data != null) {
                mutationsToCompute.add(
                    PatchMutation(
                        mutation.key, data,
                        data.fieldMask, Precondition.exists(true)
                    )
                )
            }
        }

        // The batch is built from the timestamp, the base patches and the original mutations, and
        // its batchId keys both the saved overlays and the returned result.
        val batch = localStore.d.b(
            timestamp as Timestamp, mutationsToCompute, mutations
        )

        val overlaysToSave =
            batch.applyToLocalDocumentSet(overlayedDocuments, result)
        localStore.e.saveOverlays(
            batch.batchId, overlaysToSave
        )
        return LocalDocumentsResult.fromOverlayedDocuments(
            batch.batchId,
            overlayedDocuments
        )
    }

    override fun onCancel() {
        val controller = keys as DefaultSpecialEffectsController
        val animationInfo = values as c
        val holder = target as View
        // Clearing the animation and ending the view transition come before animationInfo.a(). The
        // log prints only when FragmentManager logging at level 2 is enabled, and it names
        // timestamp as the cancelled operation.
        holder.clearAnimation()
        controller.container.endViewTransition(
            holder
        )
        animationInfo.a()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v(
                "FragmentManager", "Animation from operation $timestamp has been cancelled."
            )
        }
    }

    override fun onValue(newUser: User?) {
        val service = target as FirestoreClient
        // compareAndSet lets only the first call complete the user task, and the hard assert
        // throws if that task is already complete. Each later user is enqueued on the AsyncQueue
        // together with the client, without waiting for it to run.
        if ((keys as AtomicBoolean).compareAndSet(false, true)) {
            val userTask = values as TaskCompletionSource<User>
            Assert.hardAssert(
                !userTask.task.isComplete,
                "Already fulfilled first user task"
            )
            userTask.setResult(newUser)
        } else {
            (timestamp as AsyncQueue).enqueueAndForget(QueuedTask(1, service, newUser))
        }
    }
}
