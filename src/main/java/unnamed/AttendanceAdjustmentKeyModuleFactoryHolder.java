/*
 * The factory is created eagerly when this class is first initialized, so every reader of INSTANCE
 * gets that same object.
 */
package unnamed;

import com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one AttendanceAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class AttendanceAdjustmentKeyModuleFactoryHolder {
    public static final AttendanceAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory();
}
