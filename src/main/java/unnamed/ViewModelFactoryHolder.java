/*
 * Holds one shared, eagerly created instance of the Hilt key-module provider factory for the
 * employee code selfie login view model.
 */
package unnamed;

import com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel.EmployeeCodeSelfieLoginViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ViewModelFactoryHolder {
    public static final EmployeeCodeSelfieLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeCodeSelfieLoginViewModel_HiltModules_KeyModule_ProvideFactory();
}
