package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module KioskSharedViewModel_HiltModules.BindsModule, installed in
 * ViewModelComponent, for the component tree (BaseApplication_ComponentTreeDeps names this class).
 * Only the annotation is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel_HiltModules.BindsModule"
)
public class _com_bralatra_xhr_core_ui_kiosk_kioskshared_KioskSharedViewModel_HiltModules_BindsModule {
}
