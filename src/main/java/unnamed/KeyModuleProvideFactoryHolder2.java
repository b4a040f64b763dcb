/*
 * Gives this Hilt key-module factory one shared instance, built when the class is first
 * initialised.
 */
package unnamed;

import com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one AttendanceLogDetailsViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class KeyModuleProvideFactoryHolder2 {
    /**
     * Static and final, so every reader gets the same object and it is never reassigned.
     */
    public static final AttendanceLogDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceLogDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
}
