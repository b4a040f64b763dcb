package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module LoginModule, installed in SingletonComponent, for the component tree
 * (BaseApplication_ComponentTreeDeps names this class). Only the annotation is read, so the class
 * is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.bralatra.xhr.login.di.LoginModule"
)
public class _com_bralatra_xhr_login_di_LoginModule {
}
