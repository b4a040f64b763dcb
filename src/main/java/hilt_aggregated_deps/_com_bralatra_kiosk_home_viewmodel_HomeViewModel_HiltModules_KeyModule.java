package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module HomeViewModel_HiltModules.KeyModule, installed in
 * ActivityRetainedComponent, for the component tree (BaseApplication_ComponentTreeDeps names this
 * class). Only the annotation is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.bralatra.kiosk.home.viewmodel.HomeViewModel_HiltModules.KeyModule"
)
public class _com_bralatra_kiosk_home_viewmodel_HomeViewModel_HiltModules_KeyModule {
}
