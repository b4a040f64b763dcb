package unnamed;

import com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one KioskActivationViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class KioskActivationKeyModuleFactoryHolder {
    public static final KioskActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KioskActivationViewModel_HiltModules_KeyModule_ProvideFactory();
}
