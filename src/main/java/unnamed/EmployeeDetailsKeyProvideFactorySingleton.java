package unnamed;

import com.bralatra.kiosk.hr.employeedetails.viewmodel.EmployeeDetailsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one EmployeeDetailsViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class EmployeeDetailsKeyProvideFactorySingleton {
    public static final EmployeeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
}
