package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module LogOutViewModel_HiltModules.KeyModule, installed in
 * ActivityRetainedComponent, for the component tree (BaseApplication_ComponentTreeDeps names this
 * class). Only the annotation is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.bralatra.xhr.login.login.viewmodel.LogOutViewModel_HiltModules.KeyModule"
)
public class _com_bralatra_xhr_login_login_viewmodel_LogOutViewModel_HiltModules_KeyModule {
}
