package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module LanguageSelectionViewModel_HiltModules.BindsModule, installed in
 * ViewModelComponent, for the component tree (BaseApplication_ComponentTreeDeps names this class).
 * Only the annotation is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.bralatra.xhr.core.device.viewmodels.LanguageSelectionViewModel_HiltModules.BindsModule"
)
public class _com_bralatra_xhr_core_device_viewmodels_LanguageSelectionViewModel_HiltModules_BindsModule {
}
