package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module KioskLogoutViewModel_HiltModules.BindsModule, installed in
 * ViewModelComponent, for the component tree (BaseApplication_ComponentTreeDeps names this class).
 * Only the annotation is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel_HiltModules.BindsModule"
)
public class _com_bralatra_kiosk_login_adminlogin_viewmodel_KioskLogoutViewModel_HiltModules_BindsModule {
}
