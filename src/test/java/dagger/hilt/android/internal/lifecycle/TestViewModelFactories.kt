package dagger.hilt.android.internal.lifecycle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * Test wiring: the factory factory that a Hilt fragment asks its component for (its constructor is
 * package-private), over the view models that [viewModels] gives each time one is made.
 */
fun testInternalFactoryFactory(
    viewModels: () -> Map<Class<out ViewModel>, () -> ViewModel>
): DefaultViewModelFactories.InternalFactoryFactory {
    val component = object : GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            viewModels().mapValues { (_, create) -> Provider { create() } }

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
    val componentBuilder = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
        override fun build(): ViewModelComponent = component
    }
    return DefaultViewModelFactories.InternalFactoryFactory(viewModels().keys.associateWith { true }, componentBuilder)
}
