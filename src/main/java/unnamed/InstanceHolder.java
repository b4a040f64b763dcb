package unnamed;

import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one KioskSharedViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class InstanceHolder {
    public static final KioskSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KioskSharedViewModel_HiltModules_KeyModule_ProvideFactory();
}
