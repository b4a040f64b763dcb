/*
 * Hosts Hilt fragments and dialogs in tests by acting as its own generated component.
 * generatedComponent hands out ActivityComponent, whose builder ignores the fragment and builds
 * the same FragmentComponentImpl each time. That component's injectors do nothing. Both the
 * activity's default factory and the fragments' Hilt factory build view models from the shared
 * viewModels map, which a test fills before any view model is requested.
 */
package com.bralatra.xhr.core.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralatra.xhr.core.device.ui.KioskLanguageSelectionFragment
import com.bralatra.xhr.core.device.ui.KioskLanguageSelectionFragment_GeneratedInjector
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog_GeneratedInjector
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialog_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.testInternalFactoryFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Test host for the Hilt fragments and dialogs of core.ui and core.device: it stands where the
 * app's activity and its generated components stand, injects nothing (the fragments under test
 * have no injected fields) and builds the view models that [viewModels] names.
 */
class TestHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so views and dialogs created from then on use
        // the kiosk design system theme.
        setTheme(R.style.CoreDesignSystemTheme_Kiosk)
        super.onCreate(savedInstanceState)
    }

    override fun generatedComponent(): Any = ActivityComponent

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels.getValue(modelClass)() as T
        }

    private object ActivityComponent : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            // The fragment argument is ignored, so every fragment receives the same component
            // object.
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = FragmentComponentImpl
        }
    }

    private object FragmentComponentImpl : GeneratedComponent, FragmentComponent,
        KioskDialog_GeneratedInjector, InfoKioskDialog_GeneratedInjector,
        KioskLanguageSelectionFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
        override fun injectKioskDialog(kioskDialog: KioskDialog) = Unit
        override fun injectInfoKioskDialog(infoKioskDialog: InfoKioskDialog) = Unit
        override fun injectKioskLanguageSelectionFragment(fragment: KioskLanguageSelectionFragment) = Unit
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            testInternalFactoryFactory { viewModels }
    }

    companion object {
        /** The view models the host and its fragments get, by class. */
        var viewModels: Map<Class<out ViewModel>, () -> ViewModel> = emptyMap()
    }
}
