package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module KioskEmployeeViewModel_HiltModules.KeyModule, installed in
 * ActivityRetainedComponent, for the component tree (BaseApplication_ComponentTreeDeps names this
 * class). Only the annotation is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.bralatra.kiosk.login.adminlogin.viewmodel.KioskEmployeeViewModel_HiltModules.KeyModule"
)
public class _com_bralatra_kiosk_login_adminlogin_viewmodel_KioskEmployeeViewModel_HiltModules_KeyModule {
}
