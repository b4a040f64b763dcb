package com.bralatra.facerecognition.analyse

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bralatra.facerecognition.data.CameraFacing
import com.bralatra.facerecognition.data.FaceDetectionResult
import com.bralatra.facerecognition.di.FaceModelsModule
import com.bralatra.facerecognition.spoofing.FaceSpoofDetector
import com.bralatra.xhr.core.common.facerecognition.FaceOrientation
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.camera.CameraFrameFeeder
import kotlin.math.sqrt

/**
 * Camera frames drawn here go through the analyser as the app builds it (FaceModelsModule's
 * detector, model and camera facing): detection, stability and alignment checks, embeddings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraFrameAnalyserTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val module = FaceModelsModule()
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
    private val results = MutableSharedFlow<FaceDetectionResult>(replay = 64)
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
        val result = report(frame { face(240f, 320f) })

        assertTrue("$result", result is FaceDetectionResult.FaceDetected)
        result as FaceDetectionResult.FaceDetected
        assertEquals(model.outputDims, result.embeddings.size)
        assertTrue(result.embeddings.any { it != 0f })
        assertEquals(FaceOrientation.Straight, result.getFaceOrientation())
    }

    @Test
    fun noFaceAndTwoFacesAreReportedAsSuch() {
        assertEquals(FaceDetectionResult.NoFaceDetected, report(frame { }))
        assertEquals(FaceDetectionResult.TooManyFaces, report(frame { face(150f, 320f, 60f); face(330f, 320f, 60f) }))
    }

    @Test
    fun faceOffCentreOrTiltedIsNotAligned() {
        assertEquals(FaceDetectionResult.FaceNotCentered, report(frame { face(240f, 150f) }))
        assertEquals(FaceDetectionResult.FaceNotAlignment(alignmentMissingFromTop = true), report(frame { tiltedFace(up = false) }))
        assertEquals(FaceDetectionResult.FaceNotAlignment(alignmentMissingFromTop = false), report(frame { tiltedFace(up = true) }))
    }

    @Test
    fun sameFaceMatchesItselfAndAnotherFaceDoesNot() {
        val first = detected(frame { face(240f, 320f) })
        val again = detected(frame { face(246f, 314f) })
        val other = detected(frame { otherFace(240f, 320f) })

        val same = distance(first, again)
        val different = distance(first, other)
        assertTrue("same face at $same", same > 0f && same < model.l2Threshold)
        assertTrue("other face at $different", different > model.l2Threshold)
    }

    /** Shows the frame until the analyser reports on it (a new face has to hold still first). */
    private fun report(frame: Bitmap): FaceDetectionResult {
        repeat(8) {
            val before = results.replayCache.size
            val shown = camera.show(frame) ?: throw AssertionError("frame dropped: the last one is still open")
            val deadline = System.currentTimeMillis() + 10_000
            while (!shown.isClosed && results.replayCache.size == before && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(2)
            }
            if (results.replayCache.size > before) return results.replayCache.last()
            assertTrue("frame neither reported on nor closed", shown.isClosed)
        }
        throw AssertionError("no report after 8 frames")
    }

    /** A detected face; then the next frame is let through, as the camera screens do. */
    private fun detected(frame: Bitmap): List<Float> {
        val result = report(frame)
        assertTrue("$result", result is FaceDetectionResult.FaceDetected)
        analyser.recycleFrame()
        return (result as FaceDetectionResult.FaceDetected).embeddings
    }

    private fun distance(a: List<Float>, b: List<Float>) =
        sqrt(a.indices.sumOf { ((a[it] - b[it]) * (a[it] - b[it])).toDouble() }).toFloat()

    private fun frame(draw: Canvas.() -> Unit): Bitmap =
        Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).also {
            Canvas(it).apply { drawColor(Color.rgb(236, 236, 228)); draw() }
        }

    private fun paint(color: Int) = Paint().apply { this.color = color; isAntiAlias = true }

    private fun Canvas.face(cx: Float, cy: Float, rx: Float = 90f) {
        val ry = rx * 4 / 3
        drawOval(RectF(cx - rx, cy - ry, cx + rx, cy + ry), paint(Color.rgb(170, 120, 95)))
        drawCircle(cx - rx * 0.4f, cy - ry * 0.25f, rx * 0.13f, paint(Color.rgb(40, 30, 30)))
        drawCircle(cx + rx * 0.4f, cy - ry * 0.25f, rx * 0.13f, paint(Color.rgb(40, 30, 30)))
        drawRect(RectF(cx - rx * 0.35f, cy + ry * 0.4f, cx + rx * 0.35f, cy + ry * 0.5f), paint(Color.rgb(110, 40, 40)))
    }

    private fun Canvas.otherFace(cx: Float, cy: Float, rx: Float = 90f) {
        val ry = rx * 4 / 3
        drawOval(RectF(cx - rx, cy - ry, cx + rx, cy + ry), paint(Color.rgb(120, 85, 60)))
        drawRect(RectF(cx - rx, cy - ry, cx + rx, cy - ry * 0.35f), paint(Color.rgb(30, 25, 20)))
        drawOval(RectF(cx - rx * 0.8f, cy + ry * 0.2f, cx + rx * 0.8f, cy + ry), paint(Color.rgb(60, 45, 35)))
    }

    /** A face wider at the top (looking up) or at the bottom (looking down). */
    private fun Canvas.tiltedFace(up: Boolean) {
        val (top, bottom) = if (up) 110f to 20f else 20f to 110f
        drawPath(Path().apply {
            moveTo(240f - top, 200f); lineTo(240f + top, 200f)
            lineTo(240f + bottom, 440f); lineTo(240f - bottom, 440f); close()
        }, paint(Color.rgb(170, 120, 95)))
    }
}
