package unnamed;

import com.bralatra.xhr.core.device.viewmodels.LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class LanguageSelectionKeyModuleProvideFactoryHolder {
    public static final LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
}
