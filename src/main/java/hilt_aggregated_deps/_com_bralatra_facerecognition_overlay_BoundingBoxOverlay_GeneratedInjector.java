package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the entry point BoundingBoxOverlay_GeneratedInjector, installed in ViewComponent, for
 * the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation is
 * read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewComponent",
    entryPoints = "com.bralatra.facerecognition.overlay.BoundingBoxOverlay_GeneratedInjector"
)
public class _com_bralatra_facerecognition_overlay_BoundingBoxOverlay_GeneratedInjector {
}
