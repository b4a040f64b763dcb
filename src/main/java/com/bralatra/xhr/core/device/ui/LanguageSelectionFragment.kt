/*
 * Loads language entries from a raw JSON resource, dispatches them to the view model and renders
 * its list state through LanguageSelectionAdapter. A tapped row returns to the view model as an
 * UpdateDeviceLanguage action, and a reported language change is posted as a result to the parent
 * fragment manager. The binding exists only between onCreateView and onDestroyView, so every
 * binding!! access must run inside that window.
 */
package com.bralatra.xhr.core.device.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.bralatra.xhr.core.analytics.Events
import com.bralatra.xhr.core.device.R
import com.bralatra.xhr.core.device.databinding.CoreDeviceLanguageSelectionFragmentBinding
import com.bralatra.xhr.core.device.viewmodels.LanguageSelectionViewModel
import com.bralatra.xhr.core.device.viewmodels.state.DeviceActions
import com.bralatra.xhr.core.model.device.response.LanguagesModel
import com.bralatra.xhr.core.sharedpreferences.AppPreferences
import com.bralatra.xhr.core.ui.extensions.observerSharedFlow
import com.bralatra.xhr.core.ui.extensions.observerState
import com.bralatra.xhr.core.ui.extensions.setToolBarTitle

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

@AndroidEntryPoint
class LanguageSelectionFragment : Hilt_LanguageSelectionFragment() {

    @Inject
    lateinit var preferences: AppPreferences
    private var binding: CoreDeviceLanguageSelectionFragmentBinding? = null
    private var adapter: LanguageSelectionAdapter? = null

    @Inject
    lateinit var events: Events

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CoreDeviceLanguageSelectionFragmentBinding.inflate(
            inflater, container, false
        )
        // The host must be an AppCompatActivity; any other host throws a ClassCastException here.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setToolBarTitle(appCompatActivity.getString(R.string.core_device_language_selection))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not removal of
     * the fragment.
     */
    private val viewModel: LanguageSelectionViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.rvLanguageSelection.layoutManager = LinearLayoutManager(activity)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.core_device_divider_item_decoration, context?.theme)

        // If the drawable cannot be resolved, the divider keeps its default drawable.
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        binding!!.rvLanguageSelection.addItemDecoration(divider) // showing divider in RecyclerView

        adapter = LanguageSelectionAdapter(
            preferences.selectedLanguage,
            preferences,
            events
        ) {
            viewModel
                .dispatch(DeviceActions.UpdateDeviceLanguage(it))
        }
        // The adapter is attached before the state observer below, so the first list update
        // already finds an adapter.
        binding!!.rvLanguageSelection.adapter = adapter

        var jsonString: String? = null
        try {
            val inputStream: InputStream = resources.openRawResource(R.raw.core_device_languages_list)
            // use closes the reader, and with it the stream, even when reading fails.
            jsonString = inputStream.bufferedReader().use { it.readText() }
        } catch (exception: IOException) {
            // On a read failure jsonString stays null, so no UpdateLanguagesJson action is sent.
            exception.printStackTrace()
        }

        jsonString?.let { jsonString ->
            val languages = GsonBuilder().create().fromJson(jsonString, Array<LanguagesModel>::class.java)

            viewModel.dispatch(DeviceActions.UpdateLanguagesJson(languages.toList()))

        }

        observerSharedFlow(viewModel.deviceLanguageChanged) {
            // Listeners registered on the parent fragment manager for this key receive an empty
            // bundle; the key alone signals the change.
            parentFragmentManager.setFragmentResult("device_language_changed", Bundle.EMPTY)
        }

        observerState(viewModel.languagesList) {
            // Each emitted state replaces the adapter's list with a copy of its languagesList.
            adapter?.setLanguagesList(it.languagesList.toMutableList())
        }
    }
}
