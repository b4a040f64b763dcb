package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the entry point InfoKioskDialog_GeneratedInjector, installed in FragmentComponent, for
 * the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation is
 * read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog_GeneratedInjector"
)
public class _com_bralatra_xhr_core_ui_components_kiosk_dialog_info_dialog_InfoKioskDialog_GeneratedInjector {
}
