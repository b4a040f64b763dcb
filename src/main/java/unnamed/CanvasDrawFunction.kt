/*
 * Paints the face-login overlay onto a Compose DrawScope. Every input except the scope is fixed at
 * construction, so each invocation draws the same text, state and colors at the current canvas
 * size.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.login.facelogin.state.FaceLoginUIState
import com.bralatra.kiosk.login.faceregistration.utils.drawLoginProgress
import com.bralatra.kiosk.login.faceregistration.utils.drawMask
import com.bralatra.kiosk.login.faceregistration.utils.drawStatusText
import com.bralatra.xhr.core.common.facerecognition.Constants

/**
 * Draws the face mask, the status text and the login progress on a canvas.
 */
class CanvasDrawFunction(
    @JvmField val textMeasurer: TextMeasurer,
    @JvmField val textToDraw: String,
    @JvmField val style: TextStyle,
    @JvmField val textLayoutResult: TextLayoutResult,
    @JvmField val painter: Painter,
    @JvmField val uiState: FaceLoginUIState,
    @JvmField val maskColor: Long,
    @JvmField val progressColor: Long
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val drawScope = o as DrawScope
        // One radius, derived from the current canvas size, is shared by all three draw calls so
        // the mask, text and progress line up on the same circle.
        val circleRadius = with(Constants) { drawScope.size.getFacialCircleRadius }
        drawScope.drawMask(circleRadius)
        drawScope.drawStatusText(textMeasurer, textToDraw, style, textLayoutResult, circleRadius)
        // Drawn last, so it paints over the mask and text. At density 2, 8.dp becomes 16 px. Both
        // Long colors are read as packed Compose Color values rather than ARGB ints.
        drawScope.drawLoginProgress(
            painter,
            uiState,
            circleRadius,
            with(drawScope) { 8.dp.toPx() },
            Color(maskColor.toULong()),
            Color(progressColor.toULong())
        )
        return Unit
    }
}
