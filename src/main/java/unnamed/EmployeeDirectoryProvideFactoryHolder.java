package unnamed;

import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one EmployeeDirectoryViewModel_HiltModules_KeyModule_ProvideFactory that its create() hands out.
 */
public final class EmployeeDirectoryProvideFactoryHolder {
    public static final EmployeeDirectoryViewModel_HiltModules_KeyModule_ProvideFactory instance = new EmployeeDirectoryViewModel_HiltModules_KeyModule_ProvideFactory();
}
