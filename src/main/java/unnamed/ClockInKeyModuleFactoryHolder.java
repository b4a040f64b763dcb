package unnamed;

import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one ClockInViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class ClockInKeyModuleFactoryHolder {
    public static final ClockInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClockInViewModel_HiltModules_KeyModule_ProvideFactory();
}
