package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module LoginViewModel_HiltModules.BindsModule, installed in ViewModelComponent,
 * for the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation
 * is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.bralatra.xhr.login.login.viewmodel.LoginViewModel_HiltModules.BindsModule"
)
public class _com_bralatra_xhr_login_login_viewmodel_LoginViewModel_HiltModules_BindsModule {
}
