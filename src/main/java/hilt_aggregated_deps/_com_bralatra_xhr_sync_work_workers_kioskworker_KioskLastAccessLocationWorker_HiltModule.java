package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module KioskLastAccessLocationWorker_HiltModule, installed in SingletonComponent,
 * for the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation
 * is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.bralatra.xhr.sync.work.workers.kioskworker.KioskLastAccessLocationWorker_HiltModule"
)
public class _com_bralatra_xhr_sync_work_workers_kioskworker_KioskLastAccessLocationWorker_HiltModule {
}
