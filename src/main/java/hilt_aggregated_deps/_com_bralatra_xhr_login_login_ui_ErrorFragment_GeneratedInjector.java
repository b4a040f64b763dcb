package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the entry point ErrorFragment_GeneratedInjector, installed in FragmentComponent, for
 * the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation is
 * read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.bralatra.xhr.login.login.ui.ErrorFragment_GeneratedInjector"
)
public class _com_bralatra_xhr_login_login_ui_ErrorFragment_GeneratedInjector {
}
