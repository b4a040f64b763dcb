package unnamed;

import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one KioskLoginViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class KioskLoginViewModelKeyFactoryHolder {
    public static final KioskLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KioskLoginViewModel_HiltModules_KeyModule_ProvideFactory();
}
