/*
 * Wraps a ProfilePicture call, with all its arguments captured, as a (Composer, Int) lambda. The
 * incoming changed value is ignored; the stored flags, with bit 1 set, go through
 * updateChangedFlags instead.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.xhr.core.ui.components.kiosk.ProfilePicture

class ProfilePictureComposable(val profileUrl: String, val initial: String, val size: Float, val color: Long, val changedFlags: Int, val defaultMask: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ProfilePicture(profileUrl, initial, size, color, composer, updateChangedFlags(changedFlags or 1), defaultMask)
    }
}
