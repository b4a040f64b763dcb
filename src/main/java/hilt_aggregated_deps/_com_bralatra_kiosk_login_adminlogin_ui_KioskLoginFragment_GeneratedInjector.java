package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the entry point KioskLoginFragment_GeneratedInjector, installed in FragmentComponent,
 * for the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation
 * is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment_GeneratedInjector"
)
public class _com_bralatra_kiosk_login_adminlogin_ui_KioskLoginFragment_GeneratedInjector {
}
