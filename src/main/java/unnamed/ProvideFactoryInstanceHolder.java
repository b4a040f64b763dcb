package unnamed;

import com.bralatra.kiosk.home.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one HomeViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class ProvideFactoryInstanceHolder {
    public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
