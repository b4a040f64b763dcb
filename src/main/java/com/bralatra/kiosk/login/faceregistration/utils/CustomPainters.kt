/*
 * These DrawScope extensions paint a circular face-capture overlay: a darkened area outside a
 * circle, a translucent ring, quarter-arc progress segments for each captured pose, side arrows, a
 * centred success image and status text above the circle. Every position is computed from the
 * DrawScope center together with the radius and stroke width the caller passes in. drawProgress
 * and drawLoginProgress both place the image through drawSuccess, and drawProgress builds its ring
 * from the four-argument drawArc. The arrow and success helpers shift the canvas origin and shift
 * it back afterwards, so later calls in the same draw pass start from the original origin.
 */
package com.bralatra.kiosk.login.faceregistration.utils

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

import com.bralatra.kiosk.login.facelogin.state.FaceLoginStatus
import com.bralatra.kiosk.login.facelogin.state.FaceLoginUIState
import com.bralatra.kiosk.login.faceregistration.state.FaceRegistrationState

/**
 * Draws one 90 degree arc. The bounds are inset by half the stroke so the outer edge of the stroke
 * lands exactly on radius. For example, with radius 100 and stroke 10, topLeft is center minus 95
 * and the size is 190, so the stroke's centreline sits at 95 and its outer edge at 100.
 */
internal fun DrawScope.drawArc(
    progressColor: Color,
    radius: Float,
    progressBarStrokeWidth: Float,
    startAngle: Float
) {
    // The named parameter color selects DrawScope's member drawArc, not this extension, so this
    // call does not recurse.
    drawArc(
        color = progressColor,
        startAngle = startAngle,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(x = (center.x - radius + progressBarStrokeWidth / 2),
            y = (center.y - radius + progressBarStrokeWidth / 2)),
        size = Size(
            width = radius * 2 - progressBarStrokeWidth,
            height = radius * 2 - progressBarStrokeWidth
        ),
        style = Stroke(width = progressBarStrokeWidth, cap = StrokeCap.Round)
    )
}

internal fun DrawScope.drawProgress(
    success: Painter,
    uiState: FaceRegistrationState,
    radius: Float,
    progressBarStrokeWidth: Float,
    progressColor: Color
) {
    // Compose measures angles clockwise from three o'clock. The straight pose therefore fills the
    // bottom (45 to 135) and the top (225 to 315) segments. The left pose fills 135 to 225, and
    // the right pose fills 315 through 45, which completes the circle.
    if (uiState.isStraightFaceCaptured()) {
        drawArc(
            progressColor = progressColor,
            radius = radius,
            progressBarStrokeWidth = progressBarStrokeWidth,
            startAngle = 45f
        )
        drawArc(
            progressColor = progressColor,
            radius = radius,
            progressBarStrokeWidth = progressBarStrokeWidth,
            startAngle = 225f
        )
    }
    if (uiState.isLeftFaceCaptured()) {
        drawArc(
            progressColor = progressColor,
            radius = radius,
            progressBarStrokeWidth = progressBarStrokeWidth,
            startAngle = 135f
        )
    }

    if (uiState.isRightFaceCaptured()) {
        drawArc(
            progressColor = progressColor,
            radius = radius,
            progressBarStrokeWidth = progressBarStrokeWidth,
            startAngle = 315f
        )
    }

    // The success image is a square one third of the radius wide.
    if (uiState.isAllFacesCaptured()) {
        drawSuccess(
            success = success,
            imageSize = radius / 3
        )
    }
}

internal fun DrawScope.drawProgressArrows(
    uiState: FaceRegistrationState,
    imageSize: Float,
    rightArrow: Painter,
    leftArrow: Painter,
    translateOffset : Float,
    padding: Float = 40f
) {


    // Each arrow is a square imageSize/3 wide. Its top sits imageSize/6 above center, which
    // centres it vertically; with imageSize 300 the arrow is 100 px and its top is at center.y
    // minus 50.
    if (uiState.showRightArrow) {
        val rightArrowX = ((center.x + imageSize) + translateOffset) + padding
        val rightArrowY = (center.y - imageSize / 6)
        drawContext.transform.translate(rightArrowX, rightArrowY)
        with(rightArrow) {
            draw(
                size = Size(imageSize / 3, imageSize / 3)
            )
        }
        // Undoing the translation returns the origin to where it was, so the left arrow and any
        // later drawing are not offset.
        drawContext.transform.translate(-rightArrowX, -rightArrowY)
    }

    if (uiState.showLeftArrow) {
        // Subtracting the arrow width imageSize/3 makes the left arrow mirror the right one,
        // keeping a gap of imageSize plus translateOffset plus padding from center.
        val leftArrowX = ((center.x - imageSize) - (imageSize / 3)) - translateOffset - padding
        val leftArrowY = (center.y - imageSize / 6)
        drawContext.transform.translate(leftArrowX, leftArrowY)
        with(leftArrow) {
            draw(
                size = Size(imageSize / 3, imageSize / 3)
            )
        }
        drawContext.transform.translate(-leftArrowX, -leftArrowY)
    }
}

internal fun DrawScope.drawProgressTint(
    radius: Float,
    progressBarStrokeWidth: Float,
) {
    // Uses the same half-stroke inset as drawArc, so progress arcs drawn over this ring line up
    // with it exactly.
    drawCircle(
        color = Color.White.copy(alpha = 0.4f),
        radius = radius - progressBarStrokeWidth / 2,
        style = Stroke(width = progressBarStrokeWidth)
    )
}

internal fun DrawScope.drawStatusText(
    textMeasurer: TextMeasurer,
    textToDraw: String,
    style: TextStyle,
    textLayoutResult: TextLayoutResult,
    radius: Float
) {
    // Centered horizontally, placed above the circle by twice the text height
    drawText(
        textMeasurer = textMeasurer,
        text = textToDraw,
        topLeft = Offset(
            x = center.x - textLayoutResult.size.width / 2,
            y = center.y - textLayoutResult.size.height / 2 - radius - textLayoutResult.size.height * 2
        ),
        style = style
    )
}

internal fun DrawScope.drawSuccess(success: Painter, imageSize: Float) {
    val successX = (center.x - imageSize / 2)
    val successY = (center.y - imageSize / 2)
    // Offsetting by half the image size centres the square image on the canvas center.
    drawContext.transform.translate(successX, successY)
    with(success) {
        draw(
            size = Size(imageSize, imageSize)
        )
    }
    drawContext.transform.translate(-successX, -successY)

}

internal fun DrawScope.drawMask(radius: Float)
{
    val path = Path().apply {
        addOval(
            Rect(
                center = center,
                radius = radius
            )
        )
    }
    with(drawContext) {
        val savedSize = size
        canvas.save()
        // A Difference clip excludes the oval, so the rectangle below darkens only the area
        // outside the circle. The restore call then removes the clip.
        transform.clipPath(path, ClipOp.Difference)
        drawRect(SolidColor(Color.Black.copy(alpha = 0.4f)))
        canvas.restore()
        size = savedSize
    }
}

fun DrawScope.drawLoginProgress(
    success: Painter,
    uiState: FaceLoginUIState,
    radius: Float,
    progressBarStrokeWidth: Float,
    successColor:Color,
    errorColor:Color
) {
    val faceRecognisingStatus = uiState.faceRecognisingStatus
    // Statuses not listed here draw nothing. Every drawn branch uses the same half-stroke inset as
    // drawProgressTint and changes only the ring colour, and Success also adds the centred image.
    when (faceRecognisingStatus) {
        is FaceLoginStatus.Recognising, is FaceLoginStatus.AlignYourFaceCenter,
        is FaceLoginStatus.FaceTiltUp, is FaceLoginStatus.FaceTiltDown -> {
            drawCircle(
                color = Color.White.copy(alpha = 0.4f),
                radius = radius - progressBarStrokeWidth / 2,
                style = Stroke(
                    width = progressBarStrokeWidth,

                ))
        }

        FaceLoginStatus.Success -> {
            drawCircle(
                color = successColor,
                radius = radius - progressBarStrokeWidth / 2,
                style = Stroke(
                    width = progressBarStrokeWidth,

                ))
            drawSuccess(
                success = success,
                imageSize = radius / 3
            )
        }

        FaceLoginStatus.Error -> {
            drawCircle(
                color = errorColor,
                radius = radius - progressBarStrokeWidth / 2,
                style = Stroke(
                    width = progressBarStrokeWidth,
                ))
        }
    }


}
