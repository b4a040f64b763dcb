package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module NetworkModule, installed in SingletonComponent, for the component tree
 * (BaseApplication_ComponentTreeDeps names this class). Only the annotation is read, so the class
 * is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.bralatra.xhr.core.network.di.NetworkModule"
)
public class _com_bralatra_xhr_core_network_di_NetworkModule {
}
