/*
 * Recomposes one of two language-selection screens, LanguageSelectionComposable for kind 0 and
 * LanguageSelectionLandscape for any other kind, with the same state and click callback captured
 * at construction.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatra.xhr.core.device.ui.LanguageSelectionComposable
import com.bralatra.xhr.core.device.ui.LanguageSelectionLandscape
import com.bralatra.xhr.core.device.viewmodels.state.KioskLanguageSelectionUIState

public class LanguageSelectionComposeLambda
(val state: KioskLanguageSelectionUIState, val onLanguageClicked: Function1<String, Unit>, val flags: Int, val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The changed argument is ignored; instead, the captured flags with bit 0 set go
                // through updateChangedFlags.
                LanguageSelectionComposable(state, onLanguageClicked, composer, updateChangedFlags(flags or 1))
            }
            else -> {
                LanguageSelectionLandscape(state, onLanguageClicked, composer, updateChangedFlags(flags or 1))
            }
        }

    }
}
