package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Aggregates the Hilt root, BaseApplication, for the component tree
 * (BaseApplication_ComponentTreeDeps names this class). Only the annotation is read, so the class
 * is empty.
 */
@AggregatedRoot(
    root = "com.bralatra.kiosk.application.BaseApplication",
    rootPackage = "com.bralatra.kiosk.application",
    originatingRoot = "com.bralatra.kiosk.application.BaseApplication",
    originatingRootPackage = "com.bralatra.kiosk.application",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "BaseApplication",
    originatingRootSimpleNames = "BaseApplication"
)
public class _com_bralatra_kiosk_application_BaseApplication {
}
