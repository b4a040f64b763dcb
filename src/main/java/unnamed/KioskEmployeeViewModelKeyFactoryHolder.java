package unnamed;

import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskEmployeeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one KioskEmployeeViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class KioskEmployeeViewModelKeyFactoryHolder {
    public static final KioskEmployeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KioskEmployeeViewModel_HiltModules_KeyModule_ProvideFactory();
}
