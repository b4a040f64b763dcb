/*
 * Handles values observed by a LanguageSelectionFragment, with kind choosing the branch. Kind 0
 * pops the navigation back stack, and kind 1 hands a new language list to the fragment's adapter.
 * Any other kind applies the chosen language as the app locale and starts the home activity.
 */
package unnamed

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.findNavController
import com.bralatra.xhr.core.device.ui.LanguageSelectionFragment
import com.bralatra.xhr.core.device.viewmodels.state.LanguageSelectionState
import com.bralatra.xhr.core.model.device.response.LanguagesModel

public class LanguageSelectedHandler
(val fragment: LanguageSelectionFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        when (kind) {
            0 -> {
                var unit = p1 as Unit
                var ref = fragment.findNavController()
                ref.popBackStack()
            }
            1 -> {
                var value = p1 as LanguageSelectionState.LanguagesList
                // When adapter is null, the new list is dropped.
                fragment.adapter?.languagesList = value.languagesList
            }
            else -> {
                var resource = p1 as LanguagesModel
                // The resource string is parsed as language tags, and setApplicationLocales
                // applies them app-wide before the home activity starts.
                var list = LocaleListCompat.forLanguageTags(resource.resource)
                AppCompatDelegate.setApplicationLocales(list)
                var intent: Intent
                try {
                    // The home activity class is looked up by name at run time. If the class is
                    // absent, the exception is only printed and no activity starts.
                    intent = Intent(fragment.requireContext(), Class.forName("com.bralatra.xhr.home.presentation.ui.HomeActivity"))
                    intent.addFlags(0x14000000)
                    var ref: LanguageSelectionFragment = fragment
                    ref.requireActivity().startActivity(intent)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()

                }
            }
        }
    }
}
