package unnamed;

import com.bralatra.xhr.login.login.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one LoginViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class LoginViewModelProvideHolder {
    public static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
}
