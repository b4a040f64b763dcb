package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the entry point ThemeBottomDialogFragment_GeneratedInjector, installed in
 * FragmentComponent, for the component tree (BaseApplication_ComponentTreeDeps names this class).
 * Only the annotation is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.bralatra.xhr.core.device.ui.ThemeBottomDialogFragment_GeneratedInjector"
)
public class _com_bralatra_xhr_core_device_ui_ThemeBottomDialogFragment_GeneratedInjector {
}
