/*
 * Implements many unrelated callback interfaces from CameraX, Firebase, Play services tasks, java9
 * streams, Material views and AndroidX in one class. Each call reads the two fields set at
 * construction: target is cast to whatever type the called method needs, and type picks the branch
 * in methods that serve more than one purpose. The predicate combinators and the analyzer default
 * methods hand this object to shared default helpers. A dispatcher has to be built with a target
 * and type that match the interface it is registered under, because nothing checks this before the
 * casts.
 */
package unnamed

import android.animation.Animator
import android.content.ClipData
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.video.Recorder
import androidx.compose.foundation.text2.SecureTextFieldController
import androidx.compose.foundation.text2.input.CodepointTransformation
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import coil.EventListener
import coil.request.ImageRequest

import com.birjuvachhani.locus.LocationProvider
import com.birjuvachhani.locus.Locus
import com.birjuvachhani.locus.isLoggingEnabled
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.animation.AnimatableView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.core.ViewSnapshot
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.IndexManager
import com.google.firebase.firestore.local.LocalDocumentsResult
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.mutation.Overlay
import com.google.firebase.firestore.model.mutation.PatchMutation
import com.google.firebase.firestore.util.Logger
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment
import com.bralatra.xhr.core.common.runtime_permissions.PermissionUtils
import com.bralatra.xhr.core.location.utils.GpsUtils
import com.bralatra.xhr.core.location.utils.LocusResultHandler
import com.bralatra.xhr.login.base.LoginWebViewFragment
import com.bralatra.xhr.login.login.ui.LoginFragment

import java.io.IOException
import java.util.Collections

import java9.util.function.IntFunction
import java9.util.function.IntPredicate
import java9.util.function.LongFunction
import java9.util.function.LongPredicate
import java9.util.function.Predicate
import java9.util.stream.IntStream
import java9.util.stream.LongStream
import java9.util.stream.StreamSupport

/**
 * Shared callback implementation; [type] selects the behaviour of the callbacks that serve
 * several purposes, and [target] is the object the callback works on.
 */
class CallbackDispatcher2(target: Any?, type: Int) : CallbackToFutureAdapter.Resolver<Any?>,
    Continuation<Any?, Any?>, ActivityResultCallback<Any?>, ImageAnalysis.Analyzer, ResolutionFilter,
    EventListener.Factory, Supplier<Any?>, InputConnectionCompat.OnCommitContentListener, IntPredicate,
    IntFunction<Any?>, OnFailureListener, OnCompleteListener<Any?>, LongPredicate, LongFunction<Any?>,
    CanvasCompat.CanvasOperation, NavigationBarView.OnItemSelectedListener, Predicate<Any?>,
    SurfaceRequest.TransformationInfoListener, Deferred.DeferredHandler<Any?>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener,
    CodepointTransformation {

    /**
     * Branch selector. It is read only by attachCompleter (0 or other), onActivityResult (2, 10,
     * 14 or other), run (17 or other) and then (1, 22 or other); every other method ignores it.
     */
    @JvmField
    val type: Int = type

    /**
     * The object each callback works on. It is cast at call time, so a target of the wrong kind
     * fails with ClassCastException only when that callback fires.
     */
    @JvmField
    val target: Any? = target

    /**
     * Passes each frame straight to the wrapped analyzer, which is then responsible for closing
     * the image.
     */
    override fun analyze(image: ImageProxy) {
        (target as ImageAnalysis.Analyzer).analyze(image)
    }

    /**
     * Combines through the shared IntPredicate defaults, so this object's inverted test is the
     * left operand.
     */
    override fun and(predicate: IntPredicate): IntPredicate {
        return IntPredicateDefaults.and(this, predicate)
    }

    /**
     * Turns one int into a stream. The target's mapMulti consumer pushes zero or more values into
     * a fresh collector, and those values come back as a sequential stream. For example, a
     * consumer that accepts value and value+1 for an input of 4 yields the stream 4, 5.
     */
    override fun apply(value: Int): Any? {
        val collector = IntCollector()
        (target as IntStream.IntMapMultiConsumer).accept(value, collector)
        return StreamSupport.intStream(collector.spliterator(), false)
    }

    /**
     * The returned string becomes the debug label of the future that CallbackToFutureAdapter
     * creates.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (type) {
            // Type 0 links the completer to the wrapped ListenableFuture and runs that work on the
            // direct executor.
            0 -> {
                val identity = Futures.a
                val executor = CameraXExecutors.directExecutor()
                val future = target as ListenableFuture<*>
                Futures.a(false, future, identity, completer, executor)
                return "nonCancellationPropagating[$future]"
            }
            else -> {
                // Any other type hands the completer to a task posted on the main thread, so the
                // completer is resolved there and not on the calling thread.
                val observable = target as LiveDataObservable<*>
                CameraXExecutors.mainThreadExecutor().execute(ConnectionTask(11, observable, completer))
                // The label records the uptime in milliseconds at which the fetch was started.
                return "$observable [fetch@${SystemClock.uptimeMillis()}]"
            }
        }
    }

    /**
     * The same listener instance is returned for every request, so any state it keeps is shared
     * across all of them.
     */
    override fun create(request: ImageRequest): EventListener {
        return target as EventListener
    }

    // Moves the preferred size to the front of the supported sizes.
    override fun filter(supportedSizes: List<Size>, rotationDegrees: Int): List<Size> {
        // Works on a copy, so the caller's list is never reordered.
        val sizes = ArrayList(supportedSizes)
        val size = target as Size
        // With the target C and supported sizes [A, B, C], the result is [C, A, B]. If the target
        // is absent, the copy keeps the original order.
        if (sizes.contains(size)) {
            sizes.remove(size)
            sizes.add(0, size)
        }
        return sizes
    }

    // Backfills index entries collection group by collection group and returns the number of processed documents.
    override fun get(): Any? {
        val backfiller = target as IndexBackfiller
        val managerSupplier = backfiller.c
        val manager = managerSupplier.get() as IndexManager
        val processed = HashSet<String>()
        val limit = backfiller.e
        var remaining = limit
        while (remaining > 0) {
            val nextCollectionGroupToUpdate = manager.nextCollectionGroupToUpdate
            // Stops once no group is pending or a group comes back a second time, so one run never
            // processes the same group twice.
            if (nextCollectionGroupToUpdate == null || processed.contains(nextCollectionGroupToUpdate)) {
                break
            }
            Logger.debug("IndexBackfiller", "Processing collection: %s", nextCollectionGroupToUpdate)
            val collectionManager = managerSupplier.get() as IndexManager
            val documentsView = backfiller.d.get() as hw1
            val minOffset = collectionManager.getMinOffset(nextCollectionGroupToUpdate)
            val documents = documentsView.a.d(nextCollectionGroupToUpdate, minOffset, remaining)
            val overlays: Map<DocumentKey, Overlay>
            // Overlays are fetched only when the documents did not use up the budget. With 50
            // remaining and 45 documents, at most 5 overlays are requested, starting after the
            // offset's batch id.
            if (remaining - documents.size > 0) {
                val largestBatchId = minOffset.largestBatchId
                val count = remaining - documents.size
                overlays = documentsView.c.getOverlays(nextCollectionGroupToUpdate, largestBatchId, count)
            } else {
                // With a full budget the map stays empty, so no overlay documents are added and
                // largestBatchId stays -1.
                overlays = HashMap()
            }
            var largestBatchId = -1
            for (overlay in overlays.values) {
                // Keys that only an overlay has are added: a PatchMutation key gets whatever
                // documentsView.a.a returns, and any other mutation gets an invalid document for
                // that key.
                if (!documents.containsKey(overlay.key)) {
                    val key = overlay.key
                    val documentKey = overlay.key
                    documents[key] =
                        if (overlay.mutation is PatchMutation) documentsView.a.a(documentKey)
                        else MutableDocument.newInvalidDocument(documentKey)
                }
                // Tracks the highest batch id among all the overlays, including those for
                // documents that were already loaded.
                largestBatchId = Math.max(largestBatchId, overlay.largestBatchId)
            }
            documentsView.f(overlays, documents.keys)
            val result = LocalDocumentsResult.fromOverlayedDocuments(largestBatchId,
                documentsView.a(documents, overlays, Collections.emptySet()))
            // Index entries are rewritten before the offset is saved, so the stored offset never
            // points past documents whose entries were not updated.
            collectionManager.updateIndexEntries(result.documents)
            val iterator = result.documents.iterator()
            var offset = minOffset
            // Finds the largest document offset in the result; if there are no documents, the
            // previous offset is kept.
            while (iterator.hasNext()) {
                val documentOffset = FieldIndex.IndexOffset.fromDocument(iterator.next().value)
                if (documentOffset.compareTo(offset) > 0) {
                    offset = documentOffset
                }
            }
            // The batch id is the larger of the result's batch id and the old one, so it never
            // moves backwards even when no overlays were found (-1).
            val newOffset = FieldIndex.IndexOffset.create(offset.readTime,
                offset.documentKey, Math.max(result.batchId, minOffset.largestBatchId))
            Logger.debug("IndexBackfiller", "Updating offset: %s", newOffset)
            collectionManager.updateCollectionGroup(nextCollectionGroupToUpdate, newOffset)
            // Counts every returned document against the budget, including the ones that came from
            // overlays.
            remaining -= result.documents.size()
            processed.add(nextCollectionGroupToUpdate)
        }
        return limit - remaining
    }

    override fun getDefaultTargetResolution(): Size? {
        return AnalyzerDefaults.getDefaultTargetResolution(this)
    }

    override fun getTargetCoordinateSystem(): Int {
        return AnalyzerDefaults.getTargetCoordinateSystem(this)
    }

    /**
     * Runs once the deferred Remote Config provider is available, and registers the target as the
     * rollouts subscriber under the "firebase" namespace.
     */
    override fun handle(provider: Provider<Any?>) {
        (provider.get() as FirebaseRemoteConfigInterop)
            .registerRolloutsStateSubscriber("firebase", target as CrashlyticsRemoteConfigListener)
        com.google.firebase.crashlytics.internal.Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
    }

    override fun negate_2(): IntPredicate {
        return IntPredicateDefaults.negate(this)
    }

    override fun onActivityResult(result: Any?) {
        when (type) {
            // The map holds location permission results. A missing or null entry counts as denied.
            2 -> {
                val map = result as Map<*, *>
                val utils = target as GpsUtils
                val fine = map["android.permission.ACCESS_FINE_LOCATION"] as Boolean?
                val fineGranted = fine ?: false
                val coarse = map["android.permission.ACCESS_COARSE_LOCATION"] as Boolean?
                val coarseGranted = coarse ?: false
                // Either the fine or the coarse grant is enough to fetch the current location;
                // only when both are denied does the optional denial callback run.
                if (!fineGranted && !coarseGranted) {
                    utils.onPermissionDenied?.invoke()
                } else {
                    // requireContext throws if the fragment is not attached. That failure, or any
                    // failure from the location request, is printed and not rethrown.
                    try {
                        val locus = Locus
                        val context = (utils.fragmentProvider.invoke() as Fragment).requireContext()
                        locus.getCurrentLocation(context, LocusResultHandler(utils))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Types 10 and 14 forward the raw ActivityResult to the login helper of the matching
            // fragment kind.
            10 -> {
                val fragment = target as KioskWebViewFragment
                fragment.loginHelper.handleActivityForResult(result as ActivityResult)
            }
            14 -> {
                val fragment = target as LoginWebViewFragment
                fragment.loginHelper.handleActivityForResult(result as ActivityResult)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = result as Map<String, Boolean>
                val utils = target as PermissionUtils
                utils.permissionResult?.detailedPermissionDetails(map)
                if (!map.isEmpty()) {
                    for (entry in map.entries) {
                        if (!entry.value) {
                            return
                        }
                    }
                }
                utils.permissionResult?.allPermissionGranted()
            }
        }
    }

    /**
     * Starting the animator again each time the view's animation ends keeps it running in a loop.
     */
    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var bundle = opts
        val sdkInt = Build.VERSION.SDK_INT
        var committed = false
        // Read permission is requested only on API 25 and above when bit 1 of flags is set. If the
        // request throws, the content is rejected and false is returned.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return committed
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable
            // Copies the bundle so that the caller's opts is not modified when the content info is
            // added.
            bundle = if (bundle == null) {
                Bundle()
            } else {
                Bundle(bundle)
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val data = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val contentInfo = ContentInfoCompat.Builder(data, 2).setLinkUri(inputContentInfo.linkUri)
            .setExtras(bundle).build()
        // Reports success only when the view consumed all of the content, that is, when
        // performReceiveContent returns nothing left over.
        if (ViewCompat.performReceiveContent(target as View, contentInfo) == null) {
            committed = true
        }
        return committed
    }

    /**
     * Stores the messaging token only when the task succeeds; on failure the previously stored
     * token is kept.
     */
    override fun onComplete(task: Task<Any?>) {
        val fragment = target as LoginFragment
        if (task.isSuccessful) {
            fragment.appPreferences.firebaseToken = task.result as String
        }
    }

    /**
     * After continuous updates fail, this logs the error when logging is enabled and then asks for
     * the last known location, with ModeDispatcher listeners for its result and its failure.
     */
    override fun onFailure(e: Exception) {
        val provider = target as LocationProvider
        if (isLoggingEnabled()) {
            Log.e(provider.javaClass.simpleName, e.message.toString())
        }
        if (isLoggingEnabled()) {
            Log.d(provider.javaClass.simpleName, "Continuous location updates failed, retrieving last known location")
        }
        provider.a().lastLocation.addOnCompleteListener(ModeDispatcher(25)).addOnFailureListener(ModeDispatcher(26))
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        return NavigationUI.onNavDestinationSelected(item, navController)
    }

    /**
     * The search bar is focusable in touch mode exactly while touch exploration is enabled.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (target as SearchBar).setFocusableInTouchMode(enabled)
    }

    /**
     * Each update replaces the transformation info stored on the recorder; only the latest one is
     * kept.
     */
    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        (target as Recorder).r = transformationInfo
    }

    override fun or(predicate: IntPredicate): IntPredicate {
        return IntPredicateDefaults.or(this, predicate)
    }

    /**
     * Type 17 draws through the MaskableFrameLayout helper; any other type draws through the
     * NavigationView helper.
     */
    override fun run(canvas: Canvas) {
        when (type) {
            17 -> MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(value: Any?): Boolean {
        return !(target as Predicate<Any?>).test(value)
    }

    override fun then(task: Task<Any?>): Any? {
        when (type) {
            // Type 1 reads the response bundle in a fixed order: registration_id, then
            // unregistered, then error. The first non-null string is returned.
            1 -> {
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        // An error value of "RST" is reported as INSTANCE_ID_RESET; any other
                        // error text becomes the message of the IOException.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return string
            }
            // Type 22 wraps the task's ViewSnapshot in a QuerySnapshot for a new Query built from
            // the same query.a and firestore.
            22 -> {
                val query = target as Query
                val firestore = query.b
                return QuerySnapshot(Query(query.a, firestore), task.result as ViewSnapshot, firestore)
            }
            else -> {
                // Any other type returns true once the report is enqueued, even when its file
                // cannot be deleted; a failed task returns false and only logs a warning.
                val enqueued: Boolean
                if (task.isSuccessful) {
                    val result = task.result as CrashlyticsReportWithSessionId
                    com.google.firebase.crashlytics.internal.Logger.getLogger()
                        .d("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId)
                    val reportFile = result.reportFile
                    if (reportFile.delete()) {
                        com.google.firebase.crashlytics.internal.Logger.getLogger()
                            .d("Deleted report file: " + reportFile.path)
                    } else {
                        com.google.firebase.crashlytics.internal.Logger.getLogger()
                            .w("Crashlytics could not delete report file: " + reportFile.path)
                    }
                    enqueued = true
                } else {
                    com.google.firebase.crashlytics.internal.Logger.getLogger()
                        .w("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    enqueued = false
                }
                return enqueued
            }
        }
    }

    /**
     * Each codepoint of the secure field is mapped through the controller's helper, with its index
     * passed along.
     */
    override fun transform(codepointIndex: Int, codepoint: Int): Int {
        return SecureTextFieldController.a(target as SecureTextFieldController, codepointIndex, codepoint)
    }

    override fun updateTransform(matrix: Matrix?) {
        AnalyzerDefaults.updateTransform(this, matrix)
    }

    override fun and(predicate: LongPredicate): LongPredicate {
        return LongPredicateDefaults.and(this, predicate)
    }

    override fun negate_3(): LongPredicate {
        return LongPredicateDefaults.negate(this)
    }

    override fun or(predicate: LongPredicate): LongPredicate {
        return LongPredicateDefaults.or(this, predicate)
    }

    override fun test(value: Int): Boolean {
        return !(target as IntPredicate).test(value)
    }

    override fun and(predicate: Predicate<in Any?>): Predicate<Any?> {
        return PredicateDefaults.and(this, predicate)
    }

    override fun negate(): Predicate<Any?> {
        return PredicateDefaults.negate(this)
    }

    override fun or(predicate: Predicate<in Any?>): Predicate<Any?> {
        return PredicateDefaults.or(this, predicate)
    }

    override fun test(value: Long): Boolean {
        return !(target as LongPredicate).test(value)
    }

    /**
     * The long form of apply(Int): values pushed by the target's consumer are collected and
     * returned as a sequential LongStream.
     */
    override fun apply(value: Long): Any? {
        val collector = LongCollector()
        (target as LongStream.LongMapMultiConsumer).accept(value, collector)
        return StreamSupport.longStream(collector.spliterator(), false)
    }
}
