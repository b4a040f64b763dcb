package unnamed;

import com.bralatra.xhr.login.login.viewmodel.LogOutViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one LogOutViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class LogOutViewModelProvideHolder {
    public static final LogOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogOutViewModel_HiltModules_KeyModule_ProvideFactory();
}
