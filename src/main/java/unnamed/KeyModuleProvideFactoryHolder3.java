package unnamed;

import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one AttendanceLogViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class KeyModuleProvideFactoryHolder3 {
    public static final AttendanceLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceLogViewModel_HiltModules_KeyModule_ProvideFactory();
}
