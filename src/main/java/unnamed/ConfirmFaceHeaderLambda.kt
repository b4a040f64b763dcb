/*
 * Holds a header text resource and a cancel handler so that invoking the object draws the face
 * confirmation header with them.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.bralatra.kiosk.login.confirmfacedata.ui.ConfirmFaceHeader

class ConfirmFaceHeaderLambda(
    private val headerTextRes: Int,
    private val onCancelClicked: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ConfirmFaceHeader(
            headerTextRes,
            onCancelClicked = onCancelClicked
        )
    }
}
