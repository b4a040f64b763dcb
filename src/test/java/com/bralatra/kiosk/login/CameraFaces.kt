package com.bralatra.kiosk.login

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import stubs.camera.CameraFrameFeeder

/** Camera frames drawn for the tests: a plain background with faces on it (480 x 640). */
object CameraFaces {
    private fun frame(draw: Canvas.() -> Unit): Bitmap =
        Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).also {
            Canvas(it).apply { drawColor(Color.rgb(236, 236, 228)); draw() }
        }

    private fun paint(color: Int) = Paint().apply { this.color = color; isAntiAlias = true }

    /**
     * One person's face, looking straight at the camera, in the middle of the frame or moved by
     * ([dx], [dy]) (two camera frames of one face are never quite the same).
     */
    fun face(dx: Float = 0f, dy: Float = 0f): Bitmap = frame {
        val cx = 240f + dx; val cy = 320f + dy; val rx = 90f; val ry = rx * 4 / 3
        drawOval(RectF(cx - rx, cy - ry, cx + rx, cy + ry), paint(Color.rgb(170, 120, 95)))
        drawCircle(cx - rx * 0.4f, cy - ry * 0.25f, rx * 0.13f, paint(Color.rgb(40, 30, 30)))
        drawCircle(cx + rx * 0.4f, cy - ry * 0.25f, rx * 0.13f, paint(Color.rgb(40, 30, 30)))
        drawRect(RectF(cx - rx * 0.35f, cy + ry * 0.4f, cx + rx * 0.35f, cy + ry * 0.5f), paint(Color.rgb(110, 40, 40)))
    }

    /** Another person's face, looking straight at the camera. */
    fun otherFace(): Bitmap = frame {
        val cx = 240f; val cy = 320f; val rx = 90f; val ry = rx * 4 / 3
        drawOval(RectF(cx - rx, cy - ry, cx + rx, cy + ry), paint(Color.rgb(120, 85, 60)))
        drawRect(RectF(cx - rx, cy - ry, cx + rx, cy - ry * 0.35f), paint(Color.rgb(30, 25, 20)))
        drawOval(RectF(cx - rx * 0.8f, cy + ry * 0.2f, cx + rx * 0.8f, cy + ry), paint(Color.rgb(60, 45, 35)))
    }

    /**
     * The face turned to one side: the head's outline is narrow on one side and wide on the
     * other (wide on the right: turned left, the way the detector reads it).
     */
    fun turnedFace(toLeft: Boolean): Bitmap = frame {
        val (leftHalf, rightHalf) = if (toLeft) 25f to 130f else 130f to 25f
        drawPath(Path().apply {
            moveTo(140f, 320f - leftHalf); lineTo(340f, 320f - rightHalf)
            lineTo(340f, 320f + rightHalf); lineTo(140f, 320f + leftHalf); close()
        }, paint(Color.rgb(170, 120, 95)))
    }

    /**
     * Shows [bitmap] to the camera again and again (a frame the analyser still holds is dropped,
     * as the camera drops it) until [done].
     */
    fun showUntil(camera: CameraFrameFeeder, bitmap: Bitmap, what: String, done: () -> Boolean) =
        waitFor(what, 60_000) {
            camera.show(bitmap)
            done()
        }
}
