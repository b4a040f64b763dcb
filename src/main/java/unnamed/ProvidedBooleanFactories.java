package unnamed;

import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one AboutUsViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class ProvidedBooleanFactories {
    public static final AboutUsViewModel_HiltModules_KeyModule_ProvideFactory aboutUsViewModelKeyModuleProvideFactory = new AboutUsViewModel_HiltModules_KeyModule_ProvideFactory();
}
