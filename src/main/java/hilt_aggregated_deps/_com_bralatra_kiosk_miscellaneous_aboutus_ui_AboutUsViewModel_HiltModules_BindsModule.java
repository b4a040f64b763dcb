package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module AboutUsViewModel_HiltModules.BindsModule, installed in ViewModelComponent,
 * for the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation
 * is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsViewModel_HiltModules.BindsModule"
)
public class _com_bralatra_kiosk_miscellaneous_aboutus_ui_AboutUsViewModel_HiltModules_BindsModule {
}
