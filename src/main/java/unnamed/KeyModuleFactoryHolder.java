package unnamed;

import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one EmployeeCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class KeyModuleFactoryHolder {
    public static final EmployeeCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory();
}
