package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module KioskLanguageSelectionViewModel_HiltModules.KeyModule, installed in
 * ActivityRetainedComponent, for the component tree (BaseApplication_ComponentTreeDeps names this
 * class). Only the annotation is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.bralatra.xhr.core.device.viewmodels.KioskLanguageSelectionViewModel_HiltModules.KeyModule"
)
public class _com_bralatra_xhr_core_device_viewmodels_KioskLanguageSelectionViewModel_HiltModules_KeyModule {
}
