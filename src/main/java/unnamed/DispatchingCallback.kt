/*
 * Adapts one object to many callback interfaces by forwarding each call to `target`, cast to
 * whatever type that callback needs. Where one interface serves several uses (activity results,
 * completer attachment, task continuations and `apply`), `kind` picks the branch, and any value
 * not matched falls into that method's `else` branch. The creator must pair `target` and `kind`
 * correctly: a mismatch is only found when a callback runs, as a ClassCastException. The class
 * holds no state besides these two fields, so any state lives in the target.
 */
package unnamed

import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.media.MediaFormat
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.camera.view.CameraController
import androidx.camera.view.RotationProvider
import androidx.compose.runtime.State
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.SharedElementCallback
import androidx.core.util.Preconditions
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import com.canhub.cropper.CropImageIntentChooser
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.encoders.EncodingException
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.core.Query
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.bralatra.facerecognition.ui.BaseFaceAuthFragment
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import java9.util.function.BiPredicate
import java9.util.function.DoubleFunction
import java9.util.function.DoublePredicate
import java9.util.stream.DoubleStream
import java9.util.stream.StreamSupport

// One callback object for many interfaces; `kind` selects the behaviour where an interface is shared.
class DispatchingCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : SharedElementCallback.OnSharedElementsReadyListener,
    ActivityResultCallback<Any>,
    CallbackToFutureAdapter.Resolver<Any>,
    BiPredicate<Any, Any>,
    AccessibilityViewCommand,
    CameraCharacteristicsProvider,
    Function<Any, Any, Throwable>,
    SuccessContinuation<Any, Any>,
    Deferred.DeferredHandler<Any>,
    DoublePredicate,
    DoubleFunction<Any>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    RotationProvider.Listener,
    OutputConfig,
    Transformer<Any, Any>,
    Continuation<Any, Any>,
    FragmentResultListener {

    /**
     * Casts the target to the framework listener type, not the androidx type this class
     * implements, before handing it to SharedElementReadyNotifier.
     */
    override fun onSharedElementsReady() {
        SharedElementReadyNotifier.notifyReady((target as android.app.SharedElementCallback.OnSharedElementsReadyListener))
    }

    /**
     * Kind 1 passes the result to a function held in a Compose State, and kind 3 handles a Boolean
     * camera-permission result. Every other kind treats `o` as an ActivityResult for the crop
     * chooser.
     */
    override fun onActivityResult(o: Any) {
        when (kind) {
            // State.value is read on each call, so whichever function the state holds when the
            // result arrives gets it.
            KIND_ACTIVITY_RESULT_STATE -> {
                (target as State<Function1<Any, Unit>>).value.invoke(o)
            }

            KIND_ACTIVITY_RESULT_BOOL -> {
                val result = o as Boolean
                val fragment = target as BaseFaceAuthFragment
                // When permission is granted, startCamera runs before cameraPermissionGranted is
                // set, so it still sees the old flag value. When denied, the flag is cleared and
                // listeners are notified before showCameraPopup.
                if (result) {
                    fragment.startCamera()
                    fragment.cameraPermissionGranted = true
                    fragment.cameraPermissionStateChanges(true)
                } else {
                    fragment.cameraPermissionGranted = false
                    fragment.cameraPermissionStateChanges(false)
                    fragment.showCameraPopup()
                }
            }

            else -> {
                val activityResult = o as ActivityResult
                val chooser = target as CropImageIntentChooser
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Takes the URI from the returned Intent. If the Intent or its data is null,
                    // chooser.e is used instead. Example: RESULT_OK with no Intent gives
                    // onSuccess(chooser.e).
                    var uri = if (activityResult.data == null) null else activityResult.data!!.data
                    if (uri == null) {
                        uri = chooser.e
                    }
                    chooser.b.onSuccess(uri)
                } else {
                    // Any result code other than RESULT_OK, including RESULT_CANCELED, is reported
                    // as cancelled.
                    chooser.b.onCancelled()
                }
            }
        }
    }

    /**
     * While holding the lock p.a, this requires p.n to be null and then stores the completer
     * there. A second call before p.n is cleared fails checkState with IllegalStateException. The
     * returned string is the future's debug tag.
     */
    private fun createReleaseCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val p = target as androidx.camera.camera2.internal.p
        synchronized(p.a) {
            Preconditions.checkState(p.n == null, "Release completer expected to be null")
            p.n = completer
            return "Release[session=$p]"
        }
    }

    /**
     * Each branch completes `a` directly, posts it to an executor, or stores it on the target for
     * later completion. The returned string becomes the future's debug tag, and the extension kind
     * returns null.
     */
    override fun attachCompleter(a: CallbackToFutureAdapter.Completer<Any>): Any? {
        when (kind) {
            KIND_ATTACH_COMPLETER_AUDIO -> {
                val audioSource = target as AudioSource
                // Completion is handed to audioSource.a, so it does not run on the calling thread.
                audioSource.a.execute(androidx.camera.video.internal.audio.c(audioSource, a))
                return "AudioSource-release"
            }

            KIND_ATTACH_COMPLETER_SESSION_CONFIG -> {
                val control = target as Camera2CameraControlImpl
                control.b.execute(TaskRunnable(18, control, a))
                return "updateSessionConfigAsync"
            }

            KIND_ATTACH_COMPLETER_PRECAPTURE -> {
                val step = target as AePrecaptureStep
                val meteringControl = step.cameraControl.getFocusMeteringControl()
                // If meteringControl.d is false, no capture is sent and `a` goes to
                // Outlines.cancelOperation with the message "Camera is not active."
                if (meteringControl.d) {
                    // Builds one request on the repeating surface carrying
                    // AE_PRECAPTURE_TRIGGER_START. CompleterCaptureCallback(a) ties the completer
                    // to the outcome of that capture.
                    val builder = CaptureConfig.Builder()
                    builder.setTemplateType(meteringControl.n)
                    builder.setUseRepeatingSurface(true)
                    val afRegionBuilder = Camera2ImplConfig.Builder()
                    afRegionBuilder.setCaptureRequestOption(
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
                    )
                    builder.addImplementationOptions(afRegionBuilder.build())
                    builder.addCameraCaptureCallback(CompleterCaptureCallback(a))
                    meteringControl.a.e.onCameraControlCaptureRequests(Collections.singletonList(builder.build()))
                } else {
                    Outlines.cancelOperation("Camera is not active.", a)
                }
                // This runs in both branches, so aeModeOverride is told precapture started even
                // when no request was sent.
                step.aeModeOverride.onAePrecaptureStarted()
                return "AePreCapture"
            }

            // Only stores the completer on the target. Whatever completes it later does so through
            // that field.
            KIND_ATTACH_COMPLETER_FINISH -> {
                (target as androidx.camera.camera2.internal.k).a = a
                return "waitFor3AResult"
            }

            // Passes the completer to the torch control with `true` as the second argument.
            KIND_ATTACH_COMPLETER_LAMP -> {
                (target as TorchEnableStep).cameraControl.getTorchControl().a(a, true)
                return "TorchOn"
            }

            KIND_ATTACH_COMPLETER_DEINIT -> {
                val repository = target as CameraRepository
                // The assignment to repository.e happens while holding repository.a.
                synchronized(repository.a) {
                    repository.e = a
                    return "CameraRepository-deinit"
                }
            }

            KIND_ATTACH_COMPLETER_SHUTDOWN -> {
                val cameraX = target as CameraX
                // Shutdown completion waits for the deinit future of cameraX.a. Only after it
                // finishes does TaskRunnable(29) run on cameraX.d with the completer.
                val f = cameraX.a.deinit()
                f.addListener(TaskRunnable(29, cameraX, a), cameraX.d)
                return "CameraX shutdownInternal"
            }

            KIND_ATTACH_COMPLETER_RELEASE -> {
                return createReleaseCompleter(a)
            }

            KIND_ATTACH_COMPLETER_WAIT -> {
                val connection = target as TrustedServiceConnectionHolder
                // Connected resolves at once with the service, and a null service in that state
                // throws. Disconnected, failed or unknown states throw out of attachCompleter.
                // Connecting queues the completer in pendingCompleters. Example: state 0 queues
                // `a` and returns the tag "ConnectionHolder, state = 0".
                when (connection.state) {
                    STATE_CONNECTED -> {
                        val service = connection.service
                            ?: throw IllegalStateException("ConnectionHolder state is incorrect.")
                        a.set(service)
                    }
                    STATE_DISCONNECTED -> throw IllegalStateException("Service has been disconnected.")
                    // Rethrows the exception stored when the connection failed.
                    STATE_FAILED -> throw connection.failure
                    STATE_CONNECTING -> connection.pendingCompleters.add(a)
                    else -> throw IllegalStateException("Connection state is invalid")
                }
                return "ConnectionHolder, state = ${connection.state}"
            }

            // Passes the completer to ExtensionsManager.d and returns null, so this future gets no
            // tag.
            KIND_ATTACH_COMPLETER_EXTENSION -> {
                (target as ExtensionsManager).d(a)
                return null
            }

            else -> {
                // Every kind not listed above reaches this branch, which posts ActionRunnable(2)
                // with the completer on control.b.
                val control = target as androidx.camera.camera2.internal.r
                control.b.execute(ActionRunnable(2, control, a))
                return "cancelFocusAndMetering"
            }
        }
    }

    /**
     * Plain delegation: a null from the compat object is returned as null.
     */
    override fun <T> get(key: CameraCharacteristics.Key<T>): T? {
        return (target as CameraCharacteristicsCompat).get(key)
    }

    /**
     * BiPredicate composition is delegated to BiPredicateDefaults, with this callback as the left
     * operand. The negated `test` below is what gets combined.
     */
    override fun and(predicate: BiPredicate<in Any, in Any>): BiPredicate<Any, Any> {
        return BiPredicateDefaults.and(this, predicate)
    }

    override fun negate_2(): BiPredicate<Any, Any> {
        return BiPredicateDefaults.negate(this)
    }

    override fun or(predicate: BiPredicate<in Any, in Any>): BiPredicate<Any, Any> {
        return BiPredicateDefaults.or(this, predicate)
    }

    /**
     * Ignores the view and the arguments. The result of target.a() is reported as whether the
     * command was handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).a()
    }

    /**
     * Kind 26 wraps a core Query result in the public Firestore Query bound to `db`, and a null
     * result gives null. Other kinds ignore `task` and read the target task's result, which throws
     * IllegalStateException if that task has not completed.
     */
    override fun then(task: Task<Any>): Any? {
        when (kind) {
            KIND_THEN_ADAPT -> {
                val db = target as FirebaseFirestore
                return (task.result as Query?)?.let {
                    com.google.firebase.firestore.Query(it, db)
                }
            }

            else -> return (target as Task<*>).result as FirebaseRemoteConfigInfo
        }
    }

    /**
     * Same delegation as the BiPredicate members above, for the double-valued predicate.
     */
    override fun and(predicate: DoublePredicate): DoublePredicate {
        return DoublePredicateDefaults.and(this, predicate)
    }

    override fun negate(): DoublePredicate {
        return DoublePredicateDefaults.negate(this)
    }

    override fun or(predicate: DoublePredicate): DoublePredicate {
        return DoublePredicateDefaults.or(this, predicate)
    }

    /**
     * Returns the target object itself, so any later change to that MediaFormat is seen by every
     * caller.
     */
    override fun getMediaFormat(): MediaFormat {
        return (target as MediaFormat)
    }

    /**
     * Inverts the wrapped predicate. Example: if the target returns true for (x, y), this returns
     * false.
     */
    override fun test(o: Any, o1: Any): Boolean {
        return !(target as BiPredicate<Any, Any>).test(o, o1)
    }

    /**
     * Double version of the same inversion. Example: target true for 2.5 gives false.
     */
    override fun test(d: Double): Boolean {
        return !(target as DoublePredicate).test(d)
    }

    /**
     * Logs first, then stores provider.get() in proxy.b. The cast fails if the provider yields any
     * other type.
     */
    override fun handle(provider: Provider<Any>) {
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        Logger.getLogger().d("Crashlytics native component now available.")
        proxy.b.set(provider.get() as CrashlyticsNativeComponent)
    }

    /**
     * Ignores its input and returns an already completed task whose result is the target fetch
     * response.
     */
    override fun then(o: Any): Task<Any> {
        return Tasks.forResult(target as ConfigFetchHandler.FetchResponse)
    }

    /**
     * Kind 15 performs the HTTP POST and maps each outcome to a CctResponse. Every other kind
     * encodes a SessionEvent and returns it as UTF-8 bytes.
     */
    override fun apply(o: Any): Any {
        when (kind) {
            KIND_APPLY_SEND_REQUEST -> {
                val request = o as CctRequest
                val backend = target as CctBackend
                Logging.i("CctTransportBackend", "Making request to: %s", request.url)
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 s, while the read timeout comes from the
                // backend. Redirects are not followed automatically, so 301, 302 and 307 reach the
                // code below.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
                // The body is gzip-compressed to match this header, and a gzip response is
                // accepted.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries one.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // Encoding runs inside the nested `use` blocks, so the gzip stream is finished
                    // and the output closed before responseCode is read.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: IOException) {
                    // Connect and unknown-host failures become 500, and any other write
                    // IOException becomes 400. Exceptions thrown later, while reading the
                    // response, are not caught here and propagate.
                    if (e is ConnectException || e is UnknownHostException) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                        return CctResponse(500, null, 0L)
                    }
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctResponse(400, null, 0L)
                } catch (e: EncodingException) {
                    // Encoder failures are reported as 400 rather than thrown.
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctResponse(400, null, 0L)
                }
                val responseCode = connection.responseCode
                Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
                Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // For these redirect codes, the Location header comes back as the new URL with a
                // wait of 0.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val headerField = connection.getHeaderField("Location")
                    return CctResponse(responseCode, URL(headerField), 0L)
                }
                // Any other non-200 code is returned as-is, with no URL and a wait of 0.
                if (responseCode != 200) {
                    return CctResponse(responseCode, null, 0L)
                }
                return connection.inputStream.use { inputStream ->
                    val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                    stream.use {
                        // The wait hint comes from the JSON LogResponse. Example: a 200 whose body
                        // yields 60000 gives CctResponse(200, null, 60000).
                        val nextRequestWaitMillis =
                            LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                        CctResponse(responseCode, null, nextRequestWaitMillis)
                    }
                }
            }

            else -> {
                // Every kind other than 15 expects a SessionEvent as input.
                val se = o as SessionEvent
                val sessionEventEncoder =
                    SessionEvents.SESSION_EVENT_ENCODER
                val payload = sessionEventEncoder.encode(se)
                Log.d(
                    "EventGDTLogger",
                    "Session Event: $payload"
                )
                // The encoded string is logged, then returned as UTF-8 bytes.
                return payload.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun apply(d: Double): Any {
        // Collects every value the multi-consumer emits for `d`, then streams them sequentially
        // (`false` means not parallel). Example: a consumer emitting d and 2d for 3.0 yields the
        // stream 3.0, 6.0.
        val buffer = SpinedDoubleBuffer()
        (target as DoubleStream.DoubleMapMultiConsumer).accept(d, buffer)
        return StreamSupport.doubleStream(buffer.spliterator(), false)
    }

    override fun onTouchExplorationStateChanged(z: Boolean) {
        val iconHelper = (target as DropdownEndIconHelper)
        val autoCompleteTextView = iconHelper.autoCompleteTextView
        // Nothing changes when the text view is missing or editable. Otherwise, when touch
        // exploration is on, the end icon's importance becomes 2 (not important for
        // accessibility), and when it is off, 1 (important).
        if (autoCompleteTextView == null || EditTextChecks.isEditable(autoCompleteTextView)) {
            return
        }
        ViewCompat.setImportantForAccessibility(iconHelper.endIconView, if (z) 2 else 1)
    }

    override fun onRotationChanged(i: Int) {
        // The same rotation is applied to k, e and m, in that order.
        val cameraController = target as CameraController
        cameraController.k.setTargetRotation(i)
        cameraController.e.setTargetRotation(i)
        cameraController.m.setTargetRotation(i)
    }

    /**
     * The fragment result is passed unchanged to the target lambda.
     */
    override fun onFragmentResult(s: String, bundle: Bundle) {
        (target as Function2<String, Bundle, Unit>).invoke(s, bundle)
    }

    /**
     * A kind value only matters to methods that check for it. Any method receiving an unlisted
     * kind takes its `else` branch, so one instance must be built with the kind for the callback
     * it will serve.
     */
    companion object {
        private const val KIND_ACTIVITY_RESULT_STATE = 1
        private const val KIND_ACTIVITY_RESULT_BOOL = 3

        private const val KIND_ATTACH_COMPLETER_PRECAPTURE = 8
        private const val KIND_ATTACH_COMPLETER_SHUTDOWN = 13
        private const val KIND_ATTACH_COMPLETER_RELEASE = 14
        private const val KIND_ATTACH_COMPLETER_EXTENSION = 25
        private const val KIND_ATTACH_COMPLETER_WAIT = 17
        private const val KIND_ATTACH_COMPLETER_AUDIO = 2
        private const val KIND_ATTACH_COMPLETER_SESSION_CONFIG = 6
        private const val KIND_ATTACH_COMPLETER_LAMP = 10
        private const val KIND_ATTACH_COMPLETER_FINISH = 9
        private const val KIND_ATTACH_COMPLETER_DEINIT = 12

        private const val KIND_THEN_ADAPT = 26

        private const val KIND_APPLY_SEND_REQUEST = 15

        // Connection holder states
        private const val STATE_CONNECTING = 0
        /**
         * Compared against connection.state in the wait branch. Only state 0 (connecting) queues
         * the completer.
         */
        private const val STATE_CONNECTED = 1
        private const val STATE_DISCONNECTED = 2
        private const val STATE_FAILED = 3
    }
}
