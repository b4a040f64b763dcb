/*
 * Draws a face-alignment overlay across the whole screen. It dims everything outside a centered
 * circle, outlines that circle, and then shows either a prompt above the circle or a success icon
 * in its middle, depending on isFaceCaptured. The composable reads theme colors, the string and
 * the painter, and measures the text before entering the Canvas, because those lookups need
 * composition. Inside the Canvas the DrawScope helpers run in a fixed order: mask, outline, then
 * text or icon, so each later layer is painted over the dimming.
 */
package com.bralatra.xhr.core.ui.components.kiosk

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.ui.R

@Composable
fun DrawMask(
    isFaceCaptured: Boolean = false,
) {
    val kioskColors = MaterialTheme.colors
    val textMeasurer = rememberTextMeasurer()

    val textToDraw = stringResource(R.string.features_kiosk_attendance_align_your_face)
    val style = MaterialTheme.typography.headlineSmall.copy(color = kioskColors.white)
    // Remembered per string value, so the measurement is not redone on every redraw;
    // drawStatusText uses only its size to place the text.
    val textLayoutResult = remember(textToDraw) { textMeasurer.measure(text = textToDraw, style = style) }
    val success = painterResource(id = R.drawable.core_ui_ic_success_filled)
    val successGreenColor = kioskColors.successGreenColor
    Canvas(modifier = Modifier.fillMaxSize()) {
        // Uses 42% of the larger side, so a 600x1000 px canvas gives a 420 px radius; in portrait
        // the circle can be wider than the screen.
        val maxOutlineRadius = size.height.coerceAtLeast(size.width) * 0.42f
        val minOutlineRadius = 50.dp.toPx()
        val strokeWidth = 6.dp.toPx()
        val successImageSize = 100.dp.toPx()
        // Once the face is captured, the circle shrinks to a fixed 50 dp around the success icon.
        val radius = if (isFaceCaptured) minOutlineRadius else (maxOutlineRadius)
        // Drawn first so the outline and the text or icon land on top of the dim layer, not under
        // it.
        drawMask(radius)
        val strokeColor = if (isFaceCaptured) successGreenColor else Color.White.copy(alpha = 0.5f)
        drawCircle(
            color = strokeColor,
            radius = radius,
            center = center,
            style = Stroke(width = strokeWidth)
        )
        if (!isFaceCaptured) {
            drawStatusText(
                textMeasurer,
                textToDraw,
                style,
                textLayoutResult,
                radius,
            )
        } else {
            drawSuccess(success, successImageSize)
        }
    }
}

// Dims everything outside the centered oval of the given radius.
fun DrawScope.drawMask(radius: Float) {
    val path = Path().apply {
        addOval(
            Rect(
                center = center,
                radius = radius,
            )
        )
    }
    // Difference clipping paints only outside the oval, and Rect(center, radius) is a square, so
    // the clear hole is a circle that matches the stroked outline.
    clipPath(path = path, clipOp = ClipOp.Difference) {
        drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.2f)))
    }
}

/**
 * Centers the text horizontally and puts its top 2.5 text heights plus the radius above the
 * center. With center.y 1000, radius 420 and height 40, the top is at 480 and the bottom at 520,
 * leaving a gap of 1.5 heights (60) above the circle's top at 580.
 */
fun DrawScope.drawStatusText(
    textMeasurer: TextMeasurer,
    textToDraw: String,
    style: TextStyle,
    textLayoutResult: TextLayoutResult,
    radius: Float,
) {
    drawText(
        textMeasurer = textMeasurer,
        text = textToDraw,
        topLeft = Offset(
            center.x - textLayoutResult.size.width / 2,
            center.y - textLayoutResult.size.height / 2 - radius - (textLayoutResult.size.height * 2)
        ),
        style = style
    )
}

fun DrawScope.drawSuccess(
    success: Painter,
    imageSize: Float,
) {
    val centerX = center.x - imageSize / 2
    val centerY = center.y - imageSize / 2
    // Moves the origin to the top-left of an imageSize square centered on the canvas, since the
    // painter always draws from (0, 0).
    translate(centerX, centerY) {
        with(success) {
            draw(size = Size(imageSize, imageSize))
        }
    }
}
