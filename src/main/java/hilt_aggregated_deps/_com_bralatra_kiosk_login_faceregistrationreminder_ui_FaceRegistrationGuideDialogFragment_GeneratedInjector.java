package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the entry point FaceRegistrationGuideDialogFragment_GeneratedInjector, installed in
 * FragmentComponent, for the component tree (BaseApplication_ComponentTreeDeps names this class).
 * Only the annotation is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideDialogFragment_GeneratedInjector"
)
public class _com_bralatra_kiosk_login_faceregistrationreminder_ui_FaceRegistrationGuideDialogFragment_GeneratedInjector {
}
