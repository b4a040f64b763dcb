/*
 * Gives this Hilt key-module factory one shared instance, built when the class is first
 * initialised.
 */
package unnamed;

import com.bralatra.xhr.core.device.viewmodels.KioskLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one KioskLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class KioskLanguageSelectionKeyModuleProvideFactoryHolder {
    /**
     * Static and final, so every reader gets the same object and it is never reassigned.
     */
    public static final KioskLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KioskLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
}
