/*
 * Draws simple faces on 480×640 bitmaps and shows them to one shared analyser through a
 * CameraFrameFeeder. The analyser posts each verdict into a replaying shared flow. report() polls
 * that flow's replay cache while idling the main looper, so every test reads results the same way.
 * Once a face is detected, the analyser holds it and refuses new frames until recycleFrame or the
 * screen's getNextFrame lets the next one through. The listener is attached in @Before, so frames
 * shown afterwards have somewhere to report.
 */
package com.bralatra.facerecognition

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Looper
import android.Manifest
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bralatra.facerecognition.analyse.CameraFrameAnalyser
import com.bralatra.facerecognition.analyse.FaceAlignmentChecker
import com.bralatra.facerecognition.analyse.FaceDetector
import com.bralatra.facerecognition.analyse.TensorEmbeddingsComputation
import com.bralatra.facerecognition.data.CameraFacing
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.facerecognition.di.FaceModelsModule
import com.bralatra.facerecognition.spoofing.FaceSpoofDetector
import com.bralatra.facerecognition.ui.BaseFaceAuthFragment
import com.bralatra.xhr.core.common.facerecognition.FaceOrientation
import com.bralatra.xhr.core.domain.login.facelogin.RunMatchingUtils
import com.bralatra.xhr.core.model.login.domain.UserFaceEmbedding
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import stubs.camera.CameraFrameFeeder

/**
 * Camera frames drawn here go through the analyser as the app builds it (FaceModelsModule's
 * detector, model and camera facing): detection, stability and alignment checks, embeddings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FacePipelineTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val module = FaceModelsModule()
    /**
     * The same model info feeds the embedding computation and the assertions: outputDims is the
     * embedding length checked, and l2Threshold is the cutoff passed to matching.
     */
    private val model = module.setModelInfo()

    // The model loads on an unconfined dispatcher, so it is ready before the first frame.
    private val analyser = CameraFrameAnalyser(
        FaceDetector(module.faceDetector()),
        TensorEmbeddingsComputation(module.getFaceDetectionModel(context, model, Dispatchers.Unconfined), model),
        module.providesIoDispatcher(),
        module.setDefaultCameraSelector(),
        FaceAlignmentChecker(),
        FaceSpoofDetector(context, module.providesIoDispatcher()),
    )
    /**
     * With replay 64, the cache size counts the results seen so far, which is how report() spots a
     * new one. Past 64 results the size stops growing and report() would see nothing new.
     */
    private val results = MutableSharedFlow<FaceDetectionResult>(replay = 64)
    /**
     * show returns null while the previous frame is still open, and report() treats that as a
     * dropped frame.
     */
    private val camera = CameraFrameFeeder(analyser)

    @Before
    fun attach() {
        // What the manifest's ML Kit provider does at a process start (once per JVM here), with the
        // registrars the manifest lists.
        MlKitContext.initializeIfNeeded(context)
        analyser.attachResultListener(results, CameraFacing.Front)
    }

    @Test
    fun oneCentredFaceIsDetectedWithAnEmbedding() {
        // Centred at (240, 320), the middle of the 480×640 frame, with the default horizontal
        // radius of 90.
        val result = report(frame { face(240f, 320f) })

        assertTrue("$result", result is FaceDetectionResult.FaceDetected)
        result as FaceDetectionResult.FaceDetected
        // The embedding is as long as the model's output and not all zeros, so the model produced
        // it.
        assertEquals(model.outputDims, result.embeddings.size)
        assertTrue(result.embeddings.any { it != 0f })
        assertEquals(FaceOrientation.Straight, result.getFaceOrientation())
        // The face image the screens keep is the face's crop, not the whole frame.
        assertEquals(result.face.boundingBox.width() to result.face.boundingBox.height(), result.bitmap.width to result.bitmap.height)
    }

    @Test
    fun noFaceAndTwoFacesAreReportedAsSuch() {
        // The frame holds only the background colour.
        assertEquals(FaceDetectionResult.NoFaceDetected, report(frame { }))
        // Two smaller faces (rx 60) whose centres are 180 px apart, so the ovals do not overlap.
        assertEquals(FaceDetectionResult.TooManyFaces, report(frame { face(150f, 320f, 60f); face(330f, 320f, 60f) }))
    }

    @Test
    fun faceOffCentreOrTiltedIsNotAligned() {
        // Centred horizontally but 170 px above the frame's middle.
        assertEquals(FaceDetectionResult.FaceNotCentered, report(frame { face(240f, 150f) }))
        // With up = false the wide edge is at the bottom, and the analyser flags the alignment as
        // missing from the top; up = true gives the reverse.
        assertEquals(FaceDetectionResult.FaceNotAlignment(alignmentMissingFromTop = true), report(frame { tiltedFace(up = false) }))
        assertEquals(FaceDetectionResult.FaceNotAlignment(alignmentMissingFromTop = false), report(frame { tiltedFace(up = true) }))
    }

    @Test
    fun sameFaceMatchesItselfAndAnotherFaceDoesNot() {
        val registered = UserFaceEmbedding(7, detected(frame { face(240f, 320f) }))
        // The same drawing shifted 6 px right and 6 px up, so the match has to survive a small
        // move.
        val again = detected(frame { face(246f, 314f) })
        // Different colours and shapes at the same place, with no eyes or mouth.
        val other = detected(frame { otherFace(240f, 320f) })

        // For the shifted face, runExactMatch returns the registered entry itself; for the other
        // face it returns null at the model's l2Threshold.
        assertEquals(registered, RunMatchingUtils.runExactMatch(again, listOf(registered), model.l2Threshold))
        assertNull(RunMatchingUtils.runExactMatch(other, listOf(registered), model.l2Threshold))
    }

    @Test
    @Config(application = HiltHost::class)
    fun cameraScreenGetsTheDetectedFaceAndTheNextFrameOnlyWhenItAsks() {
        // The permission is granted before the fragment is added, so its first permission report
        // is true.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA)
        // The screen gets the test's analyser through inject(), not through a Hilt graph.
        val screen = CameraScreen(analyser)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment and builds its view synchronously, before any frame is
        // shown.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val seen = CopyOnWriteArrayList<FaceDetectionResult>()
        // CopyOnWriteArrayList because the collector and the test's loop may run on different
        // threads.
        CoroutineScope(Dispatchers.Unconfined).launch { screen.faceDetectionResult.collect { seen.add(it) } }
        // A second feeder on the same analyser; its show also returns null while a frame is held,
        // which the checks below rely on.
        val feeder = CameraFrameFeeder(analyser)
        val frame = frame { face(240f, 320f) }

        assertEquals(listOf(true), screen.permissionStates)
        var shown = 0
        // Up to 8 frames, because a new face must hold still across several frames before it is
        // reported.
        while (seen.isEmpty() && shown++ < 8) {
            val open = feeder.show(frame)!!
            // Waits until the analyser closes the frame without a result, or until the screen
            // receives one.
            waitFor { open.isClosed || seen.isNotEmpty() }
        }
        // Exactly one result: once the face was detected, further frames were not analysed.
        assertTrue("$seen", seen.single() is FaceDetectionResult.FaceDetected)
        assertNull("a frame got through while the face was held", feeder.show(frame))
        // Releases the held face, so the next frame is accepted again.
        screen.getNextFrame()
        assertTrue(feeder.show(frame) != null)
    }

    /** The application's Hilt component, as far as a Hilt fragment's attach reads it. */
    class HiltHost : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any =
            object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** A camera screen as the kiosk's are, injected as FragmentComponentImpl does. */
    class CameraScreen(private val analyser: CameraFrameAnalyser) : BaseFaceAuthFragment() {
        /**
         * Every value the base class reports through cameraPermissionStateChanges, in order.
         */
        val permissionStates = mutableListOf<Boolean>()
        private var preview: PreviewView? = null
        /**
         * Null until onCreateView builds the PreviewView.
         */
        override val cameraPreview: PreviewView? get() = preview

        /**
         * Sets the fields by hand: the front camera and the test's own analyser.
         */
        override fun inject() {
            cameraFacing = CameraFacing.Front
            frameAnalyser = analyser
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            PreviewView(requireContext()).also { preview = it }

        override fun cameraPermissionStateChanges(isEnabled: Boolean) {
            permissionStates += isEnabled
        }

        override fun showCameraPopup() = Unit
    }

    /**
     * Polls for up to 10 s of wall-clock time and returns silently on timeout, leaving the
     * caller's assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs whatever the analyser or fragment posted there.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives background threads, such as detection and the model, real time
            // to run.
            Thread.sleep(2)
        }
    }

    /** Shows the frame until the analyser reports on it (a new face has to hold still first). */
    private fun report(frame: Bitmap): FaceDetectionResult {
        // The analyser may close a frame without a report while a new face is still settling, so
        // up to 8 frames are shown.
        repeat(8) {
            val before = results.replayCache.size
            val shown = camera.show(frame) ?: throw AssertionError("frame dropped: the last one is still open")
            waitFor { shown.isClosed || results.replayCache.size > before }
            // The newest cache entry is the result for this frame.
            if (results.replayCache.size > before) return results.replayCache.last()
            // If there is no result, the frame must at least have been closed; otherwise waitFor
            // timed out.
            assertTrue("frame neither reported on nor closed", shown.isClosed)
        }
        throw AssertionError("no report after 8 frames")
    }

    /** A detected face; then the next frame is let through, as the camera screens do. */
    private fun detected(frame: Bitmap): List<Float> {
        val result = report(frame)
        assertTrue("$result", result is FaceDetectionResult.FaceDetected)
        // Releases the held face, so the next report's frame is analysed instead of dropped.
        analyser.recycleFrame()
        return (result as FaceDetectionResult.FaceDetected).embeddings
    }

    private fun frame(draw: Canvas.() -> Unit): Bitmap =
        Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).also {
            // Fills the whole frame with a uniform light background, then runs the draw block over
            // it.
            Canvas(it).apply { drawColor(Color.rgb(236, 236, 228)); draw() }
        }

    private fun paint(color: Int) = Paint().apply { this.color = color; isAntiAlias = true }

    private fun Canvas.face(cx: Float, cy: Float, rx: Float = 90f) {
        // For rx 90, ry is 120, so the oval is 180 wide and 240 tall.
        val ry = rx * 4 / 3
        drawOval(RectF(cx - rx, cy - ry, cx + rx, cy + ry), paint(Color.rgb(170, 120, 95)))
        // The eyes sit 0.4·rx either side of the centre and a quarter of ry above it; the mouth
        // bar lies 0.4–0.5·ry below the centre.
        drawCircle(cx - rx * 0.4f, cy - ry * 0.25f, rx * 0.13f, paint(Color.rgb(40, 30, 30)))
        drawCircle(cx + rx * 0.4f, cy - ry * 0.25f, rx * 0.13f, paint(Color.rgb(40, 30, 30)))
        drawRect(RectF(cx - rx * 0.35f, cy + ry * 0.4f, cx + rx * 0.35f, cy + ry * 0.5f), paint(Color.rgb(110, 40, 40)))
    }

    private fun Canvas.otherFace(cx: Float, cy: Float, rx: Float = 90f) {
        val ry = rx * 4 / 3
        drawOval(RectF(cx - rx, cy - ry, cx + rx, cy + ry), paint(Color.rgb(120, 85, 60)))
        // A dark band covering the top 0.65·ry of the oval, about a third of its height.
        drawRect(RectF(cx - rx, cy - ry, cx + rx, cy - ry * 0.35f), paint(Color.rgb(30, 25, 20)))
        // A second dark oval from 0.2·ry below the centre down to the chin.
        drawOval(RectF(cx - rx * 0.8f, cy + ry * 0.2f, cx + rx * 0.8f, cy + ry), paint(Color.rgb(60, 45, 35)))
    }

    /** A face wider at the top (looking up) or at the bottom (looking down). */
    private fun Canvas.tiltedFace(up: Boolean) {
        // Half-widths of the top and bottom edges: 110 and 20 when up is true, swapped otherwise.
        val (top, bottom) = if (up) 110f to 20f else 20f to 110f
        drawPath(Path().apply {
            // A trapezoid centred on x = 240 from y = 200 to y = 440, with edges 220 and 40 px
            // wide.
            moveTo(240f - top, 200f); lineTo(240f + top, 200f)
            lineTo(240f + bottom, 440f); lineTo(240f - bottom, 440f); close()
        }, paint(Color.rgb(170, 120, 95)))
    }
}
