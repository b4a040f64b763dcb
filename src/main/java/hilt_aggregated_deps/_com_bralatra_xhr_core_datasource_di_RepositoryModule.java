package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module RepositoryModule, installed in SingletonComponent, for the component tree
 * (BaseApplication_ComponentTreeDeps names this class). Only the annotation is read, so the class
 * is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.bralatra.xhr.core.datasource.di.RepositoryModule"
)
public class _com_bralatra_xhr_core_datasource_di_RepositoryModule {
}
