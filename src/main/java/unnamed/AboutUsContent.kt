/*
 * Compose content lambda that draws the About Us screen for one view model, using the landscape
 * layout when variant is nonzero and the regular screen when it is zero.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsLandscape
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsScreen
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsViewModel

class AboutUsContent(val viewModel: AboutUsViewModel, val changed: Int, val variant: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        if (variant != 0) {
            // Both layouts get the stored changed flags with the lowest bit set, passed through
            // updateChangedFlags; the incoming i argument is not used.
            AboutUsLandscape(viewModel, composer, updateChangedFlags(changed or 1))
        } else {
            AboutUsScreen(viewModel, composer, updateChangedFlags(changed or 1))
        }
    }
}
