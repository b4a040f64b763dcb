package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the entry point KioskBaseActivity_GeneratedInjector, installed in ActivityComponent,
 * for the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation
 * is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity_GeneratedInjector"
)
public class _com_bralatra_xhr_core_ui_kiosk_ui_KioskBaseActivity_GeneratedInjector {
}
