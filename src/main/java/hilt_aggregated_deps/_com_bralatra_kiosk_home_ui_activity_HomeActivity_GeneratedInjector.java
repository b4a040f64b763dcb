package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the entry point HomeActivity_GeneratedInjector, installed in ActivityComponent, for
 * the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation is
 * read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.bralatra.kiosk.home.ui.activity.HomeActivity_GeneratedInjector"
)
public class _com_bralatra_kiosk_home_ui_activity_HomeActivity_GeneratedInjector {
}
