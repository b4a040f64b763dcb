package unnamed;

import com.bralatra.kiosk.attendance.markattendance.viewmodel.MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class MarkAttendanceKeyModuleFactoryHolder {
    public static final MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
}
