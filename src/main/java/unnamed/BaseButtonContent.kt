/*
 * Holds every argument of a button call as a (Composer, Int) function, so each invocation repeats
 * the call to BaseButton_JXYZ_CY with those stored values and the composer it is given.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import com.bralatra.xhr.core.ui.components.kiosk.BaseButton_JXYZ_CY

class BaseButtonContent(
    private val modifier: Modifier, private val textStyle: TextStyle,
    private val text: String, private val shape: Shape, private val backgroundColor: Long,
    private val contentColor: Long, private val enabled: Boolean, private val painter: Painter?,
    private val onClick: () -> Unit, private val changedFlags: Int, private val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The stored changedFlags are ORed with 1 before updateChangedFlags; the incoming changed
        // argument is never used.
        val i = updateChangedFlags(changedFlags or 1)
        BaseButton_JXYZ_CY(
            modifier, textStyle, text, shape, backgroundColor, contentColor,
            enabled, painter, onClick, composer, i, flags
        )
    }
}
