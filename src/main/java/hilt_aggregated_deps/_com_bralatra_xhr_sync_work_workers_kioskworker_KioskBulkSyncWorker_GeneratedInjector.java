package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the entry point KioskBulkSyncWorker_GeneratedInjector, installed in ServiceComponent,
 * for the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation
 * is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker_GeneratedInjector"
)
public class _com_bralatra_xhr_sync_work_workers_kioskworker_KioskBulkSyncWorker_GeneratedInjector {
}
