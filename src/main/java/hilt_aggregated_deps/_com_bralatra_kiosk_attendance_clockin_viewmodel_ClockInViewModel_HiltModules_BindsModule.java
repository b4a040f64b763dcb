package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregates the module ClockInViewModel_HiltModules.BindsModule, installed in ViewModelComponent,
 * for the component tree (BaseApplication_ComponentTreeDeps names this class). Only the annotation
 * is read, so the class is empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel_HiltModules.BindsModule"
)
public class _com_bralatra_kiosk_attendance_clockin_viewmodel_ClockInViewModel_HiltModules_BindsModule {
}
