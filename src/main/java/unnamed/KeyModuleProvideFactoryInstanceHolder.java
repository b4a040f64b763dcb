package unnamed;

import com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class KeyModuleProvideFactoryInstanceHolder {
    public static final LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory();
}
