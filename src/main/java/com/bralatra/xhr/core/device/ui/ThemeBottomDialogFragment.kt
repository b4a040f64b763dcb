/*
 * Shows a bottom dialog for picking a light, dark or system-default theme and applies the choice
 * at once. onCreateView inflates the binding and sets the host activity's toolbar title with a
 * close icon. onViewCreated marks the stored choice and wires three debounced rows. Each row sends
 * an analytics code, stores the AppCompatDelegate night mode in preferences, refreshes the ticks,
 * queues dismissal for 100 ms later and recreates the activity right away.
 */
package com.bralatra.xhr.core.device.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.bralatra.xhr.core.analytics.Events
import com.bralatra.xhr.core.device.R
import com.bralatra.xhr.core.device.databinding.CoreDeviceFragmentThemeBottomDialogBinding
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.extensions.clickWithDebounce
import com.bralatra.xhr.core.ui.extensions.setToolBarTitle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemeBottomDialogFragment : Hilt_ThemeBottomDialogFragment() {

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var events: Events

    /**
     * Assigned only in onCreateView, so updateThemeTicks and the click handlers must not run
     * before the view is created.
     */
    private lateinit var themeBinding: CoreDeviceFragmentThemeBottomDialogBinding
    /**
     * Bound to the main looper, so the delayed dismissal runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Hides all three ticks first so exactly one stays visible; any stored mode other than NO or
     * YES, such as MODE_NIGHT_FOLLOW_SYSTEM, shows the default tick.
     */
    private fun updateThemeTicks() {
        themeBinding.lightTick.visibility = View.GONE
        themeBinding.darkTick.visibility = View.GONE
        themeBinding.defaultTick.visibility = View.GONE

        when (preferences.themeMode) {
            AppCompatDelegate.MODE_NIGHT_NO -> themeBinding.lightTick.visibility = View.VISIBLE
            AppCompatDelegate.MODE_NIGHT_YES -> themeBinding.darkTick.visibility = View.VISIBLE
            else -> themeBinding.defaultTick.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        themeBinding =
            CoreDeviceFragmentThemeBottomDialogBinding.inflate(inflater, container, false)
        // The cast throws unless the fragment is attached to an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        val title = appCompatActivity.resources.getString(R.string.core_device_theme)
        appCompatActivity.setToolBarTitle(title, com.bralatra.xhr.core.ui.R.drawable.ic_close)

        return themeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateThemeTicks()

        themeBinding.clDarkTheme.clickWithDebounce {
            // The analytics code per row is 2 for dark, 1 for light and 0 for system default.
            events.sendThemeChange(2)
            preferences.themeMode = AppCompatDelegate.MODE_NIGHT_YES
            updateThemeTicks()
            // Dismissal is queued 100 ms ahead on the handler, while recreate below is called at
            // once.
            handler.postDelayed({
                dialog?.dismiss()
            }, 100)
            requireActivity().recreate()
        }

        themeBinding.clLightTheme.clickWithDebounce {
            events.sendThemeChange(1)
            preferences.themeMode = AppCompatDelegate.MODE_NIGHT_NO
            updateThemeTicks()
            handler.postDelayed({
                dialog?.dismiss()
            }, 100)
            requireActivity().recreate()
        }

        themeBinding.clSystemDefault.clickWithDebounce {
            events.sendThemeChange(0)
            preferences.themeMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            updateThemeTicks()
            handler.postDelayed({
                dialog?.dismiss()
            }, 100)
            requireActivity().recreate()
        }
    }
}
