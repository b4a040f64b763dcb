/*
 * Executes one of six posted tasks chosen by id, casting first, second and third to the types that
 * branch expects, so a mismatched set fails at its cast. Ids 0, 1, 2 and 4 drive CameraX recorder,
 * processing-node, preview-surface and capture-callback steps. Id 3 adds a placeholder for a veil
 * layout. Any other id applies a WorkManager work update and reports it through a SettableFuture.
 * No branch changes the runnable's own fields.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.Recorder
import androidx.core.util.Preconditions
import androidx.work.Configuration
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture
import com.skydoves.androidveil.VeilLayout
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable that performs one of several posted tasks, selected by [id].
 */
class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val id: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (id) {
            0 -> {
                val recorder = first as Recorder
                val currentSurfaceRequest = recorder.w
                // An unserviced request is told no surface will be provided before it is replaced,
                // so it is not dropped unanswered when recorder.w is overwritten.
                if (currentSurfaceRequest != null && !currentSurfaceRequest.isServiced) {
                    recorder.w.willNotProvideSurface()
                }
                val request = second as SurfaceRequest?
                recorder.w = request
                val timebase = third as Timebase?
                recorder.x = timebase
                recorder.a(request, timebase)
            }
            1 -> (first as SurfaceProcessorNode).a(
                second as SurfaceEdge?,
                third as Map.Entry<SurfaceProcessorNode.OutConfig, SurfaceEdge>?
            )
            2 -> {
                val callback = (first as androidx.camera.view.h).f
                callback.cancelPreviousRequest()
                val needToInvalidate = callback.needToInvalidate
                val surfaceRequest = second as SurfaceRequest
                // A pending invalidation consumes the incoming request: the flag is cleared and
                // the request is invalidated instead of being stored.
                if (needToInvalidate) {
                    callback.needToInvalidate = false
                    surfaceRequest.invalidate()
                } else {
                    callback.surfaceRequest = surfaceRequest
                    callback.surfaceReleaseListener = third as SurfaceReleaseListener?
                    val resolution = surfaceRequest.resolution
                    callback.targetSize = resolution
                    callback.wasSurfaceProvided = false
                    // When tryToComplete fails, the holder reached through owner.e is fixed to the
                    // request's resolution, for example 1280 by 720, so the next Surface matches
                    // that size.
                    if (!callback.tryToComplete()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.owner.e.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            3 -> {
                val veil = second as VeilLayout
                val veilRoot = third as ViewGroup
                val view = first as View
                // Container views are passed to veil.a, and only leaf views get an overlay built
                // here.
                if (view is ViewGroup) {
                    veil.a(view)
                } else {
                    var parent = veilRoot.parent
                    var x = 0.0f
                    var f = 0.0f
                    // Sum the offsets of the ancestors between the root and the veil layout
                    while (parent !is VeilLayout && parent is ViewGroup) {
                        val vg: ViewGroup = parent
                        // Only ancestors with margin layout params add their x and y. The climb
                        // stops at the VeilLayout or at the first parent that is not a ViewGroup.
                        if (vg.layoutParams is ViewGroup.MarginLayoutParams) {
                            x = vg.x + x
                            f = vg.y + f
                        }
                        parent = vg.parent
                    }
                    val view2 = View(veil.context)
                    view2.layoutParams = FrameLayout.LayoutParams(view.width, view.height)
                    // With view.x 10, veilRoot.x 20 and one counted ancestor at x 30, the overlay
                    // sits at x 60. y is summed the same way.
                    view2.x = view.x + (veilRoot.x + x)
                    view2.y = view.y + (veilRoot.y + f)
                    view2.setBackgroundColor(veil.e)
                    // veil.l is used when set. Otherwise a dark gray rounded rectangle with corner
                    // radius veil.k is built and used as the background.
                    var drawable: Drawable? = veil.l
                    if (drawable == null) {
                        val gradient = GradientDrawable()
                        drawable = gradient
                        gradient.setColor(Color.DKGRAY)
                        gradient.setCornerRadius(veil.k)
                    }
                    view2.background = drawable
                    veil.o.addView(view2)
                }
            }
            4 -> {
                // Off the main thread, checkState throws IllegalStateException with this message
                // before anything changes. On the main thread, the flag is set before the capture
                // callback is removed.
                Preconditions.checkState(
                    Threads.isMainThread(),
                    "Surface update cancellation should only occur on main thread."
                )
                (first as AtomicBoolean).set(true)
                (second as SessionConfig.Builder).removeCameraCaptureCallback(third as CameraCaptureCallback?)
            }
            else -> {
                val workManagerImpl = second as WorkManagerImpl
                val workRequest = third as WorkRequest
                val settableFuture = first as SettableFuture<Any?>
                // A cancelled future is left alone and no update runs.
                if (!settableFuture.isCancelled) {
                    try {
                        val processor: Processor = workManagerImpl.processor
                        val workDatabase: WorkDatabase = workManagerImpl.workDatabase
                        val configuration: Configuration = workManagerImpl.configuration
                        val schedulers: List<Scheduler> = workManagerImpl.schedulers
                        // Any failure in the update, errors included, reaches the caller through
                        // the future's exception instead of escaping run.
                        settableFuture.set(
                            WorkerUpdater.a(
                                processor, workDatabase, configuration, schedulers,
                                workRequest.workSpec, workRequest.tags
                            )
                        )
                    } catch (th: Throwable) {
                        settableFuture.setException(th)
                    }
                }
            }
        }
    }
}
