package dagger.hilt.android.internal.lifecycle

import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Test wiring: the factory factory that a Hilt fragment asks its component for, over the given
 * view models (its constructor is package-private).
 */
fun testInternalFactoryFactory(
    viewModels: Map<Class<out ViewModel>, () -> ViewModel>,
    componentBuilder: ViewModelComponentBuilder
): DefaultViewModelFactories.InternalFactoryFactory =
    DefaultViewModelFactories.InternalFactoryFactory(viewModels.keys.associateWith { true }, componentBuilder)
