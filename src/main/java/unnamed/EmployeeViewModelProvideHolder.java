package unnamed;

import com.bralatra.xhr.login.login.viewmodel.EmployeeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one EmployeeViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class EmployeeViewModelProvideHolder {
    public static final EmployeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeViewModel_HiltModules_KeyModule_ProvideFactory();
}
