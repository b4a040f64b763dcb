package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module WorkerModule, installed in SingletonComponent, for the component tree
 * (BaseApplication_ComponentTreeDeps names this class). Only the annotation is read, so the class
 * is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.bralatra.xhr.sync.work.workers.di.WorkerModule"
)
public class _com_bralatra_xhr_sync_work_workers_di_WorkerModule {
}
