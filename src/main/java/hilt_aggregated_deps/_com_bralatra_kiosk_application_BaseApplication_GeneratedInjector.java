package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the entry point BaseApplication_GeneratedInjector, installed in SingletonComponent,
 * for the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation
 * is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.bralatra.kiosk.application.BaseApplication_GeneratedInjector"
)
public class _com_bralatra_kiosk_application_BaseApplication_GeneratedInjector {
}
