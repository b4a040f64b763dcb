package unnamed;

import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one KioskLogoutViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class KioskLogoutViewModelKeyFactoryHolder {
    public static final KioskLogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KioskLogoutViewModel_HiltModules_KeyModule_ProvideFactory();
}
