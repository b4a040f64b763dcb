/*
 * Draws the face-registration overlay in layers onto a DrawScope. A circle radius derived from the
 * canvas size is shared by every step, and a 10 dp stroke width is shared by the tint, progress
 * and arrow steps.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.bralatra.kiosk.login.faceregistration.state.FaceRegistrationState
import com.bralatra.kiosk.login.faceregistration.utils.drawMask
import com.bralatra.kiosk.login.faceregistration.utils.drawProgress
import com.bralatra.kiosk.login.faceregistration.utils.drawProgressArrows
import com.bralatra.kiosk.login.faceregistration.utils.drawProgressTint
import com.bralatra.kiosk.login.faceregistration.utils.drawStatusText
import com.bralatra.xhr.core.common.facerecognition.Constants

class FaceRegistrationDrawer(
    val textMeasurer: TextMeasurer,
    val textToDraw: String,
    val textStyle: TextStyle,
    val textLayoutResult: TextLayoutResult,
    val painter: Painter,
    val uiState: FaceRegistrationState,
    val progressOffset: Color,
    val rightArrow: Painter,
    val leftArrow: Painter,
    val translateOffsetState: State<*>
) : Function1<DrawScope, Unit> {

    /**
     * Later calls paint over earlier ones, so the mask and status text lie beneath the progress
     * ring and arrows.
     */
    override fun invoke(drawScope: DrawScope) {
        val circleRadius = with(Constants) { drawScope.size.getFacialCircleRadius }

        drawScope.drawMask(circleRadius)
        drawScope.drawStatusText(
            textMeasurer,
            textToDraw,
            textStyle,
            textLayoutResult,
            circleRadius
        )

        // Converted with the scope's density, so at density 2 the stroke is 20 px.
        val pxStroke = with(drawScope) { 10.dp.toPx() }

        drawScope.drawProgressTint(circleRadius, pxStroke)
        drawScope.drawProgress(painter, uiState, circleRadius, pxStroke, progressOffset)
        // translateOffsetState is read during drawing, so Compose redraws when it changes. Its
        // value must be a Number or the cast throws.
        drawScope.drawProgressArrows(
            uiState,
            circleRadius,
            rightArrow,
            leftArrow,
            (translateOffsetState.value as Number).toFloat()
        )
    }
}
