package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module LottieDialogModule, installed in ActivityComponent, for the component tree
 * (BaseApplication_ComponentTreeDeps names this class). Only the annotation is read, so the class
 * is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    modules = "com.bralatra.xhr.core.ui.di.LottieDialogModule"
)
public class _com_bralatra_xhr_core_ui_di_LottieDialogModule {
}
