/*
 * Hosts the language selection screen as Compose content and drives it through two view models.
 * Once the view exists, it asks its own view model to load language data for the screen to show.
 * Tapping a language opens a confirmation dialog whose message names that language. Only
 * confirming sets the app-wide locale and then sends a language-changed event to the
 * activity-scoped shared view model. Back taps go to the activity's back dispatcher.
 */
package com.bralatra.xhr.core.device.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bralatra.xhr.core.designsystem.kiosk.extention.createKioskComposeView
import com.bralatra.xhr.core.device.R
import com.bralatra.xhr.core.device.action.KioskLanguageSelectionEvents
import com.bralatra.xhr.core.device.state.LanguageOptions
import com.bralatra.xhr.core.device.viewmodels.KioskLanguageSelectionViewModel
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogBuilder
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialogButtonType
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedEvents
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class KioskLanguageSelectionFragment : Hilt_KioskLanguageSelectionFragment() {

    /**
     * Scoped to this fragment, while the shared view model below is scoped to the activity, so its
     * events reach other screens in the same activity.
     */
    private val viewModel: KioskLanguageSelectionViewModel by viewModels<KioskLanguageSelectionViewModel>()

    val sharedViewModel: KioskSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().createKioskComposeView {
            LanguageSelectionScreen(
                viewModel = viewModel,
                onLanguageClicked = { language ->
                    // Each language asks for confirmation with its own message
                    when (language) {
                        LanguageOptions.English -> showLanguageConfirmationDialog(R.string.core_device_english, language)
                        LanguageOptions.Arabic -> showLanguageConfirmationDialog(R.string.core_device_arabic, language)
                    }
                },
                onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent after the Compose view is created and again on every view creation, so the data is
        // requested whenever the view is rebuilt, e.g. on return from the back stack.
        viewModel.dispatchEvent(events = KioskLanguageSelectionEvents.GetLanguageData)
    }

    private fun showLanguageConfirmationDialog(@StringRes message: Int, language: LanguageOptions) {
        // Shown through the child fragment manager, which ties the dialog to this fragment; only
        // the confirm button is given an action, so the locale changes only from there.
        KioskDialogBuilder.getKioskDialog(
            childFragmentManager,
            getString(R.string.core_device_confirm_language),
            getString(message),
            KioskDialogButtonType.TextOnly(getString(R.string.core_device_confirm)),
            KioskDialogButtonType.TextOnly(getString(R.string.core_device_cancel)),
            primaryAction = {
                sharedViewModel.changeLanguage(language)
                true
            }
        )
    }

}

/**
 * Applies the language to the whole app and reports the change, so the home screen is reopened
 * in it.
 */
private fun KioskSharedViewModel.changeLanguage(language: LanguageOptions) {
    // Builds a one-entry locale list from the language code, e.g. a code of "ar" gives the tag
    // "ar"; AppCompat applies it to all of the app's activities.
    AppCompatDelegate.setApplicationLocales(
        LocaleListCompat.forLanguageTags(Locale(language.languageCode).toLanguageTag())
    )
    // Sent after the locale is set, so anything reacting to the event already runs under the new
    // language.
    dispatchEvent(KioskSharedEvents.LanguageChanged)
}
